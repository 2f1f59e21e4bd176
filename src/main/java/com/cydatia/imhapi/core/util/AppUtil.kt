/*
 * Reads the app's own version name and version code from the package manager, returning both as
 * text.
 */
package com.cydatia.imhapi.core.util

import android.content.Context
import android.os.Build

object AppUtil {

    fun versionName(context: Context) = context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName.orEmpty()

    fun versionCode(context: Context): String {
        // From API 28 the long version code is read; older releases use the int field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            context.packageManager?.getPackageInfo(context.packageName, 0)?.longVersionCode.toString()
        else
            context.packageManager?.getPackageInfo(context.packageName, 0)?.versionCode.toString()
    }
}
