package com.cydatia.imhapi.domain.auth.updateversion.utils

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

const val PACKAGE_NAME = "com.cydatia.imhapi"
const val REMOTE_CONFIG_MIN_VERSION = "android_force_min_version"
/**
 * Read as versionNumber reads it, so "2.1.0" gives 2001000. A blank or non-numeric remote value
 * makes toInt throw NumberFormatException.
 */
fun remoteConfigVersion(): Int {
    val firebaseVersion = Firebase.remoteConfig.getString(REMOTE_CONFIG_MIN_VERSION)
    return versionNumber(firebaseVersion)
}

/**
 * The first three dot-separated parts, three digits each, so "1.2.10" (1002010) stays below
 * "1.3.0" (1003000); missing parts count as 0.
 */
fun versionNumber(version: String): Int =
    (version.split(".") + listOf("0", "0")).take(3).fold(0) { number, part -> number * 1000 + part.toInt() }
