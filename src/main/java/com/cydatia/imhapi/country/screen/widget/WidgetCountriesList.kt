/*
 * Shows a searchable list of countries. The search field writes its text into remembered state,
 * and each recomposition reads that state, filters the given list by a case-insensitive substring
 * match on nativeName, and renders the matches in a lazy column. Tapping a row passes that country
 * to onCountryClick.
 */
package com.cydatia.imhapi.country.screen.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenrinor.uikit.divider.HapiDivider
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.textfield.search.HapiSearchTextField
import com.cydatia.imhapi.network.model.country.CountryModel

@Composable
fun WidgetCountriesList(
    countryList: List<CountryModel> = listOf(),
    onCountryClick: (CountryModel) -> Unit
) {
    // remember keeps the query across recompositions, so each keystroke does not reset it to an
    // empty string.
    val searchTextState = remember { mutableStateOf("") }
    Scaffold(backgroundColor = HapiTheme.colors.uiBackground) { _ ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Typing replaces the stored query, and cancel clears it to an empty string, which
            // brings back the full list.
            HapiSearchTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 40.dp),
                hint = "",
                textDidChanged = { _, text ->
                    searchTextState.value = text
                },
                onCancelClick = {
                    searchTextState.value = ""
                }
            )

            val searchText = searchTextState.value
            // An empty query shows the list as given. Otherwise the query "LAND" keeps
            // "Deutschland", because the match ignores case.
            val resultFilteredCountries = if (searchText.isEmpty()) {
                countryList
            } else {
                // The filter runs again on every recomposition of this column, over the whole
                // list.
                countryList.filter { model ->
                    model.nativeName.contains(searchText, ignoreCase = true)
                }
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                items(resultFilteredCountries) { countryFilteredModel ->
                    WidgetItemCountry(
                        country = countryFilteredModel,
                        onClick = { itemModel -> onCountryClick(itemModel) })
                    // A divider follows every row, including the last one.
                    HapiDivider(
                        padding = PaddingValues(start = 16.dp, top = 3.dp, end = 16.dp, bottom = 3.dp)
                    )
                }
            }
        }
    }
}
