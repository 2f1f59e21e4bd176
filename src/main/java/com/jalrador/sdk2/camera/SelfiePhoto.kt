/*
 * Pairs a selfie file with a direction; Center, Left and Right each carry a bitmap kept in their
 * sealed base.
 */
package com.jalrador.sdk2.camera

import android.graphics.Bitmap
import java.io.File

data class SelfiePhoto(
    val file: File,
    val direction: Direction,
) {
    sealed class Direction(val bitmap: Bitmap) {
        class Center(bitmap: Bitmap) : Direction(bitmap)
        class Left(bitmap: Bitmap) : Direction(bitmap)
        class Right(bitmap: Bitmap) : Direction(bitmap)
    }
}
