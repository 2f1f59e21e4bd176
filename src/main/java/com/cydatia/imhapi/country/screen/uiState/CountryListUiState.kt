/*
 * Screen state for the country list, with shared Loading and Empty presets.
 */
package com.cydatia.imhapi.country.screen.uiState

import com.cydatia.imhapi.network.model.country.CountryModel

data class CountryListUiState(
    val isLoading: Boolean = false,
    val countries: List<CountryModel> = emptyList(),
    val defaultCountrySelect:CountryModel? = null
) {
    companion object {
        val Loading = CountryListUiState(isLoading = true, defaultCountrySelect = null)
        /**
         * Lowercase aliases return the same preset instances, and JvmName fixes the getter names
         * that Java callers see.
         */
        @get:JvmName("loading") val loading get() = Loading
        val Empty = CountryListUiState(isLoading = false, defaultCountrySelect = null)
        @get:JvmName("empty") val empty get() = Empty
    }
}
