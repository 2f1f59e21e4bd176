package com.jalrador.sdk2.inquiry.launchers

import javax.inject.Qualifier

/** The launcher that takes a picture into a given Uri (registerTakePictureContract). */
@Qualifier
annotation class PictureLaunchResultLauncher

/** The launcher that picks several documents (registerOpenDocumentsContract). */
@Qualifier
annotation class DocumentsSelectResultLauncher
