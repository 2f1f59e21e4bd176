/*
 * Copies text to the system clipboard as a plain-text clip, passing the same text as the clip's
 * label.
 */
package com.cydatia.imhapi.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object CopyUtil {

    /** Puts text on the clipboard. */
    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
