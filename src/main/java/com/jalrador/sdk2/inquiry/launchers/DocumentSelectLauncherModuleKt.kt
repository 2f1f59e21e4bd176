/*
 * Registers a single-document picker whose callback sends the chosen Uri, or null on cancel, into
 * the channel shared by all DocumentSelectLauncherResult instances.
 */
package com.jalrador.sdk2.inquiry.launchers

import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

fun ActivityResultCaller.registerOpenDocumentContract(): ActivityResultLauncher<Array<String>> =
    registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        DocumentSelectLauncherResult().sendDocument(uri)
    }
