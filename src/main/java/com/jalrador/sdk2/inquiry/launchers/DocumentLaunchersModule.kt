/*
 * Hands two activity result launchers, created and registered elsewhere, to the Dagger graph under
 * qualifier annotations, so injected code can start the camera or the multi-document picker
 * without holding the caller that registered them.
 */
package com.jalrador.sdk2.inquiry.launchers

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Because the launchers arrive as constructor arguments, Dagger cannot create this module itself;
 * an instance must be passed in when the component is built.
 */
@Module
class DocumentLaunchersModule(
    private val pictureLaunchResultLauncher: ActivityResultLauncher<Uri>,
    private val openDocumentsResultLauncher: ActivityResultLauncher<Array<String>>,
) {
    @Provides
    @PictureLaunchResultLauncher
    @Singleton
    fun takePictureResultLauncher(): ActivityResultLauncher<Uri> = pictureLaunchResultLauncher

    @Provides
    @DocumentsSelectResultLauncher
    @Singleton
    fun openDocumentsResultLauncher(): ActivityResultLauncher<Array<String>> = openDocumentsResultLauncher
}
