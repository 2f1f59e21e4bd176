package com.cydatia.imhapi.dashboard

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.reports.InvestorDocumentsScreen
import com.cydatia.imhapi.reports.viewmodel.InvestorDocumentsViewModel
import kotlin.jvm.internal.Ref

/**
 * Investor documents destination of the dashboard navigation graph
 */
class InvestorDocumentsContent(
    private val application: Application,
    private val navController: NavHostController,
    private val activity: Activity,
    private val homeDestination: Ref.ObjectRef<String>,
) {
    /**
     * Opens each downloaded document via ACTION_VIEW in an external app, which may read it; the
     * screen itself lists and downloads them.
     */
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        val factory =
            InvestorDocumentsViewModel.provideFactoryInvestorDocumentsViewModel(application)
        // Fails fast with a clear message when no ViewModelStoreOwner is in scope.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val viewModel: InvestorDocumentsViewModel = viewModel(
            InvestorDocumentsViewModel::class.java,
            viewModelStoreOwner,
            null,
            factory
        )
        InvestorDocumentsScreen(
            investorDocumentsViewModel = viewModel,
            onBackPressed = {
                navController.popBackStack()
            },
            openWebView = { url->

                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                ContextCompat.startActivity(activity, intent, null)
            },
            searchNewInvestment = {
                // Switch to Search tab and navigate to Dashboard
                homeDestination.element = DashboardScreenConfiguration.Search.route
                navController.navigate(Screens.Dashboard.route) {
                    // Pop back to the existing Dashboard
                    popUpTo(Screens.Dashboard.route) {
                        inclusive = true // Also removes the old Dashboard itself
                    }
                }

            },
        )
    }
}
