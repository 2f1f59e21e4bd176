/*
 * Camera analyzer that processes each frame as an ID front and queues the Result on a channel this
 * class also delegates to, so readers consume results from it directly.
 */
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

internal class GovernmentIdFrontFeed @Inject constructor(
    private val governmentIdProcessor: GovernmentIdProcessor,
    private val channel: Channel<Result<GovernmentIdProcessor.ParsedIdSide>>
) : ImageAnalysis.Analyzer, Channel<Result<GovernmentIdProcessor.ParsedIdSide>> by channel {

    override fun analyze(imageProxy: ImageProxy) {
        // use closes the frame even when processing throws.
        imageProxy.use {
            // Waits while the channel is full, holding the analysis thread.
            channel.trySendBlocking(governmentIdProcessor.processFront(imageProxy))
        }
    }
}
