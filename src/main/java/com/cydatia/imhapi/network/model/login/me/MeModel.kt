package com.cydatia.imhapi.network.model.login.me

/**
 * The user's profile as cached in HapiPreference (stored as Gson JSON).
 */
data class MeModel(
    val id: String,
    val name: String?,
    val lastName: String?,
    val country: String,
    val email: String,
    val phone: String,
    val status: String
)
