/*
 * Converts Double values between dp and pixels with the system display density; for example, 10dp
 * at density 2.0 gives 20.0px.
 */
package com.jalrador.sdk2.inquiry.shared

import android.content.res.Resources

fun Double.getDpToPx():Double =  this * Resources.getSystem().displayMetrics.density

val Double.dpToPx: Double @JvmName("dpToPx") get() = getDpToPx()

fun Double.getPxToDp(): Double {
  return this / Resources.getSystem().displayMetrics.density
}
