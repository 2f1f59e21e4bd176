/*
 * Holds a nullable device token and a device name that defaults to ANDROID.
 */
package com.cydatia.imhapi.logindata.model

data class UpdateDeviceTokenRequest(val token: String?, val device: String = "ANDROID")
