/*
 * Registers camera and multi-document picker contracts whose callbacks pass each result to a new
 * result object, so whoever awaits that result receives it.
 */
package com.jalrador.sdk2.inquiry.launchers

import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

fun ActivityResultCaller.registerTakePictureContract(): ActivityResultLauncher<Uri> =
    registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // `it` is the Boolean from TakePicture, true when an image was saved to the launched Uri.
        PictureLauncherResult().sendStatus(it)
    }

fun ActivityResultCaller.registerOpenDocumentsContract(): ActivityResultLauncher<Array<String>> =
    registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) {
        // OpenMultipleDocuments yields an empty list on cancel, and its blocking send waits until
        // a receiver takes it.
        DocumentsSelectLauncherResult().sendDocuments(it)
    }
