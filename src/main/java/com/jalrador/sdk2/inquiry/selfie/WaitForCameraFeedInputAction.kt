package com.jalrador.sdk2.inquiry.selfie

/** The camera feed came: capture starts with the sides the selfie type needs ([WaitForCameraFeedUpdate]). */
internal typealias WaitForCameraFeedInputAction = WaitForCameraFeedUpdate
