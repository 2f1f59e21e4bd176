/*
 * Holds both version strings as the update check emits them, plus whether an update is required.
 */
package com.cydatia.imhapi.domain.auth.updateversion.model

data class UpdateVersionResult(
    val appVersion: String,
    val firebaseVersion: String,
    val update: Boolean
)
