/*
 * Hides the soft keyboard; the Fragment and Activity versions pick a view and pass it to the
 * Context version, which hides input for that view's window.
 */
package com.cydatia.imhapi.core.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Hide keyboard from Fragment scope
 *
 */
fun Fragment.hideKeyboard() {
    // Does nothing if the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Hide keyboard from Activity scope
 *
 */
fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
