/*
 * Holds one absolute file path as a Parcelable value generated by Parcelize.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class Frame(
  val absoluteFilePath: String
) : Parcelable
