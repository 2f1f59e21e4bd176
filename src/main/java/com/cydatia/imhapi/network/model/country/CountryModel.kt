package com.cydatia.imhapi.network.model.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A country of assets/countries.json (read with Gson); country is the display name with its flag
 * emoji, flag the drawable of World.
 */
@Parcelize
data class CountryModel(
    val id: Int = 0,
    val code: String = "",
    val alpha2Code: String = "",
    val name: String = "",
    val nativeName: String = "",
    val dialCode: String = "",
    val isSignUpEnabled: Boolean = false,
    var country: String = "",
    val flag: Int = 0
) : Parcelable
