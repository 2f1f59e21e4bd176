/*
 * Loads an asset file whole into one string, and use closes the stream even when reading throws.
 */
package com.cydatia.imhapi.network.util

import android.content.Context
import java.io.IOException

object JsonUtil {
    /**
     * The text of a JSON file in the app's assets.
     */
    @Throws(IOException::class)
    fun read(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
