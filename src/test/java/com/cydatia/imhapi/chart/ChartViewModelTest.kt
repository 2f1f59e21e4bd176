/*
 * Checks ChartViewModel's points after AppStart.logIn. points() requests one chart, pumps the main
 * looper every 20 ms until loading ends or ten seconds pass, and returns the data at that moment.
 */
package com.cydatia.imhapi.chart

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.chart.model.LineChartEntry
import com.cydatia.imhapi.chart.types.ChartQueryType
import com.cydatia.imhapi.chart.types.ChartType
import com.cydatia.imhapi.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChartViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var chart: ChartViewModel

    @Before
    fun logIn() {
        AppStart.logIn()
        // Each test gets a fresh model, built by its factory after login.
        chart = ChartViewModelFactory(app).create(ChartViewModel::class.java)
    }

    private fun points(type: ChartType, queryType: ChartQueryType, symbol: String? = null): List<LineChartEntry> {
        chart.getData(type, symbol, queryType)
        val deadline = System.currentTimeMillis() + 10_000
        // Idling the main looper delivers posted updates to data; the loop also stops at the
        // deadline while still loading.
        while (chart.data.value!!.isLoading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return chart.data.value!!.data
    }

    @Test
    fun `each range plots the portfolio timeline of that range`() {
        val day = points(ChartType.ONE_DAY, ChartQueryType.HOME_DETAIL)
        val year = points(ChartType.ONE_YEAR, ChartQueryType.HOME_DETAIL)
        assertEquals(7, day.size)
        assertEquals(13, year.size)
        // x is each point's index, 0 to 12. Below, 10 × 189.84 = 1898.4 and 5 × 187.29 = 936.45,
        // so today's y must be 12837.25 within 0.01.
        assertEquals((0..12).map { it.toFloat() }, year.map { it.x })
        // Today's portfolio: the cash plus the positions at their current prices.
        assertEquals(10002.4f + 10 * 189.84f + 5 * 187.29f, day.last().y, 0.01f)
    }

    @Test
    fun `a stock's timeline ends at its latest price`() {
        val week = points(ChartType.ONE_WEEK, ChartQueryType.STOCK_DETAIL, "AAPL")
        // Six points ending at 189.84, the price the portfolio check above multiplies by 10.
        assertEquals(listOf(181.1f, 184.6f, 186.2f, 185.7f, 187.3f, 189.84f), week.map { it.y })
    }
}
