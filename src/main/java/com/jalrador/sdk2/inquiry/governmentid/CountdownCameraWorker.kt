package com.jalrador.sdk2.inquiry.governmentid

import android.content.Context
import android.graphics.Bitmap
import com.squareup.workflow1.Worker
import com.jalrador.sdk2.camera.GovernmentIdProcessor
import com.jalrador.sdk2.camera.GovernmentIdProcessor.ParsedIdSide
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A Worker that receives OCR results from a Channel and saves the [Bitmap] of each parsed side to
 * the cache directory as a JPEG, emitting the file path. The first result received is discarded,
 * as is any other information parsed from the results. Failed results and
 * [GovernmentIdProcessor.ParsedIdSide.None] produce no output.
 */
class CountdownCameraWorker @Inject constructor(
    private val context: Context,
    private val channel: Channel<Result<ParsedIdSide>>,
) : Worker<CountdownCameraWorker.Output> {

    /**
     * @param absolutePath File path of the saved JPEG.
     */
    class Output(
        val absolutePath: String,
    )

    /**
     * The flow only ends when the channel is closed; while it stays open the collector suspends
     * waiting for results.
     */
    override fun run(): Flow<Output> = flow {
        // The first result is dropped.
        channel.receive()

        /**
         * Iteration consumes results shared with other receivers of this channel, so each result
         * reaches only one of them.
         */
        for (result in channel) {
            // A failed Result becomes null here, so errors are skipped rather than thrown.
            val bitmap = result.getOrNull()?.let {
                when (it) {
                    is ParsedIdSide.Front -> it.bitmap
                    is ParsedIdSide.Back -> it.bitmap
                    is ParsedIdSide.Mrz -> it.bitmap
                    ParsedIdSide.None -> null
                }
            }

            if (bitmap != null) {
                // Names differ only by millisecond timestamp; two bitmaps saved within the same
                // millisecond overwrite one file.
                val file = File(context.cacheDir, "persona_government_id_${System.currentTimeMillis()}.jpg")
                FileOutputStream(file).use {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, /* quality= */ 80, it)
                }
                // Emission waits until the stream is closed, so the file is complete when its path
                // is seen.
                emit(Output(file.absolutePath))
            }
        }
    }
}
