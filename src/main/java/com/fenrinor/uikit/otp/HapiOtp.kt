/*
 * Builds a one-time-code entry screen on a brand-coloured box: a localised header, the email
 * address, a six-cell numeric code field and a line of text ending in a resend link. The code
 * field is an Android OtpView embedded through AndroidView, so its look is set in the view factory
 * rather than through Compose styling. Entering a full code calls nextClick with the code string,
 * and tapping the text calls resendClick. The preview function only applies the theme around empty
 * content.
 */
package com.fenrinor.uikit.otp

import android.content.Context
import android.text.InputType
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.style.bodySpanLightRegularL
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.style.linkSpanBodyMediumL
import com.fenrinor.uikit.textfield.HapiClickableText
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.mukesh.OtpView

@Composable
@ExperimentalComposeUiApi
@ExperimentalMaterialApi
fun HapiOtp(
    modifier: Modifier = Modifier,
    resendClick: (Int) -> Unit,
    nextClick: (String) -> Unit,
    email: String = "",
    alignment: Alignment = Alignment.BottomCenter
) {

    // Read once per composition and captured by the factory below to choose the cell background;
    // it is also a remember key, so a change of system theme yields a new factory lambda.
    val isDarkTheme = isSystemInDarkTheme()

    // The caller's modifier sizes the box, and the alignment parameter places the column inside
    // it, which defaults to the bottom centre.
    Box(
        modifier = modifier
            .background(HapiTheme.colors.brand)
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .align(alignment),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = lokaliseResource("signUpEmail_text_emailSentHeader"),
                color = HapiTheme.colors.textPrimary,
                style = headingBold4
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = email,
                color = HapiTheme.colors.textPrimary,
                style = bodyRegularL
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The remember keys are isDarkTheme and nextClick, so the factory lambda is kept
            // across recompositions until the theme or the completion callback changes.
            AndroidView(
                factory = remember(isDarkTheme, nextClick) {
                    { ctx: Context ->
                        OtpView(ctx).apply {
                            // Six cells means the completion listener hands nextClick a string of
                            // six characters.
                            this.itemCount = 6
                            // Limits the soft keyboard to digits.
                            inputType = InputType.TYPE_CLASS_NUMBER
                            isEnabled = true
                            isCursorVisible = true
                            isFocusableInTouchMode = true
                            isFocusable = true
                            setCursorColor(
                                ContextCompat.getColor(
                                    ctx,
                                    com.fenrinor.uikit.R.color.otp_text
                                )
                            )
                            // Dark theme picks a dark cell drawable, and any other theme picks the
                            // rounded grey one.
                            setItemBackground(
                                ContextCompat.getDrawable(
                                    ctx,
                                    if (isDarkTheme) com.fenrinor.uikit.R.drawable.ic_background_dark_otp_view else com.fenrinor.uikit.R.drawable.background_round_grey
                                )
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    ctx,
                                    com.fenrinor.uikit.R.color.otp_text
                                )
                            )
                            setAnimationEnable(true)
                            // The listener receives the entered code as a String and forwards it
                            // unchanged.
                            setOtpCompletionListener {
                                nextClick(it)
                            }
                            // Focus is requested here when the view is created, and the update
                            // block requests it again on each update, so the field keeps taking
                            // focus after recomposition.
                            requestFocus()
                        }
                    }
                },
                update = { view -> view.requestFocus() }
            )
            Spacer(modifier = Modifier.height(28.dp))
            // The description is drawn in the light body style with the theme's primary text
            // colour, followed by a space and the resend label in link style.
            val annotatedTextWithHyperlink = buildAnnotatedString {
                withStyle(
                    bodySpanLightRegularL.copy(
                        color = HapiTheme.colors.textPrimary
                    )
                ) {
                    append(lokaliseResource("verificationSMS_text_description"))
                }
                withStyle(linkSpanBodyMediumL) {
                    append(" " + lokaliseResource("verificationSMS_text_resend"))
                }
            }
            // The whole annotated string is handed over with resendClick, and the Int passed to
            // resendClick is whatever HapiClickableText supplies.
            HapiClickableText(
                onClick = resendClick,
                text = annotatedTextWithHyperlink
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }


}

@Preview(showBackground = true)
@Composable
@ExperimentalComposeUiApi
@ExperimentalMaterialApi
fun PreviewInputCode() {
    // Only the theme is applied, following the system dark setting, and its content block is
    // empty.
    HapiTheme(isSystemInDarkTheme()) {
    }
}
