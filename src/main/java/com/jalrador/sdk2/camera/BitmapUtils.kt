/*
 * Turns the three planes of a YUV_420_888 camera frame into a single NV21 byte buffer.
 */
package com.jalrador.sdk2.camera

import android.media.Image
import java.nio.ByteBuffer

internal object BitmapUtils {
    /**
     * Repacks a YUV_420_888 frame's three planes (whatever their row and pixel strides) into one
     * NV21 buffer: the full Y plane, then V and U interleaved at half resolution.
     */
    fun yuv420ThreePlanesToNV21(planes: Array<Image.Plane>, width: Int, height: Int): ByteBuffer {
        // One Y byte per pixel plus a quarter-size V and U: width 4 and height 2 give 8 + 2 + 2 =
        // 12 = 4 * 2 * 3 / 2.
        val nv21 = ByteArray(width * height * 3 / 2)
        unpackPlane(planes[0], width, height, nv21, 0, 1)
        // V (planes[2]) starts at width * height and U (planes[1]) one byte later, both with step
        // 2, which gives NV21's V U V U order.
        unpackPlane(planes[2], width / 2, height / 2, nv21, width * height, 2)
        unpackPlane(planes[1], width / 2, height / 2, nv21, width * height + 1, 2)
        return ByteBuffer.wrap(nv21)
    }

    private fun unpackPlane(plane: Image.Plane, width: Int, height: Int, out: ByteArray, offset: Int, outStride: Int) {
        val buffer = plane.buffer
        var index = offset
        for (row in 0 until height) {
            for (column in 0 until width) {
                // Uses an absolute get, so the buffer's position is left unchanged.
                out[index] = buffer.get(row * plane.rowStride + column * plane.pixelStride)
                index += outStride
            }
        }
    }
}
