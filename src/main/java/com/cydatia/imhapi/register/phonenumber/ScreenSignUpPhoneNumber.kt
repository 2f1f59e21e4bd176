/*
 * Renders the phone number sign-up step: a top bar with a back arrow, phone number content, and a
 * modal bottom sheet that lists countries. On first composition it asks CountryViewModel to load
 * countries and collects its data flow with lifecycle awareness, starting from the Loading state.
 * The chosen country and a ValidatePhoneNumberState built from that country's alpha-2 and dial
 * codes are kept in remembered state holders. These holders are passed to
 * ScreenSignUpPhoneNumberContent as objects, so the content and the sheet read and write the same
 * values. Picking a country in the sheet replaces both values and then hides the sheet.
 */
package com.cydatia.imhapi.register.phonenumber

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch

import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.country.CountryViewModel
import com.cydatia.imhapi.country.screen.uiState.CountryListUiState
import com.cydatia.imhapi.country.screen.widget.WidgetCountriesList
import com.cydatia.imhapi.network.model.country.CountryModel
import com.cydatia.imhapi.register.phonenumber.state.ValidatePhoneNumberState
import com.cydatia.imhapi.register.phonenumber.viewmodel.PhoneNumberViewModel

@OptIn(ExperimentalMaterialApi::class)
@ExperimentalAnimationApi
@Composable
fun ScreenSignUpPhoneNumber(
    navController: NavHostController,
    countryModel: CountryModel,
    viewModel: PhoneNumberViewModel,
    countryCodeViewModel: CountryViewModel,
) {
    /*  WITHOUT BOTTOM NAVIGATION MENU  */
    /*--------------------------------------------------------------*/
    val countryDelegate = remember { mutableStateOf(countryModel) }
    // The holder itself is also passed down to the content, so writes through this delegate and
    // writes made by the content update the same state.
    var country by countryDelegate

    // The Unit key runs this once when the screen enters composition, not again on recomposition.
    LaunchedEffect(Unit) {
        countryCodeViewModel.getCountries()
    }

    // The remember above keeps only the first countryModel, so this effect copies in a new
    // parameter value whenever it changes.
    LaunchedEffect(countryModel) {
        country = countryModel
    }
    // Until the flow emits, the sheet lists whatever countries CountryListUiState.Loading carries.
    val countryState = rememberFlowWithLifecycle(countryCodeViewModel.data)
        .collectAsState(initial = CountryListUiState.Loading)
    val bottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()

    // Both messages are resolved here and passed into every ValidatePhoneNumberState, so a new
    // country keeps the same texts.
    val errorValidatePhone = lokaliseResource("signUpPhoneNumber_textField_phoneNumberError")
    val errorValidatePhoneEmpty = lokaliseResource("signUpPhoneNumber_textField_phoneNumberMessageDescription")
    val isValidPhoneNumber = remember {
        mutableStateOf(false)
    }
    // Built once with the starting country's codes, falling back to the parameter's codes when the
    // current country yields none.
    val phoneNumberState = remember {
        mutableStateOf(
            ValidatePhoneNumberState(
                errorValidatePhone,
                country?.alpha2Code ?: countryModel.alpha2Code,
                errorValidatePhoneEmpty,
                country?.dialCode ?: countryModel.dialCode
            )
        )
    }
    // Starts false, like isValidPhoneNumber, and is handed to the content, which holds it from
    // then on.
    val isError = remember {
        mutableStateOf(false)
    }

    ModalBottomSheetLayout(
        sheetContent = {
            WidgetCountriesList(
                countryList = countryState.value.countries
            ) { selectedCountry ->
                country = selectedCountry
                // A new state object is assigned instead of an existing one being changed, so
                // readers of this holder recompose with the new region and dial code.
                phoneNumberState.value = ValidatePhoneNumberState(
                    errorValidatePhone,
                    selectedCountry.alpha2Code,
                    errorValidatePhoneEmpty,
                    selectedCountry.dialCode
                )
                // hide() suspends while the sheet animates, so it needs a coroutine rather than a
                // direct call from the click callback.
                coroutineScope.launch {
                    bottomSheetState.hide()
                }
            }
        },
        sheetState = bottomSheetState
    ) {
        // The sheet layout wraps the whole Scaffold, so the sheet opens above the top bar and the
        // content.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = { navController.popBackStack() }) {
                            // A null description gives accessibility services no label for the
                            // back arrow.
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            backgroundColor = HapiTheme.colors.uiBackground,
            content = { paddingValues ->
                // The title, the phone field with the country picker, and the continue button.
                ScreenSignUpPhoneNumberContent(
                    viewModel = viewModel,
                    isValidPhoneNumber = isValidPhoneNumber,
                    isError = isError,
                    phoneNumberStateDelegate = phoneNumberState,
                    countryDelegate = countryDelegate,
                    coroutineScope = coroutineScope,
                    bottomState = bottomSheetState,
                    padding = paddingValues
                )
            }
        )
    }
}
