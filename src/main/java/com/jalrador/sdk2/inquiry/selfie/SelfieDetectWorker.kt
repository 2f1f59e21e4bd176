/*
 * Reads frame results from the shared channel until a face is seen or detection cannot go on. Any
 * successful result, whatever its direction, counts as a found face.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.SelfieCaptureException
import com.jalrador.sdk2.camera.SelfiePhoto
import com.squareup.workflow1.Worker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Waits for the camera to see one face: Found at the first frame with a face, Error when faces
 * can't be told apart (none can be detected, or there are several); frames without a face pass.
 */
internal class SelfieDetectWorker(
  private val channel: Channel<Result<SelfiePhoto.Direction>>
) : Worker<SelfieDetectWorker.Output> {

  sealed class Output {
    object Found : Output()
    class Error(val error: SelfieError) : Output()
  }

  override fun run(): Flow<Output> = flow {
    for (result in channel) {
      val exception = result.exceptionOrNull()
      if (exception == null) {
        emit(Output.Found)
        return@flow
      }
      // Other capture errors, such as a face not centered or too close, are skipped and the next
      // frame is read.
      if (exception is SelfieCaptureException.FaceDetectionUnsupportedError ||
        exception is SelfieCaptureException.TooManyFacesError
      ) {
        emit(Output.Error(SelfieError.from(exception)))
        return@flow
      }
    }
  }
}
