/*
 * Handles a continue request from the password screen. It first switches the screen's shared flags
 * into validation mode. Only when the password state reports valid does it store the password on
 * the user and ask the view model to navigate and track the event.
 */
package com.cydatia.imhapi.register.password

import androidx.compose.runtime.MutableState
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.fenrinor.uikit.state.PasswordTextFieldState
import com.cydatia.imhapi.register.persona.model.SignUpUser

internal class ContinueClickAction(
    private val isFirstValidation: MutableState<Boolean>,
    private val isError: MutableState<Boolean>,
    private val isValidFormatPassword: MutableState<Boolean>,
    private val newUser: SignUpUser,
    private val viewModel: SignUpUserViewModel,
    private val passwordState: MutableState<PasswordTextFieldState>,
) : () -> Unit {
    override fun invoke() {
        // These flags are set before the validity check, so even an invalid attempt turns
        // validation on and hides the static rules text.
        isFirstValidation.value = false
        isError.value = true
        isValidFormatPassword.value = true

        if (passwordState.value.isValid()) {
            // The password is copied before navigateTo, so the next screen receives the user with
            // it filled in.
            newUser.password = passwordState.value.text

            viewModel.also {
                it.navigateTo(Screens.SignUpRegisterMati, newUser)
                it.trackEvent(
                    eventName = "REGISTER_PASSWORD_OPEN_REGISTER_PRE_KYC",
                    values = hashMapOf(
                        "EMAIL" to newUser.email,
                        "PHONE" to newUser.phone,
                        "COUNTRY_CODE" to newUser.country,
                    ),
                )
            }
        }
    }
}
