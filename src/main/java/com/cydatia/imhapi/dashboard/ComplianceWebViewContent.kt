/*
 * Shows the compliance web screen with the email and country taken from the route, defaulting to
 * empty text. It pops one entry when the form succeeds or the user goes back. The contact action
 * writes contact props into the shared holder and pushes ShareOrContact.
 */
package com.cydatia.imhapi.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.compliance.ScreenComplianceWebView
import com.cydatia.imhapi.compliance.viewmodel.ComplianceViewModel
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.share.ShareOrContactProps
import com.cydatia.imhapi.share.enum_.ShareOrContactViewType
import kotlin.jvm.internal.Ref

/**
 * The sign-up compliance form opened from home ("complete your profile"), for the email and country
 * of the route; finishing or leaving it returns to the dashboard.
 */
class ComplianceWebViewContent(
    private val application: Application,
    private val navController: NavHostController,
    private val shareOrContactProps: Ref.ObjectRef<ShareOrContactProps>
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // The contact props are written before navigate, because ShareOrContactContent reads the
        // holder when its entry composes; the reverse order would show the previous props.
        ScreenComplianceWebView(
            complianceViewModel = viewModel(factory = ComplianceViewModel.providerComplianceViewModelFactory(application)),
            email = backStackEntry.arguments?.getString("email").orEmpty(),
            country = backStackEntry.arguments?.getString("country").orEmpty(),
            onSuccessComplianceSuccess = { navController.popBackStack() },
            onContact = {
                shareOrContactProps.element = ShareOrContactProps(shareType = ShareOrContactViewType.CONTACT)
                navController.navigate(Screens.ShareOrContact.route)
            },
            onBack = { navController.popBackStack() }
        )
    }
}
