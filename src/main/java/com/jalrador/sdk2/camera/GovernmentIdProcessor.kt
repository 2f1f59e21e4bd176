package com.jalrador.sdk2.camera

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import com.jalrador.sdk2.standin.vision.BarcodeScanner
import com.jalrador.sdk2.standin.vision.IdCardClassifier
import com.jalrador.sdk2.standin.vision.TextRecognizer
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

    fun processFront(imageProxy: ImageProxy): Result<ParsedIdSide> = parse(imageProxy) { bitmap ->
        if (IdCardClassifier.classify(bitmap) == IdCardClassifier.Side.FRONT) ParsedIdSide.Front(bitmap) else ParsedIdSide.None
    }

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
        BarcodeScanner.pdf417(bitmap)?.let { ParsedIdSide.Back(bitmap, it) } ?: ParsedIdSide.None
    }

    private inline fun parse(imageProxy: ImageProxy, read: (Bitmap) -> ParsedIdSide): Result<ParsedIdSide> =
        runCatching { imageProxy.frameBitmap()?.let(read) ?: ParsedIdSide.None }
}

/** The frame as a picture: from its media image (YUV frames), else as a JPEG frame. */
internal fun ImageProxy.frameBitmap(): Bitmap? = inputImage()?.frameToBitmap() ?: frameToBitmap()
