/*
 * Camera analyzer that drops every frame yet still acts as the injected channel of parsed ID-side
 * results, since all channel calls delegate to it.
 */
package com.jalrador.sdk2.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.channels.Channel

internal class NoOpFeed @Inject constructor(
    private val channel: Channel<Result<GovernmentIdProcessor.ParsedIdSide>>,
) : ImageAnalysis.Analyzer,
    Channel<Result<GovernmentIdProcessor.ParsedIdSide>> by channel {

    // Frames are ignored; nothing is sent to the channel.
    override fun analyze(imageProxy: ImageProxy) {}
}
