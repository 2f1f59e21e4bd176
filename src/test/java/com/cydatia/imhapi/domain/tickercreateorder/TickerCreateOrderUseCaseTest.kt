/*
 * Logs the demo user in against a freshly reset HapiStandIn before each test. It then places AAPL
 * market-hours orders through TickerCreateOrderUseCase and reads back the buying power and the
 * AAPL shares through their own use cases. This checks that a completed order moves both by the
 * order's amount at the AAPL price of 189.84. It also checks that a refused order leaves the
 * buying power unchanged.
 */
package com.cydatia.imhapi.domain.tickercreateorder

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.database.repository.LocalDatabaseAccess
import com.cydatia.imhapi.detaildata.source.stockdetail.TickerDetailDataSource
import com.cydatia.imhapi.detaildata.source.stockdetail.model.PositionInfoRequest
import com.cydatia.imhapi.detaildata.source.stockorder.TickerCreateOrderDataSource
import com.cydatia.imhapi.detaildata.source.stockorder.model.CreateOrderRequest
import com.cydatia.imhapi.domain.auth.login.LoginUseCase
import com.cydatia.imhapi.domain.portfolio.QueryPortfolioUseCase
import com.cydatia.imhapi.domain.tickerdetail.PositionInfoDetailUseCase
import com.cydatia.imhapi.domain.viewstate.UIState
import com.cydatia.imhapi.logindata.source.login.LoginDataSource
import com.cydatia.imhapi.network.request.login.LoginRequest
import com.cydatia.imhapi.network.util.ErrorType
import com.cydatia.imhapi.portfoliodata.source.QueryPortfolioDataSource
import com.cydatia.imhapi.standin.HapiStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TickerCreateOrderUseCaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun logIn() = runBlocking {
        HapiStandIn.start()
        HapiStandIn.reset()
        LoginUseCase(LoginDataSource(context = context), LocalDatabaseAccess(context))
            .run(LoginRequest(HapiStandIn.DEMO_EMAIL, HapiStandIn.DEMO_PASSWORD)).first()
        Unit
    }

    /**
     * single() throws unless the flow emits exactly one state, so a use case that emits more than
     * one state fails the test.
     */
    private fun order(action: String, quantity: Double, quantityType: String) = runBlocking {
        TickerCreateOrderUseCase(TickerCreateOrderDataSource(context = context))(
            CreateOrderRequest(action, quantity, quantityType, "AAPL", "MARKET_HOURS")
        ).toList().single()
    }

    private fun buyingPower() = runBlocking {
        (QueryPortfolioUseCase(QueryPortfolioDataSource(context = context))().first() as UIState.Success).data.buyingPower
    }

    private fun shares() = runBlocking {
        (PositionInfoDetailUseCase(TickerDetailDataSource(context = context))(PositionInfoRequest("AAPL")).first()
            as UIState.Success).data.shares
    }

    @Test
    fun `a buy in shares and a sell in dollars move buying power and the position`() {
        val power = buyingPower()
        val shares = shares()
        assertEquals("COMPLETED", (order("BUY", 2.0, "SHARES") as UIState.Success).data.status)
        // Two shares cost 2 × 189.84 = 379.68.
        assertEquals(power - 2 * 189.84, buyingPower(), 1e-6)
        assertEquals(shares + 2, shares(), 1e-9)

        // $94.92 at 189.84 is 0.5 share, so the position ends at +2 − 0.5 = +1.5.
        order("SELL", 94.92, "DOLLARS")
        assertEquals(shares + 1.5, shares(), 1e-9)
    }

    @Test
    fun `an order beyond the buying power is refused once and changes nothing`() {
        val power = buyingPower()
        // 1,000 × 189.84 = 189,840, far beyond the buying power.
        val error = (order("BUY", 1_000.0, "SHARES") as UIState.Failure<*>).errorMessage as ErrorType.Error
        assertEquals("INSUFFICIENT_BUYING_POWER", error.errorModel.code)
        // A delta of 0.0 requires the buying power to be exactly unchanged.
        assertEquals(power, buyingPower(), 0.0)
    }
}
