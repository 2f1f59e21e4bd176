/*
 * Builds the dashboard's navigation graph: calling an instance inside composition emits a NavHost
 * that starts at the dashboard route and maps each screen route to a destination object. Each
 * destination is built from the values held here and then called with the matched
 * NavBackStackEntry, from which it can read its route arguments. The two Ref.ObjectRef holders are
 * shared mutable cells rather than copies. A value written into one, as DashboardNavigator does
 * for the share props before navigating, is therefore visible to every destination given the same
 * holder.
 */
package com.cydatia.imhapi.dashboard

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.cydatia.imhapi.core.navigation.DashboardScreenConfiguration
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.share.ShareOrContactProps
import kotlin.jvm.internal.Ref

/**
 * Both activity fields are kept because destinations differ in which one they take, and some take
 * both. The material opt-in covers the bottomSheet destination below.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
internal class DashboardNavHost(
    private val navController: NavHostController,
    private val application: Application,
    private val homeDestination: Ref.ObjectRef<String>,
    private val shareOrContactProps: Ref.ObjectRef<ShareOrContactProps>,
    private val dashboardActivity: DashboardActivity,
    private val activity: Activity,
) {

    /**
     * This is the composable entry point, so the class is used as a function call from a
     * composable, for example DashboardNavHost(...)().
     */
    @Composable
    operator fun invoke() {
        // The start destination is fixed to the dashboard route, so the welcome screen and every
        // other route appear only after a navigate call to that route.
        NavHost(
            navController = navController,
            startDestination = DashboardScreenConfiguration.Dashboard.route
        ) {
            // Routes without path placeholders take no arguments. Each content lambda creates a
            // new destination object whenever it runs and passes the back stack entry as it.
            composable(
                route = Screens.WelcomeScreen.route,
                content = { WelcomeDestination(
                    application = application,
                    navController = navController,
                    homeDestination = homeDestination
                )(it) }
            )
            composable(
                route = DashboardScreenConfiguration.Dashboard.route,
                content = { DashboardScreenContent(
                    application = application,
                    homeDestination = homeDestination,
                    navController = navController,
                    shareOrContactProps = shareOrContactProps
                )(it) }
            )
            // The symbol is a required path segment. Navigating to the route plus "/XYZ" matches
            // and stores "XYZ" under "symbol" in the entry's arguments, while the bare route
            // without a segment does not match this destination.
            composable(
                route = Screens.StockDetail.route + "/{symbol}",
                arguments = listOf(
                    navArgument("symbol") { type = NavType.StringType }
                ),
                content = {
                    StockDetailContent(
                        application = application,
                        navController = navController,
                        shareOrContactProps = shareOrContactProps,
                        dashboardActivity = dashboardActivity
                    )(it)
                }
            )
            // The four path segments come in a fixed order, and all must be present to match. All
            // are StringType, so ".../XYZ/Name/T/10" yields tradingShares as the text "10", not a
            // number. A value containing '/' must be encoded or the route will not match.
            composable(
                route = Screens.BuyStockScreen.route + "/{symbol}/{stockName}/{tradingType}/{tradingShares}",
                arguments = listOf(
                    navArgument("symbol") { type = NavType.StringType },
                    navArgument("stockName") { type = NavType.StringType },
                    navArgument("tradingType") { type = NavType.StringType },
                    navArgument("tradingShares") { type = NavType.StringType }
                ),
                content = {
                    BuyStockContent(
                        dashboardActivity = dashboardActivity,
                        application = application,
                        navController = navController,
                        homeDestination = homeDestination
                    )(it)
                }
            )
            // The confirmation destination's activity parameter receives dashboardActivity, not
            // the plain Activity field.
            composable(
                route = Screens.BuyStockConfirmationScreen.route,
                content = {
                    BuyConfirmationDestination(
                        navController = navController,
                        activity = dashboardActivity,
                        application = application
                    )(it)
                }
            )
            // This route opens as a modal sheet rather than a full screen. Accompanist bottomSheet
            // destinations only display when the controller carries a BottomSheetNavigator shown
            // inside a ModalBottomSheetLayout. The content calls invoke on the sheet instance
            // through with, passing the back stack entry.
            bottomSheet(
                route = Screens.CheckNBBOScreen.route,
                content = {
                    with(BuyInSharesBottomSheet(navController = navController, activity = dashboardActivity)) { invoke(it) }
                }
            )
            // BuyResultMessage is a plain route with no path arguments, even though
            // DashboardNavigator reaches it through navigateToCreateOrderResult rather than a
            // direct navigate.
            composable(
                route = Screens.BuyResultMessage.route,
                content = {
                    BuyOrSellOrderPlacedSheet(navController = navController, activity = dashboardActivity)(it)
                }
            )
            composable(
                route = Screens.BuyStockResultScreen.route,
                content = {
                    BuyStockResultSheet(
                        navController = navController,
                        activity = dashboardActivity,
                        application = application,
                        homeDestination = homeDestination
                    )(it)
                }
            )
            composable(
                route = Screens.BuyChangeOrderTypeScreen.route,
                content = {
                    OrderTypesSheet(activity = dashboardActivity, navController = navController)(it)
                }
            )
            composable(
                route = Screens.ShareOrContact.route,
                content = { ShareOrContactContent(
                    application = application,
                    shareOrContactProps = shareOrContactProps,
                    navController = navController
                )(it) }
            )
            composable(
                route = Screens.WatchList.route,
                content = { WatchListContent(
                    application = application,
                    navController = navController
                )(it) }
            )
            // Email and country travel as path segments, so both must be present, and any '/' in
            // them must be encoded. This destination also receives the shared share-props holder.
            composable(
                route = Screens.ComplianceWebView.route + "/{email}/{country}",
                arguments = listOf(
                    navArgument("email") { type = NavType.StringType },
                    navArgument("country") { type = NavType.StringType }
                ),
                content = { ComplianceWebViewContent(
                    application = application,
                    navController = navController,
                    shareOrContactProps = shareOrContactProps
                )(it) }
            )
            // The transfer screen is the only destination here given both the plain Activity and
            // dashboardActivity.
            composable(
                route = Screens.TransferToHapiBanking.route,
                content = { TransferToHapiBankingContent(
                    application = application,
                    navController = navController,
                    shareOrContactProps = shareOrContactProps,
                    activity = activity,
                    dashboardActivity = dashboardActivity
                )(it) }
            )
            composable(
                route = Screens.InvestorDocuments.route,
                content = { InvestorDocumentsContent(
                    application = application,
                    navController = navController,
                    activity = activity,
                    homeDestination = homeDestination
                )(it) }
            )
            composable(
                route = Screens.Settings.route,
                content = { SettingsDestination(
                    application = application,
                    activity = activity,
                    homeDestination = homeDestination,
                    navController = navController,
                    shareOrContactProps = shareOrContactProps
                )(it) }
            )
            composable(
                route = Screens.HistoryTransactions.route,
                content = { TransactionsHistoryDestination(
                    application = application,
                    navController = navController,
                    homeDestination = homeDestination
                )(it) }
            )
            composable(
                route = Screens.ReferralsGiftList.route,
                content = { ReferralsDestination(
                    application = application,
                    navController = navController
                )(it) }
            )
            // giftCode is a required path segment, so navigating to ReferralsGiftClaim.route alone
            // does not reach this destination.
            composable(
                route = Screens.ReferralsGiftClaim.route + "/{giftCode}",
                arguments = listOf(navArgument("giftCode") { type = NavType.StringType }),
                content = { ReferralsGiftClaimContent(
                    application = application,
                    navController = navController,
                    homeDestination = homeDestination
                )(it) }
            )
        }
    }
}
