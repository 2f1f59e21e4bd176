/*
 * Receives Firebase Cloud Messaging pushes, turns each message's notification payload into a
 * system notification that opens the splash screen, and forwards refreshed registration tokens to
 * the backend. onCreate has to run before any message is handled, because it sets up the
 * PendingIntent and NotificationManager that onMessageReceived reads from the lateinit fields. On
 * Android O and later, each message registers the high-importance channel again before the builder
 * is created. Older versions use the builder that takes no channel. Token updates run on a
 * coroutine scope the service owns, backed by the IO dispatcher.
 */
package com.cydatia.imhapi.core.pushnotifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cydatia.imhapi.core.R
import com.cydatia.imhapi.core.navigation.NavigationHelper
import com.cydatia.imhapi.core.navigation.intentTo
import com.cydatia.imhapi.domain.auth.devicetoken.DeviceTokenUseCase
import com.cydatia.imhapi.logindata.model.UpdateDeviceTokenRequest
import com.cydatia.imhapi.logindata.source.devicetoken.DeviceTokenDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HapiPushMessagingService : FirebaseMessagingService() {
    private val channelId = "hapi.app.channel"
    private val description = "hapi notifications"
    private val group = "hapi.app.group.notifications"
    lateinit var notificationChannel: NotificationChannel
    lateinit var builder: Notification.Builder
    lateinit var pendingIntent: PendingIntent
    lateinit var notificationManager: NotificationManager
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        // Every notification reuses this one intent, with request code 0. FLAG_IMMUTABLE keeps
        // other apps from filling in its extras and is required when targeting Android 12 or
        // later.
        pendingIntent = PendingIntent.getActivity(
            this,
            0,
            NavigationHelper.Splash.intentTo(),
            PendingIntent.FLAG_IMMUTABLE
        )
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        remoteMessage.notification?.let { notification ->
            val listMessages = arrayOf(
                notification.body,
                notification.title
            )
            // Only show a notification when both body and title are present
            if(!listMessages.any { it == null }) {
                // The null check has already passed, so filterNotNull keeps both entries in array
                // order, and index 0 is the body and index 1 the title.
                val notificationMessage = listMessages.filterNotNull()
                val body = notificationMessage[0]
                val title = notificationMessage[1]
                builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationChannel = NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH)
                    notificationChannel.enableLights(true)
                    notificationChannel.enableVibration(true)
                    // Registering an existing channel ID again does not change its importance or
                    // its light and vibration settings, so only the first registration on a device
                    // fixes those settings.
                    notificationManager.createNotificationChannel(notificationChannel)
                    Notification.Builder(this, channelId)
                } else {
                    Notification.Builder(this)
                }
                // Each notification is marked as the summary of the shared group, so the system
                // does not add a separate summary for it.
                builder.setContentTitle(title)
                    .setContentText(body)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.ic_notification_push_icon)
                    .setColor(ContextCompat.getColor(this, R.color.violet_hapi))
                    .setGroup(group)
                    .setGroupSummary(true)
                // The tag from the string resource and the fixed id 0 are the same for every push,
                // so a new message replaces the one shown before instead of stacking below it.
                notificationManager.notify(getString(R.string.hapi), 0, builder.build())
            }
        }
    }

    /**
     * A new registration token is sent to the API for the signed-in user, as the dashboard does
     * when it opens.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // A fresh data source and use case are built for each token and run on the IO dispatcher,
        // keeping the network update off the main thread.
        scope.launch {
            DeviceTokenUseCase(DeviceTokenDataSource(context = applicationContext))(UpdateDeviceTokenRequest(token))
        }
    }
}
