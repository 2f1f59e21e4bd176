/*
 * Holds a process-wide typeface cache keyed by font file name, in which null entries mark fonts
 * that were not found.
 */
package com.jalrador.sdk2.inquiry.shared.ui.styling

import android.graphics.Typeface

public class FontManager {
    public companion object {
        public val fontCache: HashMap<String, Typeface?> = HashMap()
    }
}
