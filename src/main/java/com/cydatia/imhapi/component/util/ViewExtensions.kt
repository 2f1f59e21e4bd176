package com.cydatia.imhapi.component.util

import android.view.View

// Extension function to show the view
fun View.show() {
    // Writes visibility only when it differs from the target state.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

// Extension function to hide the view
fun View.hide() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

// Extension function to invisible the view
fun View.invisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

/**
 * False maps to GONE, not INVISIBLE, so the view stops taking layout space.
 */
fun View.show(value: Boolean) {
    if (value) show()
    else hide()
}
