/*
 * Reads camera frame results from the shared channel until one shows the wanted direction, then
 * saves that frame as a JPEG in the cache dir and emits it as an automatic selfie. Only a
 * face-detection-unsupported error ends it early, with Error. Other failures and frames facing
 * elsewhere are skipped, and a closed channel gives Aborted.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.content.Context
import android.graphics.Bitmap
import com.jalrador.sdk2.camera.SelfieCaptureException
import com.jalrador.sdk2.camera.SelfiePhoto
import com.squareup.workflow1.Worker
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Waits for a frame whose face looks the [direction] wanted, saves it and emits it as an
 * automatic selfie. Error when faces can no longer be detected; Aborted when the camera feed ends.
 */
internal class SelfieAnalyzeWorker(
  private val context: Context,
  private val channel: Channel<Result<SelfiePhoto.Direction>>,
  private val direction: Selfie.Direction
) : Worker<SelfieAnalyzeWorker.Output> {

  sealed class Output {
    class Captured(val selfie: Selfie) : Output()
    object Aborted : Output()
    class Error(val error: SelfieError) : Output()
  }

  /**
   * Matching on direction lets the runtime keep a running worker for the same side instead of
   * starting another.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is SelfieAnalyzeWorker && otherWorker.direction == direction

  override fun run(): Flow<Output> = flow {
    for (result in channel) {
      val seen = result.getOrNull()
      // A success facing another way, for example LEFT while CENTER is wanted, is dropped and the
      // next frame is read.
      if (seen != null && seen.toDirection() == direction) {
        emit(Output.Captured(Selfie(save(seen.bitmap), direction, Selfie.CaptureMethod.AUTO)))
        return@flow
      }
      if (result.exceptionOrNull() is SelfieCaptureException.FaceDetectionUnsupportedError) {
        emit(Output.Error(SelfieError.FaceDetectionUnsupported))
        return@flow
      }
    }
    emit(Output.Aborted)
  }

  private fun SelfiePhoto.Direction.toDirection() = when (this) {
    is SelfiePhoto.Direction.Center -> Selfie.Direction.CENTER
    is SelfiePhoto.Direction.Left -> Selfie.Direction.LEFT
    is SelfiePhoto.Direction.Right -> Selfie.Direction.RIGHT
  }

  private fun save(bitmap: Bitmap): String {
    val file = File(context.cacheDir, "persona_selfie_${direction.name.lowercase()}_${System.currentTimeMillis()}.jpg")
    // Quality is 80 of 100; use closes the stream even if compress throws.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    return file.absolutePath
  }
}
