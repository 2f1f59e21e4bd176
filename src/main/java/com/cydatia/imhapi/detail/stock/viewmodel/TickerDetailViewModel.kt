/*
 * Loads and holds the state of a stock detail screen. Each loader launches a coroutine in
 * viewModelScope, builds a request from the symbol, calls one use case and hands the returned flow
 * to three collectors in turn (success, failure, unauthorized), each given this view model. The
 * read-only StateFlow fields are what the screen observes, each backed by an internal
 * MutableStateFlow. Arithmetic helpers compute equity, total return and order cost; some publish
 * to a state flow, while two return their result directly. The loaders do not depend on one
 * another, so they can be called in any order.
 */
package com.cydatia.imhapi.detail.stock.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cydatia.imhapi.core.strings.formatCurrency
import com.cydatia.imhapi.core.strings.formatPercentage
import com.cydatia.imhapi.core.viewmodel.BaseViewModel
import com.cydatia.imhapi.detail.stock.type.QuantityType
import com.cydatia.imhapi.detail.stock.uistate.AboutDetailUiState
import com.cydatia.imhapi.detail.stock.uistate.MarketStatusUiState
import com.cydatia.imhapi.detail.stock.uistate.PositionInfoDetailUiState
import com.cydatia.imhapi.detail.stock.uistate.PriceDetailUiState
import com.cydatia.imhapi.detail.stock.uistate.SimilarStockUiState
import com.cydatia.imhapi.detail.stock.uistate.StatsDetailUiState
import com.cydatia.imhapi.detaildata.source.stockdetail.mapper.symbolToPositionInfoRequest
import com.cydatia.imhapi.detaildata.source.stockdetail.mapper.tickerToRequest
import com.cydatia.imhapi.domain.tickerdetail.PositionInfoDetailUseCase
import com.cydatia.imhapi.domain.tickerdetail.TickerDetailAboutUseCase
import com.cydatia.imhapi.domain.tickerdetail.TickerDetailMarketStatusUseCase
import com.cydatia.imhapi.domain.tickerdetail.TickerDetailSimilarStocksUseCase
import com.cydatia.imhapi.domain.tickerdetail.TickerDetailStatsUseCase
import com.cydatia.imhapi.domain.tickerdetail.TickerPriceDetailUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TickerDetailViewModel constructor(
    private val tickerPriceDetailUseCase: TickerPriceDetailUseCase,
    private val positionInfoDetailUseCase: PositionInfoDetailUseCase,
    private val tickerDetailStatsUseCase: TickerDetailStatsUseCase,
    private val tickerDetailAboutUseCase: TickerDetailAboutUseCase,
    private val tickerDetailSimilarStocksUseCase: TickerDetailSimilarStocksUseCase,
    private val tickerDetailMarketStatusUseCase: TickerDetailMarketStatusUseCase
) : BaseViewModel() {

    /**
     * Each mutable flow is internal, so code elsewhere in the module can write it while outside
     * callers see only the paired read-only StateFlow. Price and position start from their empty
     * states, while stats and about start with isLoading = true.
     */
    internal val _tickerPriceState = MutableStateFlow(PriceDetailUiState.empty)
    val tickerPriceState: StateFlow<PriceDetailUiState> = _tickerPriceState

    internal val _tickerStats = MutableStateFlow(StatsDetailUiState(isLoading = true))
    val tickerStats: StateFlow<StatsDetailUiState> = _tickerStats

    internal val _positionDetailState = MutableStateFlow(PositionInfoDetailUiState.empty)
    val positionDetailState: StateFlow<PositionInfoDetailUiState> = _positionDetailState

    internal val _aboutDetailState = MutableStateFlow(AboutDetailUiState(isLoading = true))
    val aboutDetailState: StateFlow<AboutDetailUiState> = _aboutDetailState

    /**
     * Stays 0.0 until calculateEquity receives a non-null price and share count.
     */
    internal val _positionDetailEquity = MutableStateFlow(0.0)
    val positionDetailEquity: StateFlow<Double> = _positionDetailEquity

    /**
     * Empty until calculateTotalReturn receives a non-NaN equity.
     */
    internal val _positionDetailTotalReturn = MutableStateFlow("")
    val positionDetailTotalReturn: StateFlow<String> = _positionDetailTotalReturn

    internal val _similarStocks = MutableStateFlow(SimilarStockUiState())
    val similarStocksDetailState: StateFlow<SimilarStockUiState> = _similarStocks

    internal val _estimatedCost = MutableStateFlow(0.0)
    val estimatedCost: StateFlow<Double> = _estimatedCost

    internal val _marketStatusIsClosed = MutableStateFlow(MarketStatusUiState.empty)
    val marketStatusClosed: StateFlow<MarketStatusUiState> = _marketStatusIsClosed

    fun tickerPrice(ticker: String) {
        viewModelScope.launch {
            val tickerRequest = ticker.tickerToRequest()
            val flow = tickerPriceDetailUseCase.invoke(tickerRequest)
            // collect suspends until the flow finishes, so the three collectors run one after
            // another in this coroutine. Each later collector starts only once the earlier collect
            // returns.
            flow.collect(TickerPriceSuccessCollector(this@TickerDetailViewModel))
            flow.collect(TickerPriceFailureCollector(this@TickerDetailViewModel))
            flow.collect(TickerPriceUnAuthorizedCollector(this@TickerDetailViewModel))
        }
    }

    fun positionInfo(ticker: String) {
        viewModelScope.launch {
            // Unlike the other loaders, this one builds its request with
            // symbolToPositionInfoRequest.
            val positionRequest = ticker.symbolToPositionInfoRequest()
            val flow = positionInfoDetailUseCase.invoke(positionRequest)
            flow.collect(PositionInfoSuccessCollector(this@TickerDetailViewModel))
            flow.collect(PositionInfoFailureErrorModelCollector(this@TickerDetailViewModel))
            flow.collect(PositionInfoUnAuthorizedCollector(this@TickerDetailViewModel))
        }
    }

    fun stats(ticker: String) {
        viewModelScope.launch {
            val tickerRequest = ticker.tickerToRequest()
            val flow = tickerDetailStatsUseCase.invoke(tickerRequest)
            flow.collect(StatsSuccessCollector(this@TickerDetailViewModel))
            flow.collect(StatsFailureCollector(this@TickerDetailViewModel))
            flow.collect(StatsUnAuthorizedCollector(this@TickerDetailViewModel))
        }
    }

    fun about(symbol: String) {
        viewModelScope.launch {
            val tickerDetailRequest = symbol.tickerToRequest()
            val flow = tickerDetailAboutUseCase.invoke(tickerDetailRequest)
            flow.collect(AboutSuccessCollector(this@TickerDetailViewModel))
            flow.collect(AboutFailureErrorModelCollector(this@TickerDetailViewModel))
            flow.collect(AboutUnAuthorizedCollector(this@TickerDetailViewModel))
        }
    }

    fun similarStocks(symbol: String) {
        viewModelScope.launch {
            // The raw symbol goes to the use case with no request mapping.
            val flow = tickerDetailSimilarStocksUseCase.invoke(symbol)
            flow.collect(SimilarStocksSuccessCollector(this@TickerDetailViewModel))
            // Only this loader's failure collector also takes UIState.Failure.
            flow.collect(SimilarStocksFailureCollector(this@TickerDetailViewModel))
            flow.collect(SimilarStocksUnAuthorizedCollector(this@TickerDetailViewModel))
        }
    }

    /**
     * Example: price 20 and 3 shares publish 60.0. If either argument is null, nothing is written
     * and the previous equity stays.
     */
    fun calculateEquity(price: Double?, shares: Double?) {
        viewModelScope.launch {
            if (price != null && shares != null) {
                _positionDetailEquity.value = price * shares
            }
        }
    }

    /**
     * Example: avgEntry 10, 3 shares and equity 36 give a cost basis of 30. That makes the total
     * return 6 and the percentage (36 / 30 - 1) * 100 = 20, and both are formatted into one
     * string.
     */
    fun calculateTotalReturn(avgEntry: Double, equity: Double, shares: Double) {
        // Only equity is checked here; a NaN equity leaves the previous text unchanged.
        if (!equity.isNaN()) {
            val value = shares * avgEntry
            val totalReturn = equity - value
            val totalReturnValue = ((equity / value) - 1) * 100

            _positionDetailTotalReturn.value =
                    "${totalReturn.formatCurrency(absIsNecessary = true)} (${totalReturnValue.formatPercentage(false)})"
        }
    }

    /**
     * The check runs before launching, so null inputs start no coroutine and leave the last
     * estimate in place.
     */
    fun calculateEstimatedCost(currentPrice: Double?, currentShares: Double?, type: QuantityType) {
        if (currentPrice != null && currentShares != null) {
            viewModelScope.launch {
                // SHARES means the input is a share count: 3 shares at 20 cost 60. DOLLARS means
                // the input is a dollar amount: 60 dollars at 20 buy 3 shares.
                _estimatedCost.value = when (type) {
                    QuantityType.SHARES -> currentShares * currentPrice
                    QuantityType.DOLLARS -> currentShares / currentPrice
                }
            }
        }
    }

    // For Sell All instance
    fun calculateEstimatedCostSellAll(
        currentPrice: Double?,
        currentShares: Double?,
        type: QuantityType
    ): Double {
        // Returns its result to the caller and writes no state flow. If either input is null, it
        // returns 0.0.
        if (currentPrice != null && currentShares != null) {
            return when (type) {
                QuantityType.SHARES -> currentShares.times(currentPrice)
                // Here the input is passed back unchanged: 60 with DOLLARS returns 60, while 3 at
                // 20 with SHARES returns 60.
                QuantityType.DOLLARS -> {
                    currentShares
                }
            }
        }
        return 0.0
    }

    /**
     * Synchronous like the sell-all helper, but with the cases the other way round. DOLLARS
     * multiplies, so 3 at 20 returns 60, while SHARES returns the input as it is. Null inputs give
     * 0.0.
     */
    fun calculateSharesToDollars(
        currentPrice: Double?,
        currentShares: Double?,
        type: QuantityType
    ): Double {
        if (currentPrice != null && currentShares != null) {
            return when (type) {
                QuantityType.DOLLARS -> {
                    currentShares.times(currentPrice)
                }

                QuantityType.SHARES -> {
                    currentShares
                }
            }
        }
        return 0.0
    }

    /**
     * Takes no symbol; the use case is invoked with no request, and its result feeds
     * marketStatusClosed.
     */
    fun marketStatus() {
        viewModelScope.launch {
            val flow = tickerDetailMarketStatusUseCase.invoke()
            flow.collect(MarketStatusSuccessCollector(this@TickerDetailViewModel))
            flow.collect(MarketStatusFailureErrorModelCollector(this@TickerDetailViewModel))
            flow.collect(MarketStatusUnAuthorizedCollector(this@TickerDetailViewModel))
        }
    }

    companion object {
        /**
         * Creates a new factory each time it is called, from the given context.
         */
        fun provideFactory(context: Context): ViewModelProvider.Factory =
            TickerDetailViewModelFactory(context)
    }
}
