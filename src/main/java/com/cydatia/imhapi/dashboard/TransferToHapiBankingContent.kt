/*
 * Hosts the banking web-view destination: it gets a BankingEncryptViewModel and wires the screen's
 * callbacks to navigation and session handling. Closing pops the back stack, and home navigates to
 * the dashboard route. Contact writes CONTACT props into the shared holder, then opens
 * ShareOrContact. Login clears HapiPreference for the activity and restarts the app from splash,
 * passing the login route as "startDestination" in the intent bundle.
 */
package com.cydatia.imhapi.dashboard

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.bank.screens.screeen.TransferToHapiBankingWebViewScreen
import com.cydatia.imhapi.bank.screens.viewmodel.BankingEncryptViewModel
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.intentToClear
import com.cydatia.imhapi.network.storage.HapiPreference
import com.cydatia.imhapi.share.ShareOrContactProps
import com.cydatia.imhapi.share.enum_.ShareOrContactViewType
import kotlin.jvm.internal.Ref

/**
 * activity backs the preference store, while dashboardActivity starts the restart intent.
 */
class TransferToHapiBankingContent(
    private val application: Application,
    private val navController: NavHostController,
    private val shareOrContactProps: Ref.ObjectRef<ShareOrContactProps>,
    private val activity: Activity,
    private val dashboardActivity: DashboardActivity
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // The factory is built on every composition, but it only runs when the owner's store has
        // no view model for this class yet.
        val factory =
            BankingEncryptViewModel.provideFactoryBankingEncryptViewModel(application)
        // checkNotNull throws IllegalStateException with this message when composed without an
        // owner; inside a NavHost the owner is the back stack entry, so the view model lives as
        // long as this destination stays on the stack.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        // A null key makes the store use its default key for the class, so repeated compositions
        // get the same instance.
        val viewModel: BankingEncryptViewModel = viewModel(
            BankingEncryptViewModel::class.java,
            viewModelStoreOwner,
            null,
            factory
        )
        // contactListener sets the shared props before navigating, because the ShareOrContact
        // destination reads the element when it composes.
        TransferToHapiBankingWebViewScreen(
            bankingEncryptViewModel = viewModel,
            onCloseWebView = {
                navController.popBackStack()
            },
            onHomeViewListener = {
                navController.navigate(DashboardScreenConfiguration.Dashboard.route)
            },
            contactListener = {
                shareOrContactProps.element =
                    ShareOrContactProps(shareType = ShareOrContactViewType.CONTACT)
                navController.navigate(Screens.ShareOrContact.route)
            },
            onLoginListener = {
                // Clear all preferences
                HapiPreference(activity).clear()

                // Restart from the splash screen with the login screen as start destination
                val startDestination: Screens = Screens.LoginScreen
                val b = bundleOf("startDestination" to startDestination.route)
                dashboardActivity.startActivity(intentToClear(NavigationHelper.Splash, bundle = b))

            },
        )
    }
}
