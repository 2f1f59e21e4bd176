/*
 * Updater that removes any back-side alert from a WaitForAutocapture state by setting
 * showingBackAlert to null.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal object ClearWaitForAutocapture : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
    val state = updater.state
    // This reads the updater's current state rather than a render snapshot, so any other state
    // type passes through unchanged instead of failing a cast.
    val newState = if (state is WaitForAutocapture) {
      state.copy(showingBackAlert = null)
    } else {
      state
    }

    updater.state = newState
  }
}
