// Stand-in for the phone's camera (a device): under Robolectric CameraX finds no camera and sends
// no frames, so this hands the camera screen now shown a picture, as one JPEG frame given to the
// analyzer of the SDK's own CameraView; the SDK's code does the rest. The pictures are drawn here:
// an ID card's front (a dark photo at its upper left) or back (a PDF417 barcode), or a face turned
// straight, left or right.
package com.jalrador.sdk2.camera

import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import com.google.zxing.BarcodeFormat
import com.google.zxing.pdf417.PDF417Writer
import com.squareup.workflow1.ui.getRendering
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import javax.imageio.ImageIO

object CameraFeed {
    /** What the barcode on the back of the drawn ID says. */
    const val BACK_BARCODE = "ANSI 636000090002DL00410278DLDCSSAMPLE DACJANE DBB01011990"

    enum class Face { CENTER, LEFT, RIGHT }

    /** Gives [picture] to the camera shown in [activity] as its next frame; false when none is shown. */
    fun show(activity: Activity, picture: ByteArray): Boolean {
        val preview = activity.window.decorView.findViewById<View>(R.id.preview_view) ?: return false
        val camera = (preview.parent as View).getRendering<CameraView>() ?: return false
        camera.analyzer.analyze(JpegFrame(picture))
        return true
    }

    fun idCard(front: Boolean): ByteArray = draw { g ->
        g.color = Color(235, 235, 228)
        g.fillRoundRect(40, 60, 560, 360, 24, 24)
        g.color = Color(30, 30, 40)
        if (front) {
            g.fillRect(80, 110, 160, 200)
            (0 until 4).forEach { g.fillRect(280, 130 + it * 45, 260, 14) }
        } else {
            val code = PDF417Writer().encode(BACK_BARCODE, BarcodeFormat.PDF_417, 500, 120)
            for (x in 0 until code.width) for (y in 0 until code.height) if (code[x, y]) g.fillRect(70 + x, 280 + y, 1, 1)
        }
    }

    fun face(direction: Face): ByteArray = draw { g ->
        g.color = Color(224, 172, 140)
        g.fillOval(220, 90, 200, 280)
        g.color = Color(40, 25, 20)
        val shift = when (direction) { Face.CENTER -> 0; Face.LEFT -> -60; Face.RIGHT -> 60 }
        g.fillOval(265 + shift, 180, 26, 20)
        g.fillOval(349 + shift, 180, 26, 20)
        g.fillOval(305 + shift, 290, 30, 14)
    }

    private fun draw(paint: (java.awt.Graphics2D) -> Unit): ByteArray {
        val image = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color(20, 24, 30)
        graphics.fillRect(0, 0, 640, 480)
        paint(graphics)
        graphics.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }

    /** One JPEG frame, upright, in a single plane. */
    private class JpegFrame(private val jpeg: ByteArray) : ImageProxy {
        private var crop = Rect(0, 0, 640, 480)
        /**
         * Closing does nothing here, whereas closing a CameraX ImageProxy releases its frame.
         */
        override fun close() {}
        override fun getCropRect(): Rect = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: crop }
        /**
         * This frame is always JPEG in one plane with zero strides, whereas CameraX image analysis
         * delivers YUV_420_888 frames in three planes unless it is set otherwise.
         */
        override fun getFormat(): Int = ImageFormat.JPEG
        override fun getHeight(): Int = 480
        override fun getWidth(): Int = 640
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride(): Int = 0
            override fun getPixelStride(): Int = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        })
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            // Each call reads the clock anew, whereas a CameraX frame's timestamp stays fixed for
            // that frame.
            override fun getTimestamp(): Long = System.nanoTime()
            override fun getRotationDegrees(): Int = 0
            override fun getSensorToBufferTransformMatrix(): Matrix = Matrix()
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
        override fun getImage(): android.media.Image? = null
    }
}
