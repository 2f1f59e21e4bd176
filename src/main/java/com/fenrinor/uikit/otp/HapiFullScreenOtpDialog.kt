/*
 * Fills the screen with a square-cornered surface in the theme's background colour and shows
 * HapiOtp centred on it, passing the email through unchanged and sending HapiOtp's resend and next
 * events to the caller's two callbacks.
 */
package com.fenrinor.uikit.otp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.fenrinor.uikit.style.HapiTheme

/**
 * These opt-in markers carry over, so any caller must opt in to both experimental APIs as well.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun HapiFullScreenDialogOtp(
    email: String,
    onClickButton: (String) -> Unit,
    resendClickButton: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RectangleShape,
        color = HapiTheme.colors.uiBackground
    ) {
        // The String that HapiOtp passes to nextClick goes to onClickButton unchanged.
        HapiOtp(
            alignment = Alignment.Center,
            resendClick = {
                resendClickButton()
            },
            nextClick = {
                onClickButton(it)
            },
            email = email
        )
    }
}
