/*
 * Shows the screen where a user claims a referral gift. On first composition it asks the view
 * model to claim the gift by id, then draws whatever claim state the view model publishes. That
 * state flows from claimGiftState into the body widget and into the loading shimmer over the
 * bottom bar. Each of the three actions first sends a tracking event through the view model and
 * then runs its action. The two navigation actions are callbacks supplied by the caller.
 */
package com.cydatia.imhapi.referrals.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.color.violet2Hapi
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.bodyMediumM
import com.fenrinor.uikit.style.bodyRegularL
import com.fenrinor.uikit.text.HapiTextHeadingMediumSubTitle
import com.fenrinor.uikit.text.HapiTextRegular
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.referrals.ui.state.ReferralsClaimedUiState
import com.cydatia.imhapi.referrals.ui.viewmodel.ReferralsViewModel
import com.cydatia.imhapi.referrals.ui.widget.ReferralsCaptureContainerWidget
import dev.shreyaspatil.capturable.controller.rememberCaptureController

/**
 * gitfId is passed straight to claimGift. Navigation is left to the two lambdas, so the screen
 * itself never moves between destinations.
 */
@Composable
fun ReferralsClaimGiftScreen(
    viewModel: ReferralsViewModel,
    gitfId: String,
    goToMyGifts: () -> Unit,
    gotoShareLinkReferrals: () -> Unit,
) {
    // Until the flow emits, the screen draws ReferralsClaimedUiState.empty, so the first frame
    // takes notional, ticker and isLoading from that default.
    val uiState by rememberFlowWithLifecycle(viewModel.claimGiftState).collectAsState(ReferralsClaimedUiState.empty)
    // The context is read here during composition because the click lambdas below need it for
    // tracking calls and cannot read composition locals themselves.
    val context = LocalContext.current
    // The controller is remembered, so one instance lives across recompositions; the share action
    // calls capture on it.
    val controller = rememberCaptureController()
    // The share action in the top bar sends its tracking event before it requests the capture.
    Scaffold(topBar = {
        HapiTopAppBar(
            lokaliseResource("referrals_reward_claim_share_button"),
            false,
            onClickOnRight = {
                viewModel.trackEventWithEmailUser(context,"CLAIM_GIFT_SHARE_GIFT" )
                controller.capture()
            },
        )
    },
        bottomBar = {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .placeholder(
                        visible = uiState.isLoading,
                        highlight = PlaceholderHighlight.shimmer(),
                    )
                    .padding(start = 30.dp, end = 30.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The shimmer placeholder covers the disclaimer, the button and the text together
                // while isLoading is true.
                HapiTextHeadingMediumSubTitle(
                    modifier = Modifier.padding(bottom = 25.dp),
                    text = lokaliseResource("referrals_reward_claim_disclaimer"),
                    style = bodyMediumM
                )
                // The event is logged before navigating, so it is recorded even when the callback
                // leaves this screen.
                HapiSimpleButton(
                    modifier = Modifier.padding(bottom = 27.dp),
                    text = lokaliseResource("referrals_reward_claim_primary_button"),
                    onClick = {
                        viewModel.trackEventWithEmailUser(context,"CLAIM_GIFT_OPEN_REFERRALS" )
                        gotoShareLinkReferrals()
                    },
                )
                // The secondary choice is a clickable text rather than a button, and it follows
                // the same log-then-navigate order.
                HapiTextRegular(text = lokaliseResource("referrals_reward_claim_secondary_button"),
                    color = violet2Hapi,
                    style = bodyRegularL,
                    modifier = Modifier.clickable {  viewModel.trackEventWithEmailUser(context,"CLAIM_GIFT_GO_TO_MY_GIFT" )
                        goToMyGifts()
                    }
                )
            }
        },
        backgroundColor = HapiTheme.colors.uiBackground
    ) { paddingValues ->
        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {
            // The body gets only the notional, the ticker and the loading flag from the state.
            ReferralsCaptureContainerWidget(
                notional = uiState.notional,
                ticker = uiState.ticker,
                isLoading = uiState.isLoading
            )
        }
    }


    // Keyed on the gift id, so the gift is claimed once, not again on each recomposition.
    LaunchedEffect(gitfId) {
        // If gitfId changes, the running effect is cancelled and a new claim starts for the new
        // id.
        viewModel.claimGift(gitfId)
    }
}
