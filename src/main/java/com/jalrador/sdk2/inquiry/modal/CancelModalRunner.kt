/*
 * Shows the cancel question as a bottom sheet. CancelModalScreen carries the two callbacks, and
 * the runner built by the companion factory wires them to the views again on every rendering. Only
 * the close button reaches onClose; every other exit ends in onRetry.
 */
package com.jalrador.sdk2.inquiry.modal

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalrador.sdk2.inquiry.modal.databinding.Pi2CancelModalBinding
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.backPressedHandler

/** Asks whether to leave the verification: onRetry stays, onClose cancels it. */
class CancelModalScreen(val onRetry: () -> Unit, val onClose: () -> Unit)

/**
 * The cancel sheet; tapping outside it or pressing back keeps verifying.
 */
internal class CancelModalRunner(private val binding: Pi2CancelModalBinding) : LayoutRunner<CancelModalScreen> {
    override fun showRendering(rendering: CancelModalScreen, viewEnvironment: ViewEnvironment) {
        // This is set on every rendering, so the sheet is shown fully open rather than collapsed
        // to a peek height or hidden.
        BottomSheetBehavior.from(binding.bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        // The listeners are replaced on each rendering, so a tap always calls the callbacks of the
        // latest screen.
        binding.retryButton.setOnClickListener { rendering.onRetry() }
        binding.closeButton.setOnClickListener { rendering.onClose() }
        binding.tintScreen.setOnClickListener { rendering.onRetry() }
        binding.root.backPressedHandler = rendering.onRetry
    }

    companion object : ViewFactory<CancelModalScreen> by LayoutRunner.bind(
        Pi2CancelModalBinding::inflate,
        ::CancelModalRunner
    )
}
