/*
 * Holds the portfolio screen's state: it turns results from three use cases into state flows the
 * UI observes, sends the user to the login screen on unauthorized results, and computes a combined
 * balance that it reports to analytics. Nothing loads on its own; detailPortfolio, totalBalance
 * and getUserInfo each launch a coroutine in viewModelScope that collects its use case's flow in
 * several passes, one per UIState kind. Until a Success arrives, each state keeps its default or
 * empty value.
 */
package com.cydatia.imhapi.portfolio.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.home.PortfolioAndStocksUseCase
import com.cydatia.imhapi.domain.home.UserInfoUseCase
import com.cydatia.imhapi.domain.portfolio.QueryPortfolioUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.homedata.source.UserInfoDataSource
import com.cydatia.imhapi.portfolio.uistate.PortfolioTotalBalanceUiState
import com.cydatia.imhapi.portfolio.uistate.PortfolioUiState
import com.cydatia.imhapi.portfolio.uistate.PortfolioUserInfoUiState
import com.cydatia.imhapi.portfoliodata.source.QueryPortfolioDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The four collaborators are passed in, and the companion factory builds them from an Application.
 */
class QueryPortfolioViewModel(
    private val portfolioUseCase: QueryPortfolioUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val portfolioAndStocksUseCase: PortfolioAndStocksUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Starts as a default PortfolioUiState, and is replaced with isLoading false on success or
     * failure.
     */
    private val _portfolioDetail = MutableStateFlow(PortfolioUiState())
    val portfolio: StateFlow<PortfolioUiState> get() = _portfolioDetail

    private val _userNameInternalState = MutableStateFlow(PortfolioUserInfoUiState.empty)
    val userNameState = _userNameInternalState.asStateFlow()

    private val _portfolioAndStocksInternalState = MutableStateFlow(PortfolioTotalBalanceUiState.empty)
    val portfolioAndStocksState = _portfolioAndStocksInternalState.asStateFlow()

    private val _calculateTotalBalanceInternalState = MutableStateFlow(0.0)
    val calculateTotalBalanceState = _calculateTotalBalanceInternalState.asStateFlow()

    private val _errorPortfolioDetail: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * The passes run one after another inside one coroutine, so a later pass starts only after the
     * earlier collect returns.
     */
    fun detailPortfolio() {
        viewModelScope.launch {
            // The same flow is collected once per state type
            val flow = portfolioUseCase()

            flow.collect { model ->
                if (model !is UIState.Success) return@collect

                model.data.run {
                    val portfolioPreviousClose = portfolioPreviousClose
                    val buyingPower = buyingPower
                    val cash = cash
                    val cashOnHold = cashOnHold

                    // The first positional argument is false, which ends the loading state once
                    // the values arrive.
                    _portfolioDetail.value = PortfolioUiState(
                        false, portfolioPreviousClose = portfolioPreviousClose,
                        cash = cash, buyingPower = buyingPower, cashOnHold = cashOnHold
                    )
                }
            }

            flow.collect { model ->
                // The use case reports a failed query as Failure; either kind ends the loading.
                if (model is UIState.Failure<*> || model is UIState.FailureErrorModel) {
                    _portfolioDetail.value = PortfolioUiState(false)
                }
                // Only FailureErrorModel carries an errorMessage, so a plain Failure clears
                // loading but records no message.
                if (model !is UIState.FailureErrorModel) return@collect
                _errorPortfolioDetail.value = model.errorMessage.message

            }

            flow.collect { model ->
                if (model !is UIState.UnAuthorized) return@collect
                // Navigation goes through the navigator inherited from BaseViewModel, which emits
                // an effect that routes to the login screen.
                appNavigator.setNavigatorEffect {
                    NavigatorParams(
                        screen = Screens.LoginScreen
                    )
                }
            }
        }
    }

    fun totalBalance() {
        viewModelScope.launch {
            val flow = portfolioAndStocksUseCase()

            flow.collect { model ->
                if (model !is UIState.Success) return@collect

                // The pair's first element is the stock positions and its second is the portfolio
                // summary.
                model.data.let { data ->
                    val stocks = data.first
                    val portfolio = data.second
                    // The total balance shows only when the value is strictly positive; a total of
                    // 0.00 or below hides it.
                    val hasDetailStocks = portfolio.totalPortfolio > 0.00
                    // The stocks title shows only when at least one position exists.
                    val userHasTradedBool = stocks.isNotEmpty()
                    _portfolioAndStocksInternalState.value = PortfolioTotalBalanceUiState(
                        totalBalance = portfolio.totalPortfolio,
                        equity = portfolio.equity,
                        positions = stocks,
                        isLoading = false,
                        isVisibleTotalBalance = hasDetailStocks,
                        isVisibleStocksTitle = userHasTradedBool
                    )
                }
            }

            flow.collect { model ->
                if (model !is UIState.UnAuthorized) return@collect
                appNavigator.setNavigatorEffect {
                    NavigatorParams(
                        screen = Screens.LoginScreen
                    )
                }
            }

            flow.collect { model ->
                if (model !is UIState.Failure<*>) return@collect
                // On failure, loading ends, both sections are hidden, and the other fields keep
                // their defaults.
                _portfolioAndStocksInternalState.value = PortfolioTotalBalanceUiState(
                    isLoading = false,
                    isVisibleTotalBalance = false,
                    isVisibleStocksTitle = false
                )
            }
        }
    }

    /**
     * For example, totalPortfolio 100.0 and cash 50.0 publish 150.0 and send the event; cash 0.0
     * publishes 100.0 and sends nothing.
     */
    fun calculateTotalBalance(totalPortfolio: Double = 0.0, cash: Double = 0.0) {
        val result = totalPortfolio + cash
        _calculateTotalBalanceInternalState.value = result

        // The event is sent only when both inputs are non-zero, and cash is reported under the
        // BUYING_POWER key.
        if (totalPortfolio != 0.0 && cash != 0.0) {
            trackEvent(
                "USER_PORTFOLIO", hashMapOf(
                    "TOTAL_BALANCE" to totalPortfolio.toString(),
                    "BUYING_POWER" to cash.toString()
                )
            )
        }
    }

    fun getUserInfo() {
        viewModelScope.launch {
            val flow = userInfoUseCase()

            flow.collect { model ->
                if (model !is UIState.Success) return@collect

                model.data.run {
                    // Joins the first and last names with one space, so "A" and "B" become "A B".
                    val name = name.plus(" ").plus(lastName)
                    _userNameInternalState.value = PortfolioUserInfoUiState(
                        name, false
                    )
                }
            }

            flow.collect { model ->
                if (model !is UIState.UnAuthorized) return@collect
                appNavigator.setNavigatorEffect {
                    NavigatorParams(
                        screen = Screens.LoginScreen
                    )
                }
            }
        }
    }

    /**
     * Passes a null params map straight to the analytics manager when the caller gives none.
     */
    fun trackEvent(event: String, params: HashMap<String, String>? = null) {
        analyticsManager.send(event, params)
    }

    companion object {
        /**
         * Each create call builds new data sources and use cases, with a separate
         * UserInfoDataSource for each of the two use cases that need one.
         */
        fun provideFactoryQueryPortfolioViewModel(context: Application) = object : ViewModelProvider.Factory {
            // The cast to T is unchecked, so the factory only works when modelClass is
            // QueryPortfolioViewModel.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = QueryPortfolioViewModel(
                QueryPortfolioUseCase(QueryPortfolioDataSource(context = context)),
                UserInfoUseCase(UserInfoDataSource(context = context)),
                PortfolioAndStocksUseCase(UserInfoDataSource(context = context)),
                AnalyticsManager.getInstance(context)
            ) as T
        }
    }

}
