/*
 * Drives a home dashboard screen through four public StateFlows that carry user name, buying
 * power, watch list and portfolio-with-positions state. Each one is filled by its own loader
 * method, which launches in viewModelScope and collects a use-case flow of UIState values. Each
 * loader turns Success into a populated UI state and errors into a non-loading state, and most
 * loaders turn UnAuthorized into a navigation effect toward the login screen. Construction starts
 * a push-token upload at once. The user-info loader also pushes analytics user properties and
 * picks a follow-up screen, and a companion factory wires every dependency from the application
 * context.
 */
package com.cydatia.imhapi.home.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cydatia.imhapi.core.analytics.AnalyticsManager
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.util.AppUtil
import com.cydatia.imhapi.core.util.CarrierUtil
import com.cydatia.imhapi.core.util.DeviceUtil
import com.cydatia.imhapi.core.util.LanguageUtil
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.domain.auth.devicetoken.DeviceTokenUseCase
import com.cydatia.imhapi.domain.auth.firstuse.FirstUseUseCase
import com.cydatia.imhapi.domain.home.PortfolioAndStocksUseCase
import com.cydatia.imhapi.domain.home.UserInfoUseCase
import com.cydatia.imhapi.domain.portfolio.QueryPortfolioUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.domain.watchlist.WatchListDetailUseCase
import com.cydatia.imhapi.home.token.getToken
import com.cydatia.imhapi.home.uistate.BuyingPowerUiState
import com.cydatia.imhapi.home.uistate.PortfolioAndStocksUiState
import com.cydatia.imhapi.home.uistate.UserNameUiState
import com.cydatia.imhapi.home.uistate.WatchListUiState
import com.cydatia.imhapi.homedata.source.UserInfoDataSource
import com.cydatia.imhapi.logindata.model.UpdateDeviceTokenRequest
import com.cydatia.imhapi.logindata.source.devicetoken.DeviceTokenDataSource
import com.cydatia.imhapi.logindata.source.firstuse.FirstUseDataSource
import com.cydatia.imhapi.network.util.CountryUtil
import com.cydatia.imhapi.network.UserInfoQuery
import com.cydatia.imhapi.portfoliodata.source.QueryPortfolioDataSource
import com.cydatia.imhapi.watchlistdata.datasource.WatchListDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The Context parameter is not kept as a property; it is only handed to updatePushToken during
 * init. When the companion factory builds this class, it is the application context.
 */
