/*
 * Parcelable settings for a selection bottom sheet: optional title, its options, positive button
 * text and whether it can be cancelled.
 */
package com.cydatia.imhapi.component.bottomsheet.select

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectBottomSheetModel(
    val title: String? = null,
    val options: List<SelectBottomSheetItem>,
    val textPositiveButton: String,
    val cancelable: Boolean = false
) : Parcelable
