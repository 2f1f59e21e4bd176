/*
 * Turns camera frames of an ID into ParsedIdSide results. Each public method converts the frame to
 * a Bitmap through frameBitmap and passes it to one reader: the side classifier, the MRZ text
 * recognizer or the ZXing PDF417 decoder. All four go through parse, which maps a missing bitmap
 * to None and wraps any thrown error in a failed Result, so callers get a value for every frame.
 */
package com.jalrador.sdk2.camera

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.jalrador.sdk2.standin.vision.IdCardClassifier
import com.jalrador.sdk2.standin.vision.TextRecognizer
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.pdf417.PDF417Reader
import javax.inject.Inject
import com.jalrador.sdk2.camera.toBitmap as frameToBitmap

/**
 * Reads one camera frame of an ID: which side it shows, or what its MRZ or PDF417 barcode says.
 * A frame it cannot read as a picture gives [ParsedIdSide.None]; an analysis that throws gives a
 * failed Result.
 */
class GovernmentIdProcessor @Inject constructor() {

    sealed class ParsedIdSide {
        class Front(val bitmap: Bitmap) : ParsedIdSide()
        class Back(val bitmap: Bitmap, val barcode: String? = null) : ParsedIdSide()
        class Mrz(val bitmap: Bitmap, val mrz: String) : ParsedIdSide()
        object None : ParsedIdSide()
    }

    /**
     * Only a front side counts here; a back side and an unclassified frame both give None.
     */
    fun processFront(imageProxy: ImageProxy): Result<ParsedIdSide> = parse(imageProxy) { bitmap ->
        if (IdCardClassifier.classify(bitmap) == IdCardClassifier.Side.FRONT) ParsedIdSide.Front(bitmap) else ParsedIdSide.None
    }

    /**
     * Unlike processFront, a back side is reported as Back, with no barcode.
     */
    fun classifyFrontBack(imageProxy: ImageProxy): Result<ParsedIdSide> = parse(imageProxy) { bitmap ->
        when (IdCardClassifier.classify(bitmap)) {
            IdCardClassifier.Side.FRONT -> ParsedIdSide.Front(bitmap)
            IdCardClassifier.Side.BACK -> ParsedIdSide.Back(bitmap)
            null -> ParsedIdSide.None
        }
    }

    fun parseMrz(imageProxy: ImageProxy): Result<ParsedIdSide> = parse(imageProxy) { bitmap ->
        TextRecognizer.machineReadableZone(bitmap)?.let { ParsedIdSide.Mrz(bitmap, it) } ?: ParsedIdSide.None
    }

    fun parseBarcodePdf417(imageProxy: ImageProxy): Result<ParsedIdSide> = parse(imageProxy) { bitmap ->
        pdf417(bitmap)?.let { ParsedIdSide.Back(bitmap, it) } ?: ParsedIdSide.None
    }

    /** The text of the PDF417 barcode in the picture, or null when none can be read. */
    private fun pdf417(bitmap: Bitmap): String? {
        // One ARGB int per pixel, with rows of bitmap.width packed back to back; a 1280 by 720
        // frame needs 921,600 ints.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return try {
            // TRY_HARDER makes ZXing search longer. No barcode, a bad checksum or a bad format all
            // raise ReaderException and give null, while other exceptions reach parse's
            // runCatching.
            PDF417Reader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text
        } catch (e: ReaderException) {
            null
        }
    }

    private inline fun parse(imageProxy: ImageProxy, read: (Bitmap) -> ParsedIdSide): Result<ParsedIdSide> =
        runCatching { imageProxy.frameBitmap()?.let(read) ?: ParsedIdSide.None }
}

/** The frame as a picture: from its media image (YUV frames), else as a JPEG frame. */
internal fun ImageProxy.frameBitmap(): Bitmap? = inputImage()?.frameToBitmap() ?: frameToBitmap()
