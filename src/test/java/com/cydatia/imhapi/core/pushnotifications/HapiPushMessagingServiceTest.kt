/*
 * Checks the push messaging service under Robolectric: a new token is sent for the signed-in demo
 * user, and an incoming message either posts a notification or posts nothing. Messages go through
 * deliver, which looks up the service class the manifest registers for the Firebase messaging
 * action. It builds that service and calls onMessageReceived directly with a RemoteMessage made
 * from a Bundle. Posted notifications are then read back from the shadow NotificationManager.
 */
package com.cydatia.imhapi.core.pushnotifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.cydatia.imhapi.standin.HapiStandIn
import com.cydatia.imhapi.testing.AppStart
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HapiPushMessagingServiceTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is a getter, so each read returns every notification posted so far, not a list captured
     * when the test object was built.
     */
    private val notifications get() =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** Firebase hands messages to the service the manifest registers for MESSAGING_EVENT. */
    private fun deliver(vararg payload: Pair<String, String>) {
        // The !! throws if no service in this package handles the action, so the test fails when
        // the manifest entry is missing.
        val registered = context.packageManager.resolveService(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0
        )!!.serviceInfo.name
        // asSubclass throws ClassCastException if the registered service is not a
        // HapiPushMessagingService.
        val serviceClass = Class.forName(registered).asSubclass(HapiPushMessagingService::class.java)
        val service = Robolectric.buildService(serviceClass).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { payload.forEach { putString(it.first, it.second) } }))
    }

    @Test
    fun aNewTokenIsSentForTheSignedInUser() {
        // Launching and then closing the dashboard leaves the demo user signed in, so onNewToken
        // has a user to send the token for.
        AppStart.launchDashboard().close()
        Robolectric.buildService(HapiPushMessagingService::class.java).create().get().onNewToken("device-token-1")

        // The token reaches HapiStandIn asynchronously, so this polls every 50 ms for up to 15 s.
        // If the token never arrives, the assert below reports null.
        val deadline = System.currentTimeMillis() + 15_000
        while (HapiStandIn.deviceToken(HapiStandIn.DEMO_EMAIL) == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("device-token-1", HapiStandIn.deviceToken(HapiStandIn.DEMO_EMAIL))
    }

    @Test
    fun aMessageShowsANotificationThatOpensTheApp() {
        deliver("gcm.n.e" to "1", "gcm.n.title" to "Your gift is here", "gcm.n.body" to "Claim it now")

        val notification = notifications.single()
        assertEquals("Your gift is here", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Claim it now", notification.extras.getString(Notification.EXTRA_TEXT))
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.cydatia.imhapi.SplashActivity", opens.component?.className)
    }

    @Test
    fun aMessageWithoutTitleOrBodyShowsNothing() {
        // The first message has a body but no title, and the second has only a data key with no
        // notification fields.
        deliver("gcm.n.e" to "1", "gcm.n.body" to "No title")
        deliver("score" to "5")

        assertTrue(notifications.isEmpty())
    }
}
