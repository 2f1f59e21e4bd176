/*
 * Builds the phone-number sign-up screen as a ConstraintLayout with a heading, a phone field whose
 * leading country widget opens a bottom sheet, and a continue button pinned to the bottom. The
 * caller owns all state as MutableState holders (validation mode, error flag, field state and
 * chosen country), and this code only reads and writes them. Input flows from the field state
 * through the continue handler to the view model, together with the chosen country.
 */
package com.cydatia.imhapi.register.phonenumber

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout

import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.textfield.HapiTextField
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.country.screen.widget.WidgetSimpleSelectCountryCode
import com.cydatia.imhapi.network.model.country.CountryModel
import com.cydatia.imhapi.register.phonenumber.state.ValidatePhoneNumberState
import com.cydatia.imhapi.register.phonenumber.viewmodel.PhoneNumberViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The caller owns every MutableState passed in, so writes made here (such as the error flag) show
 * up wherever else that caller reads the same holder.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalAnimationApi::class)
@Composable
internal fun ScreenSignUpPhoneNumberContent(
    viewModel: PhoneNumberViewModel,
    modifier: Modifier = Modifier,
    isValidPhoneNumber: MutableState<Boolean>,
    isError: MutableState<Boolean>,
    phoneNumberStateDelegate: MutableState<ValidatePhoneNumberState>,
    countryDelegate: MutableState<CountryModel>,
    coroutineScope: CoroutineScope,
    bottomState: ModalBottomSheetState,
    padding: PaddingValues,
) {

    ConstraintLayout(
        modifier
            .fillMaxSize(),
    ) {
        // The three references are only anchors for the constraint helpers below; each composable
        // attaches to exactly one of them.
        val (continueButton, topTitleRef, phoneNumberTextField) = createRefs()

        HapiTextHeadingBoldTitle(
            text = lokaliseResource(key = "signUpPhoneNumber_text_header"),
            modifier = Modifier
                .constrainAs(topTitleRef) { titleConstraints() }
                .padding(
                    start = 20.dp, top = 20.dp, end = 20.dp
                )
        )

        // The field reads phoneNumberStateDelegate.value, so it recomposes when the caller
        // replaces that state object. The same isValidPhoneNumber and isError holders are shared
        // with continueClick, which is how a press changes what the field shows.
        HapiTextField(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(phoneNumberTextField) { phoneNumberFieldConstraints(topTitleRef) },
            label = lokaliseResource(key = "signUpPhoneNumber_textField_phoneNumber"),
            textFieldState = phoneNumberStateDelegate.value,
            isValidation = isValidPhoneNumber,
            isError = isError,
            isRequiredFocus = true,
            widgetLeading = {
                countryPicker(countryDelegate, coroutineScope, bottomState)
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            specificationMessage = lokaliseResource(key = "PhoneNumberInitialInfo"),
            paddingValues = PaddingValues(
                start = 20.dp, end = 20.dp
            ),
        )

        // The button is anchored only to the bottom edge, so its vertical position does not depend
        // on the title or the field above it.
        HapiSimpleButton(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(continueButton) { buttonConstraints() }
                .padding(start = 20.dp, end = 20.dp),
            onClick = {
                continueClick(
                    isValidPhoneNumber = isValidPhoneNumber,
                    isError = isError,
                    phoneNumberState = phoneNumberStateDelegate,
                    countryDelegate = countryDelegate,
                    viewModel = viewModel
                )
            },
            text = lokaliseResource(key = "signUp_button_continue"),
        )

    }
}

private fun ConstrainScope.titleConstraints() {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

private fun ConstrainScope.phoneNumberFieldConstraints(title: ConstrainedLayoutReference) {
    // Only the top is linked; the field relies on fillMaxWidth and its own padding values for its
    // horizontal extent.
    top.linkTo(title.bottom, 30.dp)
}

private fun ConstrainScope.buttonConstraints() {
    // The 20dp margin keeps the button off the bottom edge, and its width comes from fillMaxWidth.
    bottom.linkTo(parent.bottom, 20.dp)
}

/**
 * The flag and dial code of the chosen country in front of the number; a tap opens the country
 * sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun countryPicker(
    countryDelegate: MutableState<CountryModel>,
    coroutineScope: CoroutineScope,
    bottomState: ModalBottomSheetState,
) {
    WidgetSimpleSelectCountryCode(country = countryDelegate.value) {
        // show() is a suspend function, so it runs in a coroutine in the caller's scope;
        // cancelling that scope also cancels the sheet animation.
        coroutineScope.launch { bottomState.show() }
    }
}

/**
 * From the first press on, the field shows its error as the user types; a valid number goes on
 * with the chosen country.
 */
private fun continueClick(
    isValidPhoneNumber: MutableState<Boolean>,
    isError: MutableState<Boolean>,
    phoneNumberState: MutableState<ValidatePhoneNumberState>,
    countryDelegate: MutableState<CountryModel>,
    viewModel: PhoneNumberViewModel,
) {
    isValidPhoneNumber.value = true
    // The error flag is the negation of the field state's isValid(). For example, if isValid()
    // returns false, isError becomes true and the view model is not called.
    isError.value = !phoneNumberState.value.isValid()
    // This reads the flag that was just written, so the view model receives the number and country
    // exactly when isValid() returned true.
    if (!isError.value) viewModel.validatePhoneNumber(phoneNumberState.value, countryDelegate.value)
}
