/*
 * Composables for the sign-up email screen. Each takes the caller's modifier and adds its own
 * width and padding, with texts from lokaliseResource. Only the email field reads state: it reads
 * the caller's MutableState and, once isValidationEmail is true, switches the field to show
 * errors. The login link takes its text as an Int rather than a string key.
 */
package com.cydatia.imhapi.register.email

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.fenrinor.uikit.textfield.HapiClickableText
import com.fenrinor.uikit.textfield.HapiTextField
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.register.email.state.EmailTextFiledState

/**
 * Spaced 20 dp from whatever sits above it.
 */
@Composable
internal fun SignUpEmailTitle(modifier: Modifier) {
    HapiTextHeadingBoldTitle(
        text = lokaliseResource("signUpEmail_text_header"),
        modifier = modifier.fillMaxWidth().padding(top = 20.dp)
    )
}

@Composable
internal fun SignUpEmailDescription(modifier: Modifier) {
    HapiTextHeadingMediumSubTitle(
        text = lokaliseResource("signUpEmail_text_body"),
        modifier = modifier.fillMaxWidth().padding(top = 10.dp)
    )
}

/**
 * The email field; once the user has pressed continue (isValidationEmail), it shows its error as
 * the user types.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun SignUpEmailField(
    modifier: Modifier,
    emailTextFieldState: MutableState<EmailTextFiledState>,
    isValidationEmail: Boolean
) {
    // After a press the error shows at once, as the kit's fields do for an outside error.
    if (isValidationEmail) emailTextFieldState.value.enableShowErrors()
    // remember keyed on isValidationEmail creates a new state each time the flag changes, so the
    // field always sees the flag's current value.
    HapiTextField(
        modifier = modifier.fillMaxWidth().padding(top = 30.dp),
        label = lokaliseResource("signUpEmail_textField_email"),
        textFieldState = emailTextFieldState.value,
        isValidation = remember(isValidationEmail) { mutableStateOf(isValidationEmail) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        paddingValues = PaddingValues(start = 20.dp, end = 20.dp)
    )
}

/**
 * loginButtonText is an Int, so this uses the lokaliseResource variant that takes an Int instead
 * of a key.
 */
@Composable
internal fun AddLoginButton(modifier: Modifier, onClickLoginButton: () -> Unit, loginButtonText: Int) {
    HapiClickableText(
        modifier = modifier.fillMaxWidth(),
        text = AnnotatedString(lokaliseResource(loginButtonText)),
        onClick = { onClickLoginButton() }
    )
}

@Composable
internal fun SignUpEmailButton(modifier: Modifier, onClickButton: () -> Unit) {
    // Passes the caller's modifier unchanged, so the caller sets the width and spacing, unlike the
    // other composables here.
    HapiSimpleButton(
        onClick = onClickButton,
        modifier = modifier,
        text = lokaliseResource("signUp_button_continue")
    )
}
