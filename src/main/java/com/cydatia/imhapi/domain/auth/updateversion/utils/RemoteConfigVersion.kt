package com.cydatia.imhapi.domain.auth.updateversion.utils

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

const val PACKAGE_NAME = "com.cydatia.imhapi"
const val REMOTE_CONFIG_MIN_VERSION = "android_force_min_version"
/**
 * Dots are stripped before parsing, so "2.1.0" gives 210. A blank or non-numeric remote value
 * makes toInt throw NumberFormatException.
 */
fun remoteConfigVersion(): Int {
    val firebaseVersion = Firebase.remoteConfig.getString(REMOTE_CONFIG_MIN_VERSION)
    return firebaseVersion.replace(".", "").toInt()
}
