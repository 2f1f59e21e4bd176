/*
 * Drives a stock order screen: it submits an order, loads the details of one placed order, and
 * fetches the last price, last trade, bid and ask for a ticker. Each public method launches a
 * coroutine in viewModelScope, calls one use case and collects the UIState flow it returns. Data
 * from each Success result is copied into a private MutableStateFlow, which the UI reads through a
 * read-only StateFlow. An UnAuthorized result sends navigation to the login screen, and order
 * creation also opens a result screen or an error dialog. The companion factory builds all three
 * use cases over one shared data source.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.core.navigation.Screens
import com.cydatia.imhapi.core.navigation.compose.NavigatorParams
import com.cydatia.imhapi.core.strings.toDate
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.detail.stock.model.CreateOrderInfo
import com.cydatia.imhapi.detail.stock.type.BuyStockType
import com.cydatia.imhapi.detail.stock.uistate.TickerCreateOrderUiState
import com.cydatia.imhapi.detail.stock.uistate.TickerOrderInfoUiState
import com.cydatia.imhapi.detail.stock.uistate.TickerOrderNbboUiState
import com.cydatia.imhapi.detaildata.source.stockorder.TickerCreateOrderDataSource
import com.cydatia.imhapi.detaildata.source.stockorder.model.CreateOrderRequest
import com.cydatia.imhapi.domain.tickercreateorder.TickerCreateOrderUseCase
import com.cydatia.imhapi.domain.tickercreateorder.TickerOrderCheckNbboUseCase
import com.cydatia.imhapi.domain.tickercreateorder.TickerOrderInfoUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The three use cases come from the constructor, so callers without their own wiring use the
 * companion factory. Work started here is tied to viewModelScope and is cancelled when the
 * ViewModel is cleared.
 */
