/*
 * Composable builders that each attach one control of the recovery e-mail screen to a reference
 * made by the calling ConstraintLayout. The caller owns the references and their order: subtitle
 * and field sit below whatever it passes as topGuide, and the button sits below emailInput. The
 * field's done key sends straight through ForgotPwdViewModel, while the button goes through the
 * caller's onClick.
 */
package com.cydatia.imhapi.forgotpwd.recovery

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.fenrinor.uikit.textfield.HapiTextField
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.forgotpwd.ForgotPwdViewModel
import com.cydatia.imhapi.forgotpwd.recovery.state.EmailTextFiledState

// The pieces of the recovery e-mail screen, between side margins. clearVertical() leaves them out
// of the screen's spread chains, so the title, subtitle and field stack from the top while the
// button stays at the bottom.

@Composable
fun ConstraintLayoutScope.TitleLabel(
    title: ConstrainedLayoutReference,
    startGuide: ConstrainedLayoutReference,
    endGuide: ConstrainedLayoutReference,
    titleTextId: String
) {
    HapiTextHeadingBoldTitle(
        modifier = Modifier.constrainAs(title) {
            clearVertical()
            top.linkTo(parent.top, 24.dp)
            // Links both sides to the parent with 20dp margins. With fillToConstraints the width
            // becomes the parent's width minus 40dp, for example 320dp on a 360dp screen.
            linkTo(parent.start, parent.end, 20.dp, 20.dp)
            width = Dimension.fillToConstraints
        },
        text = lokaliseResource(titleTextId)
    )
}

@Composable
fun ConstraintLayoutScope.SubTitleLabel(
    subTitle: ConstrainedLayoutReference,
    startGuide: ConstrainedLayoutReference,
    endGuide: ConstrainedLayoutReference,
    topGuide: ConstrainedLayoutReference,
    subTitleText: String
) {
    HapiTextRegular(
        modifier = Modifier.constrainAs(subTitle) {
            clearVertical()
            // The position depends on the caller passing the reference this must follow; 16dp is
            // the gap below that reference's bottom.
            top.linkTo(topGuide.bottom, 16.dp)
            linkTo(parent.start, parent.end, 20.dp, 20.dp)
            width = Dimension.fillToConstraints
        },
        style = bodyRegularL,
        maxLines = 4,
        text = lokaliseResource(subTitleText)
    )
}

/**
 * The e-mail field; the keyboard's done action sends the recovery e-mail once the address is valid.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ConstraintLayoutScope.EmailInput2(
    isValidEmail: MutableState<Boolean>,
    isError: MutableState<Boolean>,
    emailTextFiledState: EmailTextFiledState,
    viewModel: ForgotPwdViewModel,
    subTitle: ConstrainedLayoutReference,
    emailInput: ConstrainedLayoutReference,
    startGuide: ConstrainedLayoutReference,
    endGuide: ConstrainedLayoutReference,
    topGuide: ConstrainedLayoutReference,
    bottomGuide: ConstrainedLayoutReference
) {
    // onImeAction sets both flags the field reads as isValidation and isError to true before
    // checking. Pressing done on an invalid address therefore turns on the field's error state and
    // sends nothing.
    HapiTextField(
        modifier = Modifier.constrainAs(emailInput) {
            clearVertical()
            top.linkTo(topGuide.bottom, 24.dp)
            linkTo(parent.start, parent.end, 20.dp, 20.dp)
            width = Dimension.fillToConstraints
        },
        label = lokaliseResource("passwordRecovery_textField_email"),
        textFieldState = emailTextFiledState,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        imeAction = ImeAction.Done,
        onImeAction = {
            isValidEmail.value = true
            isError.value = true
            if (emailTextFiledState.isValid()) {
                // Surrounding whitespace is trimmed off the address before it is sent.
                viewModel.sendEmailRecoveryPassword(emailTextFiledState.text.trim())
            }
        },
        paddingValues = PaddingValues(0.dp),
        isValidation = isValidEmail,
        isError = isError
    )
}

@Composable
fun ConstraintLayoutScope.SendRecoveryPasswordBtn(
    isLoading: Boolean,
    emailInput: ConstrainedLayoutReference,
    sendRecoveryPasswordBtn: ConstrainedLayoutReference,
    startGuide: ConstrainedLayoutReference,
    endGuide: ConstrainedLayoutReference,
    onClick: () -> Unit
) {
    // While isLoading is true the button is disabled, so a tap can't start a second send during a
    // request.
    HapiSimpleButton(
        modifier = Modifier
            .constrainAs(sendRecoveryPasswordBtn) {
                // The third argument is the gone margin, so the 24dp gap is also kept when the
                // field's visibility is Gone.
                top.linkTo(emailInput.bottom, 24.dp, 24.dp)
                bottom.linkTo(parent.bottom, 24.dp)
                linkTo(parent.start, parent.end, 20.dp, 20.dp)
                // With bias 1 the button sits at the bottom of the span between the field and the
                // parent's bottom, 24dp above the edge, instead of centred in it.
                verticalBias = 1f
                width = Dimension.fillToConstraints
            },
        enabled = !isLoading,
        onClick = onClick,
        text = lokaliseResource("passwordRecovery_button_continue")
    )
}
