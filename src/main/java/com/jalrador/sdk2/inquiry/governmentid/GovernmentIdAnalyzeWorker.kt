/*
 * Turns camera analysis results from a shared channel into one captured image of the side the step
 * wants. run() reads results in arrival order and skips failures, empty results and results for
 * the other side. FRONT accepts front and MRZ results, while BACK and BARCODE_PDF417 accept back
 * results. The first match is written to a JPEG in the cache directory, wrapped with the side, the
 * ID class and any MRZ or barcode text, and emitted as Front or Back, after which the flow ends.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.content.Context
import android.graphics.Bitmap
import com.jalrador.sdk2.camera.GovernmentIdProcessor.ParsedIdSide
import com.jalrador.sdk2.inquiry.governmentid.network.Id
import com.jalrador.sdk2.inquiry.governmentid.network.IdClass
import com.squareup.workflow1.Worker
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Waits for the camera's analysis to see [side] of the ID (its front, a passport's MRZ, its back
 * or barcode), saves that frame and emits it as the first frame of the side's image. Frames
 * showing another side, or nothing, are passed over.
 */
internal class GovernmentIdAnalyzeWorker(
  private val context: Context,
  private val channel: Channel<Result<ParsedIdSide>>,
  private val side: Id.Side,
  private val idClass: IdClass
) : Worker<GovernmentIdAnalyzeWorker.Output> {

  sealed class Output {
    abstract val governmentId: GovernmentId

    class Front(override val governmentId: GovernmentId) : Output()
    class Back(override val governmentId: GovernmentId) : Output()
  }

  /**
   * While this returns true, the workflow keeps the running worker across renders instead of
   * starting a new read of the channel.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is GovernmentIdAnalyzeWorker && otherWorker.side == side && otherWorker.idClass == idClass

  override fun run(): Flow<Output> = flow {
    for (result in channel) {
      val output = when (val parsed = result.getOrNull()) {
        is ParsedIdSide.Front -> if (side == Id.Side.FRONT) Output.Front(id(parsed.bitmap, null)) else null
        is ParsedIdSide.Mrz ->
          if (side == Id.Side.FRONT) Output.Front(id(parsed.bitmap, RawExtraction(RawExtraction.Type.MRZ, parsed.mrz))) else null
        is ParsedIdSide.Back -> if (side != Id.Side.FRONT) {
          Output.Back(id(parsed.bitmap, parsed.barcode?.let { RawExtraction(RawExtraction.Type.BARCODE_PDF417, it) }))
        } else {
          null
        }
        ParsedIdSide.None, null -> null
      }
      if (output != null) {
        emit(output)
        // Returning ends the flow after one emission, so later results are left in the channel for
        // the next reader.
        return@flow
      }
    }
  }

  private fun id(bitmap: Bitmap, rawExtraction: RawExtraction?): GovernmentId {
    // The current millisecond in the name gives each capture its own file, which is saved as JPEG
    // at quality 80.
    val file = File(context.cacheDir, "persona_government_id_${System.currentTimeMillis()}.jpg")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    return GovernmentId(
      frames = listOf(Frame(file.absolutePath)),
      side = if (side == Id.Side.FRONT) GovernmentId.Side.FRONT else GovernmentId.Side.BACK,
      idClass = idClass,
      captureMethod = GovernmentId.CaptureMethod.AUTO,
      rawExtraction = rawExtraction
    )
  }
}
