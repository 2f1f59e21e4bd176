/*
 * Scales an integer by the system display density; 8 at density 2.0 gives 16f.
 */
package com.cydatia.imhapi.component.util

import android.content.res.Resources

fun Int.toDP(): Float {
    return this * Resources.getSystem().displayMetrics.density
}
