/*
 * Bridges the camera app's take-picture contract into a workflow Worker. launchTakePicture picks
 * the target file and starts the camera, and run waits for the answer and reports the file. The
 * file is kept in pictureFile, so the launch must come before the answer.
 */
package com.jalrador.sdk2.inquiry.document

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.FileProvider
import com.jalrador.sdk2.inquiry.launchers.PictureLauncherResult
import com.squareup.workflow1.Worker
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Takes a photo with the camera app into a new file of the cache folder (shared with the camera
 * through the app's FileProvider, authority "<package>.fileprovider").
 */
class DocumentCameraWorker(
    private val takePictureLauncher: ActivityResultLauncher<Uri>,
    private val context: Context,
) : Worker<DocumentCameraWorker.Output> {

    sealed class Output {
        class Success(val absoluteFilePath: String) : Output()

        /** No photo was taken. */
        object Canceled : Output()
    }

    /**
     * Null until the first launch; each later launch replaces it with a newer file.
     */
    private var pictureFile: File? = null

    fun launchTakePicture() {
        val file = File(context.cacheDir, "persona_camera_${System.currentTimeMillis()}.jpg")
        pictureFile = file
        takePictureLauncher.launch(FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file))
    }

    /**
     * Waits for the camera's answer (registerTakePictureContract hands it on).
     */
    override fun run(): Flow<Output> = flow {
        val taken = PictureLauncherResult().receive()
        val file = pictureFile
        // Success needs all three: the camera said yes, a launch set the file, and the file is not
        // empty; otherwise the result is Canceled.
        emit(if (taken && file != null && file.length() > 0) Output.Success(file.absolutePath) else Output.Canceled)
    }
}
