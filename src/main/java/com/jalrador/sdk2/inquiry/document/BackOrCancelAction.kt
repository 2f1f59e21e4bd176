/*
 * Picks the system back response for the review screen: step back when allowed, otherwise cancel.
 */
package com.jalrador.sdk2.inquiry.document

internal class BackOrCancelAction(
    private val rendering: DocumentWorkflow.Screen.ReviewCaptures
) : () -> Unit {
    override fun invoke() {
        if (rendering.backStepEnabled) {
            rendering.onBack()
        } else {
            rendering.onCancel()
        }
    }
}
