/*
 * Builds the sign-up step where the user picks a country: a title, a subtitle, a country picker
 * and a continue button, stacked top to bottom in a ConstraintLayout. The public composable wraps
 * the screen state in an updatable holder and keeps one content instance across recompositions,
 * then calls that instance to draw. Tapping the picker opens a modal bottom sheet through the
 * given coroutine scope. Continue hands the currently chosen country to the callback.
 */
package com.cydatia.imhapi.country.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.country.CountryViewModel
import com.cydatia.imhapi.country.screen.uiState.CountryListUiState
import com.cydatia.imhapi.country.screen.widget.WidgetSelectCountry
import com.cydatia.imhapi.network.model.country.CountryModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the screen's state and callbacks so that its invoke can be called like a composable
 * function; the country choice lives in the shared MutableState, which this class only reads.
 */
private class SignUpSelectCountryContent(
    private val countryState: State<CountryListUiState>,
    private val country: MutableState<CountryModel?>,
    private val coroutineScope: CoroutineScope,
    private val bottomState: ModalBottomSheetState,
    private val viewModel: CountryViewModel,
    private val onCountrySelect: (country: CountryModel) -> Unit
) {

    @Composable
    operator fun invoke(it: PaddingValues) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Each of the four references is constrained once: the header to the parent's top, the
            // body under the header, the picker under the body, and the button to the parent's
            // bottom.
            val (button, header, body, countryWidget) = createRefs()

            //text header
            HapiTextHeadingBoldTitle(
                text = lokaliseResource("signUp_text_header"),
                modifier = Modifier
                    .constrainAs(header) { top.linkTo(parent.top) }
                    .fillMaxWidth()
                    .padding(top = 20.dp)
            )

            // text body
            HapiTextHeadingMediumSubTitle(
                text = lokaliseResource("signUp_text_body"),
                modifier = Modifier
                    .constrainAs(body) { top.linkTo(header.bottom) }
                    .fillMaxWidth()
                    .padding(top = 10.dp)
            )

            // country selection widget
            Box(
                modifier = Modifier
                    .constrainAs(countryWidget) { top.linkTo(body.bottom) }
                    .fillMaxWidth()
                    .padding(top = 70.dp), contentAlignment = Alignment.TopStart
            ) {
                // Reading the state's value here makes this block recompose when a new list
                // arrives; with an empty list no picker is shown, leaving only the texts and the
                // button.
                if (countryState.value.countries.isNotEmpty()) {

                    // widget select country
                    WidgetSelectCountry(
                        modifier = Modifier,
                        country = country.value,
                        countrySelectAction = {
                            coroutineScope.launch { bottomState.show() }
                        }
                    )
                }
            }

            // button continue
            HapiSimpleButton(
                text = lokaliseResource("signUp_button_continue"),
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(button) { bottom.linkTo(parent.bottom) }
                    .padding(start = 16.dp, end = 16.dp),
                onClick = {
                    country.value?.let(onCountrySelect)
                }
            )

        }
    }
}

/**
 * The select-country body for the screen's current state; the state holder is kept across
 * recompositions, so the content reads each new list through it.
 */
@Composable
internal fun ScreenSignUpSelectCountryContent(
    countryState: CountryListUiState,
    country: MutableState<CountryModel?>,
    coroutineScope: CoroutineScope,
    bottomState: ModalBottomSheetState,
    viewModel: CountryViewModel,
    onCountrySelect: (country: CountryModel) -> Unit
) {
    // The holder always returns the newest list, so the remembered instance below sees updates
    // without being rebuilt.
    val state = rememberUpdatedState(countryState)
    // The instance is rebuilt only when country, viewModel or onCountrySelect changes; a new
    // coroutineScope or bottomState alone keeps the instance built with the earlier ones, which is
    // then invoked with zero padding.
    remember(country, viewModel, onCountrySelect) {
        SignUpSelectCountryContent(state, country, coroutineScope, bottomState, viewModel, onCountrySelect)
    }(PaddingValues())
}
