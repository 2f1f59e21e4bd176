/*
 * Fades the screen overlay in step with the bottom sheet's slide, removing it from layout when the
 * sheet is collapsed or lower.
 */
package com.jalrador.sdk2.inquiry.document

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalrador.sdk2.inquiry.document.databinding.Pi2DocumentReviewBinding

internal class SheetSlideCallback(
    private val binding: Pi2DocumentReviewBinding
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Nothing
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // slideOffset is 0 when collapsed and 1 when expanded, and negative toward hidden. For
        // example, 0.5 shows the overlay at half opacity.
        if (slideOffset <= 0f) {
            binding.screen.visibility = View.GONE
        } else {
            binding.screen.visibility = View.VISIBLE
            binding.screen.alpha = slideOffset
        }
    }
}
