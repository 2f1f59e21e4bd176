package com.jalrador.sdk2.inquiry.selfie

/**
 * Manual capture is time-derived and re-evaluated on each read: with auto-capture supported, a
 * state started at t ms allows it only once the clock passes t + 10000. currentDirection throws if
 * sidesNeeded is empty.
 */
internal sealed interface CaptureState {

    // The time at which capture started, in milliseconds since 1970
    // (as returned by System.currentTimeMillis()).
    val startCaptureTimestamp: Long

    // Indicates whether the active camera supports auto-capture.
    val autoCaptureSupported: Boolean

    // A list of all the directions that we need the customer to selfie in, in order.
    val sidesNeeded: List<Selfie.Direction>

    // Whether or not a user is able to manually capture a selfie.
    val manualCaptureEnabled: Boolean
        // Manual capture is enabled if auto-capture isn't supported
        // or if more than 10 seconds have passed since capture started.
        get() = !autoCaptureSupported ||
            ((System.currentTimeMillis() - startCaptureTimestamp) > 10000L)

    // The direction currently being captured: the first of the sides still needed.
    val currentDirection: Selfie.Direction
        get() = sidesNeeded.first()
}
