/*
 * Pairs the text the camera read off one side with its format, and is Parcelable so it can be
 * stored in a Bundle or Parcel.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Text read off a captured side by the camera's analysis (the machine-readable zone of a passport,
 * or the PDF417 barcode on the back of a license), kept as read.
 */
@Parcelize
internal data class RawExtraction(
  val type: Type,
  val text: String
) : Parcelable {
  /**
   * The lowercased name, mrz or barcode_pdf417, becomes the multipart field that the text is
   * uploaded under.
   */
  internal enum class Type { MRZ, BARCODE_PDF417 }
}
