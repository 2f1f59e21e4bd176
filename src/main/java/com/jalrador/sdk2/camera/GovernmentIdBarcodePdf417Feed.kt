/*
 * Camera analyzer that parses each frame as a PDF417 barcode and queues the Result on a channel
 * this class also delegates to, so readers consume results from it directly.
 */
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

internal class GovernmentIdBarcodePdf417Feed @Inject constructor(
    private val governmentIdProcessor: GovernmentIdProcessor,
    private val channel: Channel<Result<GovernmentIdProcessor.ParsedIdSide>>
) : ImageAnalysis.Analyzer, Channel<Result<GovernmentIdProcessor.ParsedIdSide>> by channel {

    override fun analyze(imageProxy: ImageProxy) {
        // use closes the frame even when parsing throws.
        imageProxy.use {
            // Waits while the channel is full, holding the analysis thread.
            channel.trySendBlocking(governmentIdProcessor.parseBarcodePdf417(imageProxy))
        }
    }
}
