/*
 * Binds the rationale layout to PermissionRequestWorkflow.RationaleScreen through the companion
 * factory. On every rendering it points both the root's clicks and back at onDismiss, which makes
 * the workflow output a refused permission.
 */
package com.jalrador.sdk2.inquiry.permissions

import com.jalrador.sdk2.inquiry.permissions.databinding.Pi2CheckRequestPermissionRationaleStateBinding
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.backPressedHandler

/**
 * The rationale after a refused permission: a tap anywhere, or back, leaves it.
 */
internal class RationaleScreenRunner(
    private val binding: Pi2CheckRequestPermissionRationaleStateBinding,
) : LayoutRunner<PermissionRequestWorkflow.RationaleScreen> {

    override fun showRendering(rendering: PermissionRequestWorkflow.RationaleScreen, viewEnvironment: ViewEnvironment) {
        // The root gets only the taps that no clickable child consumes; the listener is reset each
        // rendering to reach the current screen.
        binding.root.setOnClickListener { rendering.onDismiss() }
        binding.root.backPressedHandler = rendering.onDismiss
    }

    companion object : ViewFactory<PermissionRequestWorkflow.RationaleScreen> by LayoutRunner.bind(
        Pi2CheckRequestPermissionRationaleStateBinding::inflate,
        ::RationaleScreenRunner,
    )
}