class HomeDashboardViewModel(
    context: Context,
    private val userInfoUseCase: UserInfoUseCase,
    private val portfolioUseCase: QueryPortfolioUseCase,
    private val watchListDetailUseCase: WatchListDetailUseCase,
    private val portfolioAndStocksUseCase: PortfolioAndStocksUseCase,
    private val deviceTokenUseCase: DeviceTokenUseCase,
    private val firstUseUseCase: FirstUseUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    /**
     * Each section pairs a private MutableStateFlow, written only inside this class, with a public
     * read-only view from asStateFlow. All four start at their type's empty value and stay there
     * until their loader runs.
     */
    private val _userNameInternalState = MutableStateFlow(UserNameUiState.empty)
    val userNameState = _userNameInternalState.asStateFlow()

    private val _buyingPowerInternalState = MutableStateFlow(BuyingPowerUiState.empty)
    val buyingPowerState = _buyingPowerInternalState.asStateFlow()

    private val _watchListInternalState = MutableStateFlow(WatchListUiState.empty)
    val watchListState = _watchListInternalState.asStateFlow()

    private val _portfolioAndStocksInternalState =
        MutableStateFlow(PortfolioAndStocksUiState.empty)
    val portfolioAndStocksState = _portfolioAndStocksInternalState.asStateFlow()

    /**
     * Runs on every construction, so one token upload is attempted per ViewModel instance, before
     * any loader has been called.
     */
    init {
        updatePushToken(context)
    }

    /**
     * Nothing in this class calls it, so the name state stays empty until a caller does. The
     * context here is used only for analytics user properties.
     */
    fun getUserName(
        context: Context,
    ) {
        viewModelScope.launch {
            // The flag is read once, before collection starts, so the navigation choice below uses
            // its value at launch time even after save() runs.
            val firstUse = firstUseUseCase.get()

            // collect suspends until the flow completes, so these four collect blocks run one
            // after another. Each handles a single kind of UIState, and states it ignores fall
            // into the empty else.
            userInfoUseCase().apply {
                collect { uistate ->
                    when (uistate) {
                        is UIState.Success -> {
                            // Inside Success the order is fixed: user properties go off to an IO
                            // coroutine, the USER_INFO event is tracked, the name state is
                            // published, and only then is navigation decided.
                            uistate.data.also { user ->
                                setUserProperties(user, context)
                                trackEvent(
                                    "USER_INFO",
                                    hashMapOf(
                                        "STATUS" to user.status.rawValue,
                                        "EMAIL" to user.email,
                                        "COUNTRY_CODE" to user.country
                                    )
                                )

                                // isLoading is set false explicitly; the other fields come
                                // straight from the user record, with status as its rawValue
                                // string.
                                _userNameInternalState.value = UserNameUiState(
                                    user.name,
                                    user.status.rawValue,
                                    user.country,
                                    user.email,
                                    isLoading = false
                                )

                                // Navigation happens only when the status rawValue is exactly
                                // "ONBOARD_COMPLETED"; any other status just leaves the updated
                                // name state. When firstUse is true the effect targets Dashboard.
                                // When it is false the flag is saved first and the effect targets
                                // WelcomeScreen.
                                if(uistate.data.status.rawValue == "ONBOARD_COMPLETED") {
                                    if (firstUse) {
                                        setEffect(builder = {
                                            NavigatorParams(screen = Screens.Dashboard)
                                        })
                                    } else {
                                        firstUseUseCase.save()
                                        setEffect(builder = {
                                            NavigatorParams(screen = Screens.WelcomeScreen)
                                        })
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }
                // An error model resets the state to not loading with no user fields.
                // isUnauthorized is set false here, not true.
                collect { uistate ->
                    when (uistate) {
                        is UIState.FailureErrorModel -> {
                            _userNameInternalState.value = UserNameUiState(
                                isLoading = false,
                                isUnauthorized = false
                            )
                        }

                        else -> {}
                    }
                }
                collect { uistate ->
                    when (uistate) {
                        // UnAuthorized leaves the name state untouched. It only asks the app
                        // navigator for the login screen, through getAppNavigator rather than the
                        // setEffect used for Success.
                        UIState.UnAuthorized -> {
                            getAppNavigator().setNavigatorEffect(builder = {
                                NavigatorParams(screen = Screens.LoginScreen)
                            })
                        }

                        else -> {}
                    }
                }
                // Failure is star-projected because only its type matters here; it gets the same
                // reset as FailureErrorModel.
                collect { uistate ->
                    when (uistate) {
                        is UIState.Failure<*> -> {
                            _userNameInternalState.value = UserNameUiState(
                                isLoading = false,
                                isUnauthorized = false
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Uses the same sequential-collect pattern with three passes: Success, then both failure kinds
     * merged into one branch, then UnAuthorized.
     */
    fun getBuyingPower() {
        viewModelScope.launch {
            portfolioUseCase().apply {
                collect { uistate ->
                    when (uistate) {
                        is UIState.Success -> {
                            uistate.data.also { portfolio ->

                                val buyingPower = portfolio.buyingPower
                                val cash = portfolio.cash
                                // hasFunds comes from buyingPower alone, not from cash. For
                                // example, buyingPower 0.0 gives false and 250.5 gives true. A
                                // negative value such as -10.0 also gives true, since only an
                                // exact zero is excluded. cashOnHold is passed through unchanged.
                                _buyingPowerInternalState.value = BuyingPowerUiState(
                                    buyingPower,
                                    cash,
                                    portfolio.cashOnHold,
                                    isLoading = false,
                                    hasFunds = portfolio.buyingPower != 0.0
                                )
                            }
                        }

                        else -> {}
                    }
                }
                collect { uistate ->
                    when (uistate) {
                        is UIState.FailureErrorModel, is UIState.Failure<*> -> {
                            // On an error model or a plain Failure the funds flag is forced to
                            // false, so an error looks like an empty account.
                            _buyingPowerInternalState.value = BuyingPowerUiState(
                                isLoading = false,
                                hasFunds = false
                            )
                        }

                        else -> {}
                    }
                }
                collect { uistate ->
                    when (uistate) {
                        // This pass only navigates; the buying power state keeps whatever the
                        // earlier passes set.
                        UIState.UnAuthorized -> {
                            getAppNavigator().setNavigatorEffect(builder = {
                                NavigatorParams(screen = Screens.LoginScreen)
                            })
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Unlike the other loaders, this one returns the launched Job, so a caller can cancel or join
     * it.
     */
    fun getWatchListDetail() = viewModelScope.launch {
        // The Pair argument goes to the use case unchanged; its two values are not read anywhere
        // in this class.
        watchListDetailUseCase(Pair(0.0, 11.0)).apply {
            collect { uistate ->
                when (uistate) {
                    is UIState.Success -> {
                        // The watch list payload is stored as received, with no filtering or
                        // sorting.
                        uistate.data.also { watchlist ->
                            _watchListInternalState.value = WatchListUiState(
                                isLoading = false,
                                watchList = watchlist
                            )

                        }
                    }

                    else -> {}
                }
            }
            // The FailureErrorModel and Failure passes write the same reset state, so the UI
            // cannot tell these two errors apart.
            collect { uistate ->
                when (uistate) {
                    is UIState.FailureErrorModel -> {
                        _watchListInternalState.value = WatchListUiState(
                            isLoading = false,
                            isUnauthorized = false
                        )
                    }

                    else -> {}
                }
            }
            collect { uistate ->
                when (uistate) {
                    is UIState.Failure<*> -> {
                        _watchListInternalState.value = WatchListUiState(
                            isLoading = false,
                            isUnauthorized = false
                        )
                    }

                    else -> {}
                }
            }
            collect { uistate ->
                when (uistate) {
                    UIState.UnAuthorized -> {
                        getAppNavigator().setNavigatorEffect(builder = {
                            NavigatorParams(screen = Screens.LoginScreen)
                        })
                    }

                    else -> {}
                }
            }

        }
    }

    /**
     * Same three-result pattern as the other loaders, with separate passes for each failure type.
     */
    fun getMyStocksAndTotalPortfolio() {
        viewModelScope.launch {
            portfolioAndStocksUseCase().apply {
                collect { uistate ->
                    when (uistate) {
                        is UIState.Success -> {
                            // The Success data is a pair: first is stored as the positions
                            // response, and second supplies all three portfolio totals.
                            uistate.data.also { stocksAndPortfolio ->
                                _portfolioAndStocksInternalState.value = PortfolioAndStocksUiState(
                                    isLoading = false,
                                    positionsResponse = stocksAndPortfolio.first,
                                    totalPortfolio = stocksAndPortfolio.second.totalPortfolio,
                                    totalChange = stocksAndPortfolio.second.totalChange,
                                    totalChangePercentage = stocksAndPortfolio.second.totalChangePercentage
                                )
                            }
                        }

                        else -> {}
                    }
                }
                collect { uistate ->
                    when (uistate) {
                        is UIState.FailureErrorModel -> {
                            // On an error, positions and totals fall back to the state type's
                            // defaults, with loading cleared.
                            _portfolioAndStocksInternalState.value = PortfolioAndStocksUiState(
                                isLoading = false,
                                isUnauthorized = false
                            )
                        }

                        else -> {}
                    }
                }
                collect { uistate ->
                    when (uistate) {
                        is UIState.Failure<*> -> {
                            _portfolioAndStocksInternalState.value = PortfolioAndStocksUiState(
                                isLoading = false,
                                isUnauthorized = false
                            )
                        }

                        else -> {}
                    }
                }
                collect { uistate ->
                    when (uistate) {
                        UIState.UnAuthorized -> {
                            getAppNavigator().setNavigatorEffect(builder = {
                                NavigatorParams(screen = Screens.LoginScreen)
                            })
                        }

                        else -> {}
                    }
                }

            }
        }
    }

    /**
     * Launched from init. The token arrives through a callback, whose body starts its own
     * coroutine in viewModelScope to run the use case. That ties the upload to the ViewModel's
     * lifetime, so it is cancelled if the ViewModel is cleared first. Whatever deviceTokenUseCase
     * returns is not used.
     */
    private fun updatePushToken(context: Context) = viewModelScope.launch {
        context.getToken { token ->
            viewModelScope.launch {
                deviceTokenUseCase(UpdateDeviceTokenRequest(token))
            }
        }
    }

    /**
     * The ticker is sent under key "TICKER"; the next method sends the same payload under a
     * different event name.
     */
    fun trackEventOpenAssetDetail(ticker: String) {
        analyticsManager.send(
            "HOME_WATCHLIST_OPEN_ASSET_DETAIL",
            hashMapOf("TICKER" to ticker)
        )
    }

    fun trackEventOpenAssetDetailFromMyAssets(ticker: String) {
        analyticsManager.send(
            "HOME_MY_ASSETS_OPEN_ASSET_DETAIL",
            hashMapOf("TICKER" to ticker)
        )
    }

    /**
     * Sends no parameters; send is called with the event name only.
     */
    fun trackEventViewMoreWatchList() {
        analyticsManager.send("HOME_OPEN_WATCHLIST_FULL")
    }

    fun trackEventSearchWatchList() {
        analyticsManager.send("HOME_LOOK_FOR_WATCHLIST")
    }

    /**
     * The caller supplies the event name, so unlike the fixed-name helpers any string can be sent,
     * with the type under key "TYPE".
     */
    fun trackEventOptionsClick(eventName: String, type: String) {
        analyticsManager.send(eventName, hashMapOf("TYPE" to type))
    }

    fun trackEventBanking() {
        analyticsManager.send("HOME_OPEN_BANKING")
    }

    fun trackHomeOpenContact() {
        analyticsManager.send("HOME_OPEN_CONTACT")
    }

    fun trackHomeOpenCompliance() {
        analyticsManager.send("HOME_OPEN_COMPLIANCE")
    }

    /**
     * Also used inside getUserName for USER_INFO. params defaults to null, and that null is passed
     * to send unchanged.
     */
    fun trackEvent(eventName: String, params: HashMap<String, String>? = null) {
        analyticsManager.send(eventName, params)
    }

    /**
     * Runs on Dispatchers.IO in its own coroutine, so the Success handler that calls it goes on
     * without waiting for the device and carrier lookups.
     */
    private fun setUserProperties(user: UserInfoQuery.UserInfo, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val name = user.name
            val deviceId = DeviceUtil.getAndroidID(context)
            // Only reported when both the name and the device id are known
            arrayOf(name, deviceId).takeIf { values -> values.all { it != null } }?.filterNotNull()?.let {
                // Destructuring the filtered list rebinds name and deviceId as non-null values
                // that shadow the outer ones. For example, name "A" with a null deviceId makes
                // takeIf yield null, so setUserProperties is never called.
                val (name, deviceId) = it
                analyticsManager.setUserProperties(
                    hashMapOf(
                        "APP_VERSION" to AppUtil.versionName(context),
                        "APP_BUILD_VERSION" to AppUtil.versionCode(context),
                        "LOCALIZATION_CODE" to LanguageUtil.language(),
                        "LOCALIZATION_COUNTRY_CODE" to CountryUtil.getCountryCode(context),
                        "CARRIER" to CarrierUtil.getName(context),
                        "CARRIER_COUNTRY_CODE" to CarrierUtil.getCountry(context),
                        "PLATFORM" to "ANDROID",
                        "DEVICE_NAME" to DeviceUtil.getName(),
                        "SYSTEM_VERSION" to DeviceUtil.getAndroidVersion(),
                        "LANGUAGE" to LanguageUtil.languageCode(),
                        "EMAIL" to user.email,
                        "NAME" to name,
                        "COUNTRY" to user.country,
                        "DEVICE_ID" to deviceId
                    )
                )
            }
        }
    }

     companion object {

         /**
          * Each create call builds a fresh set of data sources and use cases from the application
          * context; only AnalyticsManager is obtained through getInstance.
          */
         fun provideFactoryHomeDashboardViewModel(
            application: Application
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // modelClass is never checked: the result is always a HomeDashboardViewModel cast
                // to T, and this annotation silences the unchecked-cast warning.
                @Suppress("unchecked_cast")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val context = application.applicationContext
                    val uiuc = UserInfoUseCase(
                        UserInfoDataSource(
                            context = context
                        )
                    )
                    val qpuc = QueryPortfolioUseCase(
                        QueryPortfolioDataSource(
                            context = context
                        )
                    )

                    val wlduc = WatchListDetailUseCase(
                        WatchListDataSource(
                            context = context
                        )
                    )
                    // PortfolioAndStocksUseCase is backed by a UserInfoDataSource, a separate
                    // instance from the one given to UserInfoUseCase.
                    val pasuc = PortfolioAndStocksUseCase(
                        UserInfoDataSource(
                            context = context
                        )
                    )
                    val dtuc = DeviceTokenUseCase(
                        DeviceTokenDataSource(
                            context = context
                        )
                    )
                    val fuuc = FirstUseUseCase(
                        FirstUseDataSource(context)
                    )

                    val analyticsManager = AnalyticsManager.getInstance(application)

                    // The arguments follow the constructor's parameter order, so adding or
                    // reordering a use case means updating both places.
                    return HomeDashboardViewModel(
                        context,
                        uiuc,
                        qpuc,
                        wlduc,
                        pasuc,
                        dtuc,
                        fuuc,
                        analyticsManager
                    ) as T
                }
            }
    }
}
