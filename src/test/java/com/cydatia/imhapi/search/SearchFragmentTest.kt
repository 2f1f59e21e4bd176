/*
 * Drives the search fragment inside a bare AppCompatActivity for a logged-in user. It types a
 * query, pumps the main looper until the results list has items, and lays the list out so a row
 * exists. It then clicks the first row and checks the intent that the click started.
 */
package com.cydatia.imhapi.search

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.component.search.HapiSearchView
import com.cydatia.imhapi.testing.AppStart
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun logIn() = AppStart.logIn()

    @Test
    fun `typing a name finds the ticker and tapping it opens its detail`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views can be looked up on the very
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SearchFragment()).commitNow()
        activity.findViewById<HapiSearchView>(R.id.hapi_search_view).searchView.setQuery("Apple", false)
        val results = activity.findViewById<RecyclerView>(R.id.search_recycler_view)
        val deadline = System.currentTimeMillis() + 15_000
        // Results arrive asynchronously. Each pass advances the paused main looper by 100 ms, then
        // sleeps briefly in real time so background work can finish. The loop stops at the first
        // non-empty adapter or after 15 seconds; on timeout the !! below fails the test.
        while ((results.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Measuring and laying out the list inside a fixed 1000 by 2000 box makes it bind rows, so
        // position 0 has a view holder to click.
        results.measure(0, 0); results.layout(0, 0, 1000, 2000)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // nextStartedActivity takes and removes the next intent the shadow application recorded as
        // started.
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.cydatia.imhapi.detail.DetailActivity", started.component?.className)
        assertEquals("AAPL", started.getStringExtra("symbol"))
    }
}
