/*
 * Singleton holder for the debug status that SandboxWorkflow writes on each render.
 */
package com.jalrador.sdk2.inquiry.sandbox

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SandboxFlags @Inject constructor() {

  internal var debugForcedStatus: String? = null
}
