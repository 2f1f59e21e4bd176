package com.cydatia.imhapi.core.util

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.IOException

object BitmapUtil {

    /**
     * Returns a bitmap upright per its EXIF orientation and scaled so its longer side is
     * IMAGE_MAX_SIZE; recycles the input on success unless the input itself is returned.
     */
    fun rotateBitmap(bitmap: Bitmap, file: File): Bitmap? {
        val ei: ExifInterface? = try {
            ExifInterface(file)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // If the EXIF data could not be read, orientation is null and no branch matches, so the
        // matrix stays identity.
        val orientation = ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90F)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180F)
            // Rotating by -90 is the same turn as 270.
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90F)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1F, 1F)
            // Flipped orientations combine a rotation with a horizontal mirror applied after it.
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180F)
                matrix.postScale(-1F, 1F)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90F)
                matrix.postScale(-1F, 1F)
            }
        }

        var rotateBitmap: Bitmap?
        try {
            val tempBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // Example: 4000x3000 gives ratio 1.33, so 1024x768; a portrait 3000x4000 gives
            // 768x1024.
            val aspectRatio = tempBitmap.width.toFloat() / tempBitmap.height.toFloat()
            var height = Constant.IMAGE_MAX_SIZE
            var width = Constant.IMAGE_MAX_SIZE
            if (aspectRatio > 1) {
                height = (Constant.IMAGE_MAX_SIZE / aspectRatio).toInt()
            } else {
                width = (Constant.IMAGE_MAX_SIZE * aspectRatio).toInt()
            }
            rotateBitmap = Bitmap.createScaledBitmap(tempBitmap, width, height, true)
            // The source and the intermediate bitmap are recycled unless one is the returned
            // bitmap, so callers must not use the passed bitmap afterwards.
            if (bitmap !== rotateBitmap) bitmap.recycle()
            if (tempBitmap !== rotateBitmap) tempBitmap.recycle()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            return null
        }
        return rotateBitmap
    }
}
