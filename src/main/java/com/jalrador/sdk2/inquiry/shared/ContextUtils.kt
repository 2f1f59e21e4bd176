/*
 * Resolves the app's display name from its string label resource, or from the raw label when none
 * exists.
 */
package com.jalrador.sdk2.inquiry.shared

import android.content.Context

/**
 * @return the application's name
 */
internal fun Context.getApplicationName(): String {
  val appLabelRes = applicationInfo.labelRes
  return if (appLabelRes == 0) {
    applicationInfo.nonLocalizedLabel.toString()
  } else {
    getString(appLabelRes)
  }
}
