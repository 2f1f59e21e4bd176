/*
 * Converts camera frames into ML Kit InputImages and upright Bitmaps: NV21 data is compressed to
 * JPEG and then decoded, JPEG data is decoded directly, and both paths end in rotateBitmap.
 * getBitmap copies the buffer and returns null on any failure instead of throwing.
 */
package com.jalrador.sdk2.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

fun ImageProxy.inputImage(): InputImage? {
    return try {
        // Yields null when the proxy has no backing media image; the rotation is passed along so
        // ML Kit reads the frame upright.
        return image?.let { InputImage.fromMediaImage(it, imageInfo.rotationDegrees) }
    } catch (exception: IllegalStateException) {
        // Underlying image has already been closed externally.
        null
    } catch (exception: NullPointerException) {
        // The underlying image may be closed externally while it is being read.
        null
    }
}

fun InputImage.toBitmap(): Bitmap? {
    val metadata = FrameMetadata(width, height, rotationDegrees)
    // Without planes there is no YUV data to repack into NV21, so the conversion returns null.
    val planes = planes ?: return null
    return getBitmap(BitmapUtils.yuv420ThreePlanesToNV21(planes, width, height), metadata, Format.NV21)
}

fun ImageProxy.toBitmap(): Bitmap? {
    val frameMetadata = FrameMetadata(width, height, imageInfo.rotationDegrees)
    // Plane 0 is decoded as a complete JPEG, so this only works for JPEG-format proxies.
    val nv21Buffer = planes[0].buffer
    return getBitmap(nv21Buffer, frameMetadata, Format.JPEG)
}

private fun getBitmap(
    data: ByteBuffer,
    frameMetadata: FrameMetadata,
    format: Format
): Bitmap? {
    // Rewinding makes the copy start at byte 0 even if the buffer was read before; limit sets the
    // copy's length.
    data.rewind()
    val imageInBuffer = ByteArray(data.limit())
    data[imageInBuffer, 0, imageInBuffer.size]
    return try {
        val image: Bitmap? = when (format) {
            Format.NV21 -> {
                val iv = YuvImage(
                    imageInBuffer, ImageFormat.NV21, frameMetadata.width, frameMetadata
                        .height, null
                )
                ByteArrayOutputStream().use { baos ->
                    val rect = Rect(0, 0, frameMetadata.width, frameMetadata.height)
                    iv.compressToJpeg(
                        rect,
                        /* quality = */ 80,
                        baos
                    )
                    BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.size())
                }
            }
            Format.JPEG -> BitmapFactory.decodeByteArray(imageInBuffer, 0, imageInBuffer.size)
        }
        // A failed decode leaves image null, which is returned without rotation.
        image?.let { rotateBitmap(it, frameMetadata.rotation) }
    } catch (e: Exception) {
        null
    }
}

private fun rotateBitmap(
    bitmap: Bitmap,
    rotationDegrees: Int
): Bitmap {
    val matrix = Matrix()
    // Rotate the Bitmap.
    matrix.postRotate(rotationDegrees.toFloat())
    // Create a new bitmap with the rotated pixels.
    val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    // Recycle the old bitmap.
    if (rotatedBitmap != bitmap) {
        // createBitmap can return the source itself when nothing changes, such as a 0-degree
        // rotation; recycling it then would break the returned bitmap.
        bitmap.recycle()
    }
    return rotatedBitmap
}