class TickerOrderViewModel(
    private val tickerCreateOrderUseCase: TickerCreateOrderUseCase,
    private val tickerOrderInfoUseCase: TickerOrderInfoUseCase,
    private val tickerOrderCheckNBBOUseCase: TickerOrderCheckNbboUseCase
) : BaseViewModel() {

    /**
     * Starts from the empty state, so collectors see a value before any order is placed. Only this
     * class writes it; the UI gets the read-only view below.
     */
    private val _createOrderResult = MutableStateFlow(TickerCreateOrderUiState.empty)
    val createOrderResultState: StateFlow<TickerCreateOrderUiState>
        get() = _createOrderResult.asStateFlow()

    /**
     * Holds the last loaded order details; it stays at the empty state until orderInfo gets a
     * Success.
     */
    private val _orderInfoResult = MutableStateFlow(TickerOrderInfoUiState.empty)
    val orderInfoResultState: StateFlow<TickerOrderInfoUiState>
        get() = _orderInfoResult.asStateFlow()

    /**
     * Holds the latest quote or quote error; a later result replaces the earlier one rather than
     * merging with it.
     */
    private val _checkNBBOResult = MutableStateFlow(TickerOrderNbboUiState.empty)
    val checkNBBOState: StateFlow<TickerOrderNbboUiState>
        get() = _checkNBBOResult.asStateFlow()

    /**
     * The request is built from the order info, the name of type as the action, and the caller's
     * quantityType string. A Success sets the state and opens the result screen; a Failure
     * requests the error dialog.
     */
    fun createOrder(createOrderInfo: CreateOrderInfo, type: BuyStockType, quantityType: String) {
        viewModelScope.launch {
            val param = CreateOrderRequest(
                action = type.name,
                quantity = createOrderInfo.shares,
                quantityType = quantityType,
                symbol = createOrderInfo.tickerCompany,
                tradingType = createOrderInfo.tradingType,
            )
            // The returned flow is collected three times in sequence. Each collect suspends until
            // its flow completes, so the second and third passes start only after the one before.
            // Each pass acts on one UIState kind and ignores the others.
            tickerCreateOrderUseCase.invoke(param).apply {
                collect {
                    when (it) {
                        is UIState.Success -> {
                            with(it.data) {
                                // The orderId and status come from the response data, and the
                                // three flags are passed by position, so their order must follow
                                // the TickerCreateOrderUiState constructor.
                                _createOrderResult.value =
                                    TickerCreateOrderUiState(orderId, status, false, true, false)
                            }
                            // The result screen receives the entered order info together with the
                            // orderId from the server, so it can show both without another
                            // request.
                            getAppNavigator().setNavigatorEffect {
                                NavigatorParams(
                                    screen = Screens.BuyResultMessage,
                                    params = createOrderInfo.copy(orderId = it.data.orderId)
                                )
                            }
                        }

                        else -> {}
                    }
                }
                collect {
                    when (it) {
                        is UIState.UnAuthorized -> {
                            getAppNavigator().setNavigatorEffect { NavigatorParams(screen = Screens.LoginScreen) }
                        }

                        else -> {}
                    }
                }
                collect {
                    when (it) {
                        is UIState.Failure<*> -> {
                            // The error dialog is requested and the state is marked with
                            // isError, and loading is cleared so any spinner tied to
                            // isLoading stops.
                            setEffect { NavigatorParams(screen = Screens.CreateOrderErrorDialog) }
                            // Only isLoading and isError are named here; every other field takes
                            // its constructor default, so orderId and status from any earlier
                            // success are dropped.
                            _createOrderResult.value =
                                TickerCreateOrderUiState(isLoading = false, isError = true)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Loads one order by id and maps the response into TickerOrderInfoUiState; failures leave the
     * previous state unchanged, because this method has no Failure branch.
     */
    fun orderInfo(orderId: String) {
        viewModelScope.launch {
            tickerOrderInfoUseCase.invoke(orderId).apply {
                collect {
                    when (it) {
                        is UIState.Success -> {
                            with(it.data) {
                                // Here orderId is the function parameter, because a parameter wins
                                // over a member of the with receiver; symbol is taken from the
                                // response's ticker, and date is createdAt passed through the
                                // toDate extension.
                                _orderInfoResult.value = TickerOrderInfoUiState(
                                    orderId = orderId,
                                    status = status,
                                    action = action,
                                    type = type,
                                    limitPrice = limitPrice,
                                    stopPrice = stopPrice,
                                    quantity = quantity,
                                    quantityType = quantityType,
                                    marketTime = marketTime,
                                    symbol = ticker,
                                    isLoading = false,
                                    isSuccess = true,
                                    date = createdAt.toDate(),
                                    avgPrice = avgPrice
                                )
                            }
                        }

                        else -> {}
                    }
                }
                collect {
                    when (it) {
                        is UIState.UnAuthorized -> {
                            getAppNavigator().setNavigatorEffect { NavigatorParams(screen = Screens.LoginScreen) }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Fetches a quote for the ticker in the same way. It adds an error branch for
     * FailureErrorModel, which writes the message into the state rather than opening a dialog.
     */
    fun checkNBBO(ticker: String) {
        viewModelScope.launch {
            tickerOrderCheckNBBOUseCase.invoke(ticker).apply {
                collect {
                    when (it) {
                        is UIState.Success -> {
                            with(it.data) {
                                // The error field is not passed here, so a successful quote takes
                                // its default and replaces any error stored by an earlier failed
                                // call.
                                _checkNBBOResult.value = TickerOrderNbboUiState(
                                    lastPrice = lastPrice,
                                    lastTrade = lastTrade,
                                    bid = bid,
                                    ask = ask,
                                    isLoading = false
                                )
                            }
                        }

                        else -> {}
                    }
                }
                collect {
                    when (it) {
                        is UIState.FailureErrorModel -> {
                            // The message comes from the errorMessage object carried by the
                            // failure, and the quote fields fall back to their defaults.
                            with(it.errorMessage) {
                                _checkNBBOResult.value =
                                    TickerOrderNbboUiState(isLoading = false, error = message)
                            }
                        }

                        else -> {}
                    }
                }
                collect {
                    when (it) {
                        is UIState.UnAuthorized -> {
                            getAppNavigator().setNavigatorEffect { NavigatorParams(screen = Screens.LoginScreen) }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The context is only handed to the data source that the three use cases share.
         */
        fun providerTickerCreateOrderFactory(
            context: Context,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The modelClass argument is never checked: the factory always returns a
                // TickerOrderViewModel cast to T, so it only fits requests for this ViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // One data source is shared by all three use cases
                    val dataSource = TickerCreateOrderDataSource(
                        context = context,
                    )
                    // One ViewModel instance is built for each create call, and its three use
                    // cases all wrap the dataSource made just above.
                    return TickerOrderViewModel(
                        tickerCreateOrderUseCase = TickerCreateOrderUseCase(
                            tickerCreateOrderDataSource = dataSource
                        ),
                        tickerOrderInfoUseCase = TickerOrderInfoUseCase(
                            tickerCreateOrderDataSource = dataSource
                        ),
                        tickerOrderCheckNBBOUseCase = TickerOrderCheckNbboUseCase(
                            tickerCreateOrderDataSource = dataSource
                        )
                    ) as T
                }
            }
    }
}
