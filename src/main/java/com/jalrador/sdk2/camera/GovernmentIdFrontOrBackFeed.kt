/*
 * Runs front/back classification on each camera frame and sends the Result into a channel the
 * class also implements by delegation, so callers receive directly from the analyzer.
 */
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

internal class GovernmentIdFrontOrBackFeed @Inject constructor(
    private val governmentIdProcessor: GovernmentIdProcessor,
    private val channel: Channel<Result<GovernmentIdProcessor.ParsedIdSide>>
) : ImageAnalysis.Analyzer,
    Channel<Result<GovernmentIdProcessor.ParsedIdSide>> by channel {

    override fun analyze(imageProxy: ImageProxy) {
        // use closes the frame after classification returns; trySendBlocking waits while the
        // channel is full.
        imageProxy.use { frame ->
            channel.trySendBlocking(governmentIdProcessor.classifyFrontBack(frame))
        }
    }
}
