/*
 * Binds the loading layout to the workflow's loading rendering. The companion factory inflates the
 * binding and builds a runner, and each new rendering only rewires back, so the spinner stays as
 * it was inflated.
 */
package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.databinding.Pi2InquiryInitializingBinding
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.backPressedHandler

/**
 * The spinner shown while the inquiry waits on the server; back asks to cancel where allowed.
 */
internal class LoadingScreenRunner(
    private val binding: Pi2InquiryInitializingBinding
) : LayoutRunner<InquiryWorkflow.LoadingScreen> {
    override fun showRendering(rendering: InquiryWorkflow.LoadingScreen, viewEnvironment: ViewEnvironment) {
        // This is reassigned on every rendering, so back always calls the onBack of the latest
        // rendering.
        binding.root.backPressedHandler = rendering.onBack
    }

    companion object : ViewFactory<InquiryWorkflow.LoadingScreen> by LayoutRunner.bind(
        Pi2InquiryInitializingBinding::inflate,
        ::LoadingScreenRunner
    )
}
