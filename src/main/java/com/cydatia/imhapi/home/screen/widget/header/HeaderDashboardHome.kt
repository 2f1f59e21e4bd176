/*
 * Asks HomeDashboardViewModel for the user's name and onboarding status and draws the greeting
 * from its state. An action button is added below once a status has arrived. The view model's
 * effect flow drives the welcome-screen navigation, and each button tap records an analytics event
 * before calling the matching listener.
 */
package com.cydatia.imhapi.home.screen.widget.header

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.fenrinor.uikit.button.HapiSimpleButton
import com.fenrinor.uikit.style.HapiTheme
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorEffect
import com.cydatia.imhapi.home.uistate.UserNameUiState
import com.cydatia.imhapi.home.viewmodel.HomeDashboardViewModel

/**
 * Greets the user by name. A user whose onboarding isn't completed gets a button to finish the
 * profile (compliance, with the user's email and country), or to contact Hapi while the account is
 * under investigation or rejected. The first completed visit opens the welcome screen.
 */
@Composable
fun HeaderDashboardHome(
    homeDashboardViewModel: HomeDashboardViewModel,
    onContactUsListener: () -> Unit,
    viewWelcomeScreenListener: () -> Unit,
    completedComplianceListener: (String, String) -> Unit
) {
    val context = LocalContext.current
    // Collected with lifecycle awareness, starting from UserNameUiState.empty until the view model
    // emits.
    val userNameState = rememberFlowWithLifecycle(homeDashboardViewModel.userNameState)
        .collectAsState(UserNameUiState.empty)
    // Keyed on Unit, so getUserName runs once when the header enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        homeDashboardViewModel.getUserName(context)
    }
    NavigatorEffect(homeDashboardViewModel.effect) {
        // Other effect screens are ignored here.
        if (it.screen == Screens.WelcomeScreen) viewWelcomeScreenListener()
    }
    val isDarkMode = HapiTheme.colors.isDark
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        HeaderDashboardHomeContent(this, {}, userNameState, isDarkMode).Content()
    }
    val user = userNameState.value
    // No button while loading, when the status is empty, or once onboarding is completed. For
    // example, INVESTIGATION shows the contact button, and any other unfinished status shows
    // complete-profile.
    if (!user.isLoading && user.userStatus.isNotEmpty() && user.userStatus != UserNameUiState.ONBOARD_COMPLETED) {
        val underReview = user.userStatus == UserNameUiState.INVESTIGATION || user.userStatus == UserNameUiState.REJECTED
        HapiSimpleButton(
            onClick = {
                if (underReview) {
                    homeDashboardViewModel.trackHomeOpenContact()
                    onContactUsListener()
                } else {
                    homeDashboardViewModel.trackHomeOpenCompliance()
                    // Email and country come from the state read when this button was composed.
                    completedComplianceListener(user.userEmail, user.userCountry)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, top = 16.dp, end = 30.dp),
            text = lokaliseResource(if (underReview) "generalSettings_text_contactUsTitle" else "home_button_completeProfile")
        )
    }
}
