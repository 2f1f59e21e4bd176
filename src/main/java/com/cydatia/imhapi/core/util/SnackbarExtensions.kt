/*
 * Turns off single-line mode on a Snackbar's message so the text wraps.
 */
package com.cydatia.imhapi.core.util

import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.cydatia.imhapi.core.R

fun Snackbar.allowInfiniteLines(): Snackbar {
    (view.findViewById<View>(R.id.snackbar_text) as? TextView)?.isSingleLine = false
    // Returns the same Snackbar so calls can be chained.
    return this
}
