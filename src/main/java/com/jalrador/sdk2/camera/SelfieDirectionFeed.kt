/*
 * Camera analyzer that turns each frame into a selfie direction result from SelfieProcessor and
 * sends it to the injected channel, which the class itself exposes.
 */
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

internal class SelfieDirectionFeed @Inject constructor(
    private val selfieProcessor: SelfieProcessor,
    private val channel: Channel<Result<SelfiePhoto.Direction>>,
) : ImageAnalysis.Analyzer, Channel<Result<SelfiePhoto.Direction>> by channel {
    override fun analyze(imageProxy: ImageProxy) {
        // use closes the frame even if direction throws, so CameraX can deliver the next one.
        imageProxy.use {
            channel.trySendBlocking(selfieProcessor.direction(imageProxy))
        }
    }
}
