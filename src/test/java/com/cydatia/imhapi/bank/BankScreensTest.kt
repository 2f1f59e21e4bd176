/*
 * Drives two bank screens through their navigation graphs with Robolectric views rather than
 * Compose. One activity is built straight from its NavigationHelper intent. The other reaches the
 * bank screen from the buy screen by navigation actions and then follows the first list entry.
 */
package com.cydatia.imhapi.bank

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.cydatia.imhapi.bank.linkyouraccount.LinkYourAccountActivity
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.intentTo
import com.cydatia.imhapi.detail.DetailActivity
import com.cydatia.imhapi.detail.buy.BuyFragmentDirections
import com.cydatia.imhapi.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BankScreensTest {

    @Test
    fun `link your account starts from its intent on the link-your-account screen`() {
        // setup() takes the activity through create, start and resume, so the nav host has reached
        // its start destination before the check.
        val activity = Robolectric.buildActivity(LinkYourAccountActivity::class.java, NavigationHelper.LinkYourAccount.intentTo()).setup().get()
        assertEquals(R.id.LinkYourAccountFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertNotNull(activity.findViewById<RecyclerView>(R.id.link_your_account_recycler_view))
    }

    @Test
    fun `the buy screen's bank action shows the bank screen, whose operations entry opens the operations`() {
        AppStart.standIn()
        val activity = Robolectric.buildActivity(
            DetailActivity::class.java,
            NavigationHelper.Detail intentTo Bundle().apply { putString("symbol", "AAPL") }
        ).setup().get()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        // BuyFragment is reached first, so the action generated for it is valid from the current
        // destination.
        navController.navigate(R.id.BuyFragment)
        navController.navigate(BuyFragmentDirections.actionBuyFragmentToNavigationBank())
        // Runs pending main-looper work so navigation has settled before the destination is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.BankFragment, navController.currentDestination?.id)

        val entries = activity.findViewById<RecyclerView>(R.id.bank_recent_transfer_recycler_view)
        // A RecyclerView binds rows only during layout, so measuring and laying it out in a 1000
        // by 1000 box makes row 0 available to findViewHolderForAdapterPosition.
        entries.measure(0, 0); entries.layout(0, 0, 1000, 1000)
        val first = entries.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertEquals("Operations", first.text.toString())
        first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_bank_operations, navController.currentDestination?.id)
    }
}
