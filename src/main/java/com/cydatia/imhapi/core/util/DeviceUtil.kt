/*
 * Reports device details: manufacturer and model, the Android release string, and ANDROID_ID.
 */
package com.cydatia.imhapi.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

object DeviceUtil {

    fun getName() = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun getAndroidVersion(): String = Build.VERSION.RELEASE

    /**
     * Nullable because Settings.Secure.getString returns null when the setting is absent.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
