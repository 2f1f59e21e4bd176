/*
 * Writes a Compose image as a PNG into a cache subfolder and returns a FileProvider content URI
 * that other apps can be granted access to. Any failure yields null.
 */
package com.cydatia.imhapi.referrals.ui.extensions

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

internal fun ImageBitmap.saveFile(context: Context): Uri? {
    val imagesFolder = File(
        context.externalCacheDir,
        "hapi_images"
    )
    // Any exception while creating the folder, writing the file or building the URI leaves
    // runCatching and falls through to the null return. The file name is fixed, so each call
    // overwrites the previous image.
    runCatching {
        imagesFolder.mkdirs()
        val file = File(imagesFolder, "shared_image.png")
        val stream = FileOutputStream(file)
        asAndroidBitmap().compress(
            Bitmap.CompressFormat.PNG,
            90,
            stream
        )
        stream.flush()
        stream.close()

        return FileProvider.getUriForFile(
            context,
            "com.cydatia.imhapi.fileprovider",
            file
        )
    }
    return null
}
