/*
 * Shows the portfolio dashboard screen and its name header. The screen collects four view-model
 * flows with lifecycle awareness and hands the resulting states to portfolioContent inside a
 * scrolling column. Launched effects trigger the view model's loads when the screen enters
 * composition. They also recompute the total balance whenever cash or equity changes, which
 * updates calculateTotalBalanceState. The header shows a shimmering placeholder until the user
 * info stops loading.
 */
package com.cydatia.imhapi.dashboard.screen.portfolio

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.fenrinor.uikit.style.HapiTheme
import com.fenrinor.uikit.style.headingBold2
import com.fenrinor.uikit.text.HapiTextHeadingBoldTitle
import com.fenrinor.uikit.topbar.HapiTopAppBar
import com.cydatia.imhapi.common_ui_compose.localise.lokaliseResource
import com.cydatia.imhapi.common_ui_compose.rememberFlowWithLifecycle
import com.cydatia.imhapi.portfolio.uistate.PortfolioTotalBalanceUiState
import com.cydatia.imhapi.portfolio.uistate.PortfolioUiState
import com.cydatia.imhapi.portfolio.uistate.PortfolioUserInfoUiState
import com.cydatia.imhapi.portfolio.viewmodel.QueryPortfolioViewModel

/**
 * Tapping the top bar's right action both navigates to settings and records a tracking event, in
 * that order.
 */
@Composable
fun ScreenDashboardPortfolio(
    portfolioViewModel: QueryPortfolioViewModel,
    openSettings: () -> Unit,
    detailStockListener: (String) -> Unit,
    bankingOptionListener: () -> Unit,
    openInvestorDocuments: () -> Unit,
    historyTransactionsListener: () -> Unit
) {
    // Each flow is given an initial value so the UI has something to render before the first
    // emission arrives.
    val userState = rememberFlowWithLifecycle(portfolioViewModel.userNameState).collectAsState(
        initial = PortfolioUserInfoUiState.empty
    )

    val userTotalBalanceState =
        rememberFlowWithLifecycle(portfolioViewModel.portfolioAndStocksState).collectAsState(
            initial = PortfolioTotalBalanceUiState.empty
        )

    // Starts at 0.0 until calculateTotalBalance produces a result from equity and cash.
    val userCalculateBalanceState =
        rememberFlowWithLifecycle(portfolioViewModel.calculateTotalBalanceState).collectAsState(
            initial = 0.0
        )

    val portfolioState =
        rememberFlowWithLifecycle(portfolioViewModel.portfolio).collectAsState(
            initial = PortfolioUiState.empty
        )

    Scaffold(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth(),
        topBar = {
            HapiTopAppBar(
                lokaliseResource("generalSettings_text_settingsTitle"),
                false,
                onClickOnRight = {
                    openSettings()
                    portfolioViewModel.trackEvent("PORTFOLIO_OPEN_SETTINGS")
                }
            )
        },
        backgroundColor = HapiTheme.colors.uiBackground,
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
            ) {
                // These are passed as State objects rather than values, so reads happen inside the
                // list items and the whole screen is not recomposed on every change.
                portfolioContent(
                    userState, userCalculateBalanceState, bankingOptionListener, portfolioState, userTotalBalanceState,
                    portfolioViewModel, historyTransactionsListener, openInvestorDocuments, detailStockListener
                )
            }
        }
    )

    // Keyed on cash and equity, this effect runs on first composition with the initial values and
    // restarts whenever either value changes.
    LaunchedEffect(portfolioState.value.cash, userTotalBalanceState.value.equity) {
        val cash = portfolioState.value.cash
        val equity = userTotalBalanceState.value.equity
        portfolioViewModel.calculateTotalBalance(equity, cash)
    }

    // Unit keys mean each load runs once per entry into composition, not on recomposition.
    // Separate effects give each call its own coroutine.
    LaunchedEffect(Unit) {
        portfolioViewModel.getUserInfo()
    }
    LaunchedEffect(Unit) {
        portfolioViewModel.totalBalance()
    }

    LaunchedEffect(Unit) {
        portfolioViewModel.detailPortfolio()
    }


}

/**
 * The user's full name at the top of the portfolio.
 */
@Composable
fun LazyItemScope.DashboardPortfolioHeader(userState: State<PortfolioUserInfoUiState>) {
    // While isLoading is true the placeholder hides the text behind a shimmer.
    val shimmerModifier = Modifier.placeholder(
        visible = userState.value.isLoading,
        highlight = PlaceholderHighlight.shimmer()
    )

    // Padding is chained after the placeholder, so the shimmer covers the padded area as well as
    // the text.
    HapiTextHeadingBoldTitle(
        modifier = shimmerModifier
            .padding(start = 30.dp, top = 24.dp, end = 30.dp),
        textAlign = TextAlign.Start,
        style = headingBold2,
        text = userState.value.fullName
    )
}
