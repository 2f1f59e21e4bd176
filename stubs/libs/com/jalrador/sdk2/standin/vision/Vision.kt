// Stand-in for the on-device vision models the SDK's camera analysis needs and no served package
// has (ID side classification, MRZ text reading, face detection with head pose). Plain rules on
// the picture's pixels take their place: enough to let the SDK's own camera code run on a picture
// of a card or a face; they read no text.
package com.jalrador.sdk2.standin.vision

import android.graphics.Bitmap
import android.graphics.Color

/** A picture's pixels, sampled on a grid of at most about 96 columns. */
private class Samples(bitmap: Bitmap) {
    val step = maxOf(1, bitmap.width / 96)
    val columns = bitmap.width / step
    val rows = bitmap.height / step
    private val pixels = IntArray(bitmap.width * bitmap.height).also {
        bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }
    private val width = bitmap.width

    fun color(column: Int, row: Int): Int = pixels[row * step * width + column * step]

    fun luminance(column: Int, row: Int): Int = color(column, row).let {
        (Color.red(it) * 299 + Color.green(it) * 587 + Color.blue(it) * 114) / 1000
    }
}

/** Which side of an ID card a picture shows: a light card whose front has a dark photo at its upper left. */
object IdCardClassifier {
    enum class Side { FRONT, BACK }

    /** The side shown, or null when no card fills a fair part of the picture. */
    fun classify(bitmap: Bitmap): Side? {
        val samples = Samples(bitmap)
        var left = Int.MAX_VALUE; var top = Int.MAX_VALUE; var right = -1; var bottom = -1; var light = 0
        for (row in 0 until samples.rows) for (column in 0 until samples.columns) {
            if (samples.luminance(column, row) > 180) {
                light++
                left = minOf(left, column); right = maxOf(right, column)
                top = minOf(top, row); bottom = maxOf(bottom, row)
            }
        }
        if (light < samples.rows * samples.columns / 6) return null
        val cardWidth = right - left + 1
        val cardHeight = bottom - top + 1
        var dark = 0; var all = 0
        for (row in top + cardHeight / 10 until top + cardHeight * 6 / 10) {
            for (column in left + cardWidth / 20 until left + cardWidth * 4 / 10) {
                all++
                if (samples.luminance(column, row) < 80) dark++
            }
        }
        return if (all > 0 && dark * 10 > all * 3) Side.FRONT else Side.BACK
    }
}

/** Reads the machine-readable zone of a passport: the stand-in reads no text, so it finds none. */
object TextRecognizer {
    @Suppress("UNUSED_PARAMETER")
    fun machineReadableZone(bitmap: Bitmap): String? = null
}

/** Faces in a picture: skin-coloured areas, each with its dark features (eyes, nose, mouth). */
object FaceDetector {
    /**
     * @param centerX the face's centre, in pixels from the picture's left.
     * @param width the face's width in pixels.
     * @param yaw how far the head is turned, in degrees: negative towards the picture's left.
     */
    class Face(val centerX: Float, val width: Float, val yaw: Float)

    fun detect(bitmap: Bitmap): List<Face> {
        val samples = Samples(bitmap)
        val skinColumns = BooleanArray(samples.columns) { column ->
            (0 until samples.rows).count { isSkin(samples.color(column, it)) } > samples.rows / 10
        }
        // Each run of columns holding skin is one face.
        val faces = mutableListOf<Face>()
        var column = 0
        while (column < samples.columns) {
            if (!skinColumns[column]) { column++; continue }
            val start = column
            while (column < samples.columns && skinColumns[column]) column++
            faces += face(samples, start, column - 1)
        }
        return faces.filter { it.width >= samples.step * 3 }
    }

    private fun face(samples: Samples, first: Int, last: Int): Face {
        // Features: the dark spots inside the face (between skin on the same row); their centre
        // moves the way the head turns.
        var sum = 0f; var count = 0
        for (row in 0 until samples.rows) {
            val skin = (first..last).filter { isSkin(samples.color(it, row)) }
            if (skin.isEmpty()) continue
            for (column in skin.first()..skin.last()) {
                if (samples.luminance(column, row) < 70) { sum += column; count++ }
            }
        }
        val center = (first + last) / 2f
        val halfWidth = maxOf(1f, (last - first) / 2f)
        val yaw = if (count == 0) 0f else (sum / count - center) / halfWidth * 90f
        return Face(center * samples.step, (last - first + 1f) * samples.step, yaw)
    }

    private fun isSkin(color: Int): Boolean {
        val r = Color.red(color); val g = Color.green(color); val b = Color.blue(color)
        return r > 150 && r > g + 15 && g > b && b < 190
    }
}
