/*
 * Converts between dp and pixels using the system display density.
 */
package com.cydatia.imhapi.core.util

import android.content.res.Resources

object SizeUtil {

    fun toPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Truncates, so 3 dp at density 1.5 gives 4 px, not 5.
        return (dp * density).toInt()
    }

    fun toDp(px: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (px / density).toInt()
    }

}
