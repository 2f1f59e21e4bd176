/*
 * Do-nothing callback for places that require a () -> Unit handler.
 */
package com.jalrador.sdk2.inquiry.document

internal object ShowInstructionsNoOp1 : () -> Unit {
  override fun invoke() {}
}
