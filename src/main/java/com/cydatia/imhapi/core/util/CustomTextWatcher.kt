/*
 * Adapts three optional lambdas to TextWatcher, so a caller supplies only the callbacks it needs
 * and each unset one is a no-op.
 */
package com.cydatia.imhapi.core.util

import android.text.Editable
import android.text.TextWatcher

/**
 * Pass callbacks by name: beforeChanged and onChanged have the same shape, but their third and
 * fourth arguments differ in meaning, as in TextWatcher.
 */
class CustomTextWatcher(
    private val afterChanged: (editable: Editable?) -> Unit = {},
    private val beforeChanged: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit = {_, _, _, _ -> },
    private val onChanged: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> }
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        afterChanged(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChanged(s, start, before, count)
    }
}
