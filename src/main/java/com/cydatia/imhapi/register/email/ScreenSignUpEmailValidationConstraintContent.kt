/*
 * Builds the body of the sign-up email code screen inside a ConstraintLayout: a heading, the
 * address the code went to, a six-cell numeric code field, a resend link and a Continue button,
 * stacked top to bottom. The code field writes each text change into one shared MutableState. The
 * outer composable forwards that state to onEmailCodeChange whenever its value changes. Continue
 * trims that same state before calling onContinue. Each element's constraints are built by a small
 * helper that takes the reference of the element above it.
 */
package com.cydatia.imhapi.register.email

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import android.text.InputType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged

import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.style.bodySpanDarkRegularL
import com.fenrinor.uikit.style.bodySpanLightRegularL
import com.fenrinor.uikit.style.headingBold4
import com.fenrinor.uikit.style.linkSpanBodyMediumL
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.fenrinor.uikit.textfield.HapiClickableText
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.cydatia.imhapi.register.persona.model.SignUpUser
import com.mukesh.OtpView

@Composable
private fun ConstraintLayoutScope.ScreenSignUpEmailValidationConstraintContent(
    newUser: SignUpUser,
    isDarkTheme: Boolean,
    emailOtp: MutableState<String>,
    viewModel: SignUpUserViewModel,
    onContinue: () -> Unit
) {
    // The references are not used in their creation order. The vertical chain is ref 1 (heading),
    // ref 3 (email), ref 2 (code field), ref 4 (resend) and ref 5 (button), so keep this mapping
    // when reordering.
    val createRefs = createRefs()
    val componentRef = createRefs.component1()
    val componentRef2 = createRefs.component2()
    val componentRef3 = createRefs.component3()
    val componentRef4 = createRefs.component4()
    val componentRef5 = createRefs.component5()
    HapiTextHeadingBoldTitle(
        modifier = Modifier.constrainAs(componentRef) { headingConstraints() }
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
        textAlign = TextAlign.Center,
        style = headingBold4,
        maxLines = 4,
        text = lokaliseResource("signUpEmail_text_emailSentHeader")
    )
    // Keying remember on the reference keeps the same constraint lambda across recompositions
    // while the heading reference is unchanged.
    val emailModifier = Modifier.constrainAs(componentRef3, remember(componentRef) {
        emailDescriptionConstraints(componentRef)
    })

    HapiTextRegular(modifier = emailModifier, style = bodyRegularL, text = newUser.email)

    val otpModifier = Modifier.constrainAs(componentRef2, remember(componentRef3) {
        emailOtpConstraints(componentRef3)
    })
    // The factory captures the theme and the shared state. Because emailOtpFieldUpdate does
    // nothing, the view only ever gets the settings applied when the factory built it.
    val factory: (Context) -> View =
        remember(isDarkTheme, emailOtp) {
            emailOtpFieldFactory(isDarkTheme, emailOtp)
        }
    AndroidView(
        factory = factory,
        modifier = otpModifier,
        update = emailOtpFieldUpdate
    )
    val resendModifier = Modifier.constrainAs(componentRef4, remember(componentRef2) {
        resendConstraints(componentRef2)
    })
    // The description span and the link span are joined into one text, and a leading space
    // separates the two.
    val emailAnnotatedString = buildAnnotatedString {
        // The light span is the one shown on the dark theme
        withStyle(if (isDarkTheme) bodySpanLightRegularL else bodySpanDarkRegularL) {
            append(lokaliseResource("verificationSMS_text_description"))
        }
        withStyle(linkSpanBodyMediumL) {
            append(" " + lokaliseResource("verificationSMS_text_resend"))
        }
    }
    // The click handler ignores the character offset it receives, so a tap anywhere on the text,
    // not just the link span, triggers a resend.
    HapiClickableText(
        modifier = resendModifier,
        onClick = resendClick(viewModel, newUser),
        text = emailAnnotatedString,
        paddingValues = PaddingValues(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 0.dp)
    )
    val buttonModifier = Modifier.constrainAs(componentRef5, remember(componentRef4) {
        emailButtonConstraints(componentRef4)
    })
        .padding(start = 30.dp, end = 30.dp)
    val buttonContinue = lokaliseResource("signUp_button_continue")
    // This is the same state the code field writes into, so trimming here changes the value that
    // the outer LaunchedEffect watches.
    val onClick2: () -> Unit = remember(emailOtp) {
        continueClick(emailOtp, onContinue)
    }
    HapiSimpleButton(onClick = onClick2, modifier = buttonModifier, text = buttonContinue)
}

