/*
 * Provides View helpers. One runs a callback once, just before the next draw, and cancels that
 * drawing pass. The other applies style margins after converting them from dp to pixels.
 */
package com.jalrador.sdk2.inquiry.shared

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.jalrador.sdk2.inquiry.shared.networking.styling.StyleElements

/**
 * Adds a one-shot pre-draw listener and discards the frame.
 */
internal fun View.addOneShotPreDrawListenerAndDiscardFrame(onPreDraw: () -> Unit) {
  viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
      // The listener removes itself first, so it fires only once.
      viewTreeObserver.removeOnPreDrawListener(this)
      // After the callback, the listener returns false, which cancels the current drawing pass.
      onPreDraw.invoke()
      // discard frame
      return false
    }
  })
}

fun View.setMargins(margins: StyleElements.DPSizeSet) {
  val layoutParams = this.layoutParams
  if (layoutParams is ViewGroup.MarginLayoutParams) {
    // A null side keeps its current margin; for example, left 8dp at density 3 becomes 24px, and
    // toInt truncates any fraction.
    layoutParams.leftMargin = margins.left?.dp?.getDpToPx()?.toInt() ?: layoutParams.leftMargin
    layoutParams.rightMargin = margins.right?.dp?.getDpToPx()?.toInt() ?: layoutParams.rightMargin
    layoutParams.topMargin = margins.top?.dp?.getDpToPx()?.toInt() ?: layoutParams.topMargin
    layoutParams.bottomMargin = margins.bottom?.dp?.getDpToPx()?.toInt() ?: layoutParams.bottomMargin
  }
  // Reassigning layoutParams lets the changed margins take effect; a view without
  // MarginLayoutParams keeps its margins.
  this.layoutParams = layoutParams
}
