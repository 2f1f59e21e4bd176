/*
 * Renders the referrals tab from two inputs of the view model. The share link state feeds the
 * list. One-off navigation effects set three local flags: the loading overlay, the copied message
 * and the error dialog. The buttons call shareOCopyLink, whose outcome comes back through
 * NavigatorEffect. One LaunchedEffect hides the copied message again, and another fetches the link
 * when the screen enters composition.
 */
package com.cydatia.imhapi.referrals.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.alerts.HapiDialog
import com.fenrinor.uikit.alerts.model.HapiDialogContentModel
import com.fenrinor.uikit.alerts.model.HapiDialogModel
import com.fenrinor.uikit.alerts.progress.LoadingProgressWidget
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.color.violetHapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.text.HapiTextRegular
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorEffect
import com.cydatia.imhapi.referrals.ui.state.ReferralUiState
import com.cydatia.imhapi.referrals.ui.viewmodel.ReferralsViewModel
import kotlinx.coroutines.delay

/**
 * The referrals tab: the header and the three steps, the user's referral link with copy and share
 * actions, and a way to the gifts list. Copying shows the clipboard message for a few seconds.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DashboardReferralsScreen(
    model: ReferralsViewModel,
    viewHistoryGiftListener: () -> Unit
) {
    val context = LocalContext.current
    // Starts from ReferralUiState.empty until the first emission, so the first frame shows the
    // empty state.
    val linkState by model.shareLinkState.rememberFlowWithLifecycle().collectAsState(ReferralUiState.empty)
    val isSharing = remember { mutableStateOf(false) }
    val showCopied = remember { mutableStateOf(false) }
    val showError = remember { mutableStateOf(false) }
    // Read once per composition and handed to both buttons' clicks, so copy and share send the
    // same text.
    val messageLink = lokaliseResource("referrals_share_link_text_android")

    // Each effect sets all three flags at once, so a new effect also clears the other two. A
    // copy-success effect, for example, turns off both the loading overlay and the error dialog.
    NavigatorEffect(model.effect) {
        isSharing.value = it.screen == Screens.ReferralsShareShowLoading
        showCopied.value = it.screen == Screens.ReferralsShareCopyClipboardSuccess
        showError.value = it.screen == Screens.ReferralsShareErrorDialog
    }

    Box(modifier = Modifier.fillMaxSize().background(HapiTheme.colors.uiBackground)) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { DashboardReferralsHeaderItem() }
            item { DashboardReferralsFirstDescriptionItem() }
            item { DashboardReferralsSecondDescriptionItem() }
            item { DashboardReferralsThirdDescriptionItem() }
            item {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Shows a shimmer placeholder over the link text while the state is loading.
                    HapiTextRegular(
                        modifier = Modifier.placeholder(
                            visible = linkState.isLoading,
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                        maxLines = 2,
                        text = linkState.shareLink
                    )
                    // Both buttons stay disabled until a link exists. This one passes 0 and the
                    // share button passes 1, each with the same message and context.
                    HapiSimpleButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        enabled = linkState.shareLink != null,
                        text = lokaliseResource("referrals_home_copy_link_button"),
                        onClick = { model.shareOCopyLink(0, messageLink, context) }
                    )
                    HapiSimpleButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                        enabled = linkState.shareLink != null,
                        text = lokaliseResource("referrals_reward_claim_share_button"),
                        onClick = { model.shareOCopyLink(1, messageLink, context) }
                    )
                    HapiTextRegular(
                        modifier = Modifier.padding(top = 20.dp).clickable(onClick = viewHistoryGiftListener),
                        color = violet2Hapi,
                        style = bodyRegularL,
                        text = lokaliseResource("referrals_my_gifts_title")
                    )
                }
            }
        }
        // Drawn after the list inside the Box, so the message floats over the list at the bottom.
        AnimatedVisibility(showCopied.value, modifier = Modifier.align(Alignment.BottomCenter)) {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .background(violetHapi, RoundedCornerShape(12.dp))
                    .padding(16.dp)
            ) {
                DashboardReferralsClipboardMessage()
            }
        }
        // The last child of the Box, so while sharing the overlay is drawn on top of the list and
        // the message.
        LoadingProgressWidget(isLoading = isSharing.value)
    }

    // Sits outside the Box. Both the button and a dismissal only clear the flag, so the dialog
    // comes back only with a new error effect.
    if (showError.value) {
        HapiDialog(
            dialog = HapiDialogModel(
                content = HapiDialogContentModel(
                    resourceId = R.drawable.ic_dialog_error,
                    titleId = "apiError_text_title",
                    subTitleId = "apiError_text_refreshToken_unexpectedError",
                    buttonTitleId = listOf("signUpEmail_button_alertErrorCodeButton")
                ),
                quantityButtons = 1
            ),
            onClickButton = { showError.value = false },
            onDismissAction = { showError.value = false }
        )
    }

    // Keyed on the flag. When the flag turns true, the effect waits 3000 ms and then hides the
    // message; if the flag turns false first, the key change cancels the wait. Setting the flag to
    // true while it is already true keeps the key, so the three seconds are not restarted.
    LaunchedEffect(showCopied.value) {
        if (showCopied.value) {
            delay(3000)
            showCopied.value = false
        }
    }
    // The Unit key runs this once each time the screen enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        model.getShareLink()
    }
}
