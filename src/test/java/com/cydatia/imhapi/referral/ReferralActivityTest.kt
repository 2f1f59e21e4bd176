/*
 * Opens ReferralActivity for a logged-in user and checks that it loads an invitation link and one
 * prize. It polls the main looper until both the link text and the prize list are filled, or until
 * 15 seconds pass.
 */
package com.cydatia.imhapi.referral

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferralActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun logIn() = AppStart.logIn()

    @Test
    fun `the referral screen shows the invitation link and the gift to redeem`() {
        val activity = Robolectric.buildActivity(ReferralActivity::class.java, Intent(app, ReferralActivity::class.java)).setup().get()
        val code = activity.findViewById<TextView>(R.id.referral_code_value)
        val prizes = activity.findViewById<RecyclerView>(R.id.referral_prizes_recycler_view)
        val deadline = System.currentTimeMillis() + 15_000
        // A null adapter makes itemCount == 0 false, so the loop then waits only on the code text.
        while ((code.text.isNullOrEmpty() || prizes.adapter?.itemCount == 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The link text must start with "http".
        assertTrue(code.text.startsWith("http"))
        // Exactly one prize row.
        assertEquals(1, prizes.adapter?.itemCount)
    }
}
