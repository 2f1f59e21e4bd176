package com.jalrador.sdk2.camera

/** The camera preview's binding, under the name [CameraView] uses. */
internal typealias CameraViewBinding = com.jalrador.sdk2.camera.databinding.Pi2CameraPreviewBinding
