/*
 * Expands the bottom sheet fully when invoked. It is passed to the tile adapter as its expand
 * callback.
 */
package com.jalrador.sdk2.inquiry.document

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class ExpandSheetAction(
    private val behavior: BottomSheetBehavior<ConstraintLayout>
) : () -> Unit {
    override fun invoke() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
