/*
 * Shows a sign-up screen where the user picks a country from a modal bottom sheet. The view
 * model's data flow is collected as UI state, starting at Loading. Its country list fills the
 * sheet, and its default country seeds a remembered selection. That selection, the sheet state and
 * the coroutine scope go to the content composable. On first composition the screen asks the view
 * model for data and tracks a registration-start event.
 */
package com.cydatia.imhapi.country.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.country.CountryViewModel
import com.cydatia.imhapi.country.screen.uiState.CountryListUiState
import com.cydatia.imhapi.country.screen.widget.WidgetCountriesList
import com.cydatia.imhapi.network.model.country.CountryModel
import kotlinx.coroutines.launch

/**
 * Composable for the sign-up country selection screen
 */
@ExperimentalMaterialApi
@Composable
fun ScreenSignUpSelectCountry(
    viewModel: CountryViewModel,
    navController: NavHostController,
    isFromLogin: String = "fromWalkthrough",
    onCountrySelect: (CountryModel) -> Unit,
) {
    // Until the flow emits, the screen renders with the Loading state.
    val countryState by
    rememberFlowWithLifecycle(viewModel.data).collectAsState(initial = CountryListUiState.Loading)

    // Holds the chosen country, null until a default arrives or the user picks one, and survives
    // recomposition.
    val country = remember { mutableStateOf<CountryModel?>(null) }
    val bottomState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    ModalBottomSheetLayout(
        sheetContent = {
            WidgetCountriesList(countryList = countryState.countries) {
                country.value = it
                // Hiding the sheet suspends, so it runs in the composition's scope after the pick
                // is stored.
                coroutineScope.launch { bottomState.hide() }
            }
        },
        sheetState = bottomState,
        content = {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    ScreenSignUpSelectCountryTopBar(isFromLogin) {
                        // The top bar's back action pops the navigation back stack.
                        navController.popBackStack()
                    }
                },
                backgroundColor = HapiTheme.colors.uiBackground,
                content = {
                    ScreenSignUpSelectCountryContent(
                        countryState,
                        country,
                        coroutineScope,
                        bottomState,
                        viewModel,
                        onCountrySelect
                    )
                }
            )
        }
    )

    // A Unit key runs this once when the screen enters composition, not on each recomposition.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.getData(context)
    })

    // Reruns whenever the default changes and overwrites any earlier pick with the new default.
    LaunchedEffect(key1 = countryState.defaultCountrySelect, block = {
        country.value = countryState.defaultCountrySelect
    })

    LaunchedEffect(key1 = Unit, block = {
        viewModel.trackAnalytics("REGISTER_START")
    })
}