/**
 * Linking both start and end to the parent centres the heading horizontally at the very top.
 */
private fun ConstrainScope.headingConstraints() {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

/**
 * The code screen's body: the code typed in the field goes to onEmailCodeChange, which checks it
 * once it is complete.
 */
@Composable
internal fun ConstraintLayoutScope.ScreenSignUpEmailValidationContent(
    viewModel: SignUpUserViewModel,
    newUser: SignUpUser,
    emailCode: String,
    isDarkMode: Boolean,
    onEmailCodeChange: (String) -> Unit,
    onContinue: () -> Unit
) {
    // The state is seeded from emailCode only on first composition; later values of emailCode do
    // not overwrite what has been typed.
    val emailOtp = remember { mutableStateOf(emailCode) }
    ScreenSignUpEmailValidationConstraintContent(newUser, isDarkMode, emailOtp, viewModel, onContinue)
    // The effect runs once on entry with the seeded value and again on every distinct value. For
    // example, Continue turning " 123456" into "123456" fires it, while an already trimmed
    // "123456" is an equal value and fires nothing.
    LaunchedEffect(emailOtp.value) { onEmailCodeChange(emailOtp.value) }
}

/**
 * The helpers form the vertical gaps: 20 dp below the heading, 32 dp below the email, none below
 * the code field (the resend text's own 40 dp top padding spaces it), and 40 dp above the button.
 */
private fun emailDescriptionConstraints(heading: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(heading.bottom, 20.dp)
    centerHorizontallyTo(parent)
}

private fun emailOtpConstraints(email: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(email.bottom, 32.dp)
    centerHorizontallyTo(parent)
}

private fun resendConstraints(otp: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(otp.bottom)
    centerHorizontallyTo(parent)
}

private fun emailButtonConstraints(resend: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(resend.bottom, 40.dp)
    centerHorizontallyTo(parent)
}

/**
 * The six-digit code field; every change of its text goes to emailOtp.
 */
private fun emailOtpFieldFactory(isDarkTheme: Boolean, emailOtp: MutableState<String>): (Context) -> View = { ctx ->
    OtpView(ctx).apply {
        // Six cells and a numeric input type mean a complete code is six digits.
        itemCount = 6
        inputType = InputType.TYPE_CLASS_NUMBER
        setCursorColor(ContextCompat.getColor(ctx, com.fenrinor.uikit.R.color.otp_text))
        setItemBackground(
            ContextCompat.getDrawable(
                ctx,
                if (isDarkTheme) com.fenrinor.uikit.R.drawable.ic_background_dark_otp_view
                else com.fenrinor.uikit.R.drawable.background_round_grey
            )
        )
        setTextColor(ContextCompat.getColor(ctx, com.fenrinor.uikit.R.color.otp_text))
        // A null editable is stored as an empty string, so the state never holds null.
        doAfterTextChanged { emailOtp.value = it?.toString().orEmpty() }
    }
}

private val emailOtpFieldUpdate: (View) -> Unit = {}

/** The resend link sends a new code to the same address, staying on this screen. */
private fun resendClick(viewModel: SignUpUserViewModel, newUser: SignUpUser): (Int) -> Unit = {
    viewModel.trackEvent("REGISTER_EMAIL_RESEND_CODE")
    viewModel.sendEmailVerification(newUser, isResend = true)
}

/** Continue hands the code as typed (trimmed) to the check and asks for the check again. */
private fun continueClick(emailOtp: MutableState<String>, onContinue: () -> Unit): () -> Unit = {
    emailOtp.value = emailOtp.value.trim()
    onContinue()
}
