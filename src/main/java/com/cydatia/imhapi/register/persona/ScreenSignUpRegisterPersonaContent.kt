/*
 * Lays out the identity step inside a ConstraintLayout: a header pinned to the top, a body text
 * under it, and a full-width button pinned 20 dp above the bottom. All three texts come from
 * localised resource keys. Pressing the button first records an analytics event through
 * SignUpUserViewModel, then launches the inquiry through the caller's launcher. The caller
 * receives and handles the InquiryResponse.
 */
package com.cydatia.imhapi.register.persona

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.register.email.viewmodel.SignUpUserViewModel
import com.cydatia.imhapi.register.persona.model.SignUpUser
import com.jalrador.sdk2.inquiry.Inquiry
import com.jalrador.sdk2.inquiry.InquiryResponse

/** The identity verification template the sign-up runs. */
internal const val SIGN_UP_INQUIRY_TEMPLATE_ID = "itmpl_kyc"

/**
 * The identity step: what is about to happen, and the button that starts the verification for the
 * new user (the inquiry carries the user's email as its reference).
 */
@Composable
internal fun ConstraintLayoutScope.ScreenSignUpRegisterPersonaContent(
    launcher: ManagedActivityResultLauncher<Inquiry, InquiryResponse>,
    viewModel: SignUpUserViewModel,
    newUser: SignUpUser
) {
    // One reference per child, so each can be placed against the parent or against another child.
    val (header, body, button) = createRefs()

    HapiTextHeadingBoldTitle(
        text = lokaliseResource("signUpPreMati_text_header"),
        modifier = Modifier
            .constrainAs(header) { top.linkTo(parent.top) }
            .fillMaxWidth()
            .padding(top = 20.dp)
    )

    // Linked to the header's bottom, so it moves down when the header wraps onto more lines.
    HapiTextHeadingMediumSubTitle(
        text = lokaliseResource("signUpPreMati_text_body"),
        modifier = Modifier
            .constrainAs(body) { top.linkTo(header.bottom) }
            .fillMaxWidth()
            .padding(top = 10.dp)
    )

    // Anchored to the bottom alone, apart from the texts above it. The event is sent before
    // launch, so a start is recorded even if the inquiry is then abandoned.
    HapiSimpleButton(
        text = lokaliseResource("signUpPreMati_button_next"),
        modifier = Modifier
            .constrainAs(button) { bottom.linkTo(parent.bottom, 20.dp) }
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        onClick = {
            viewModel.trackEvent("REGISTER_KYC_START")
            launcher.launch(Inquiry(templateId = SIGN_UP_INQUIRY_TEMPLATE_ID, referenceId = newUser.email))
        }
    )
}
