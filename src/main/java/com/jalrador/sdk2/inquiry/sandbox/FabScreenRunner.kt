/*
 * Shows a FabScreen by putting its wrapped main screen into the overlay's child stub and wiring
 * the floating action button to run the screen's click callback and then show its message as a
 * short toast. The companion object is the ViewFactory that inflates the overlay binding and
 * builds a runner around it.
 */
package com.jalrador.sdk2.inquiry.sandbox

import android.widget.Toast
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.jalrador.sdk2.inquiry.sandbox.SandboxWorkflow.FabScreen
import com.jalrador.sdk2.inquiry.sandbox.databinding.Pi2SandboxOverlayBinding

@OptIn(WorkflowUiExperimentalApi::class)
internal class FabScreenRunner(
  private val binding: Pi2SandboxOverlayBinding
) : LayoutRunner<FabScreen<*>> {

  override fun showRendering(rendering: FabScreen<*>, viewEnvironment: ViewEnvironment) {
    with(binding) {
      // The listener is replaced on each rendering, so a click uses the latest rendering's
      // callback and message, with the callback running before the toast.
      floatingActionButton.setOnClickListener {
        rendering.onFabClick.invoke()
        Toast.makeText(
          floatingActionButton.rootView.context,
          rendering.message,
          Toast.LENGTH_SHORT
        ).show()
      }

      childStub.update(rendering.mainScreen, viewEnvironment)
    }
  }

  @OptIn(WorkflowUiExperimentalApi::class)
  companion object :
    ViewFactory<FabScreen<*>> by LayoutRunner.bind(
      Pi2SandboxOverlayBinding::inflate,
      ::FabScreenRunner
    )
}
