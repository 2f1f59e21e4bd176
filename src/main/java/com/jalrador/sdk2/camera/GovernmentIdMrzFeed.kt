/*
 * Runs MRZ parsing on each camera frame and sends the Result into a channel the analyzer also
 * exposes by delegation, so consumers receive from it directly.
 */
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

internal class GovernmentIdMrzFeed @Inject constructor(
    private val governmentIdProcessor: GovernmentIdProcessor,
    private val channel: Channel<Result<GovernmentIdProcessor.ParsedIdSide>>
) : ImageAnalysis.Analyzer,
    Channel<Result<GovernmentIdProcessor.ParsedIdSide>> by channel {

    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.use {
            // Parsing must finish before use closes the proxy; sending blocks the analysis thread
            // while the channel is full.
            channel.trySendBlocking(governmentIdProcessor.parseMrz(imageProxy))
        }
    }
}
