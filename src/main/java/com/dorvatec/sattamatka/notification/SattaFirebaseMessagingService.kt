/*
 * Turns incoming push messages into local notifications that open the app, and hands each new push
 * token to the injected FcmTokenManager. A non-empty data map is read first, and the message's
 * notification block is used only when the data map is empty. Either one becomes a
 * NotificationPayload. Its type then picks the channel, priority and notification ID. A message is
 * dropped silently when it has neither part, or when POST_NOTIFICATIONS is not granted.
 */
package com.dorvatec.sattamatka.notification

import com.google.firebase.messaging.FirebaseMessagingService as BaseMessagingService
import app.fcm.FcmTokenManager
import com.dorvatec.sattamatka.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.dorvatec.sattamatka.MainActivity
import com.dorvatec.sattamatka.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SattaFirebaseMessagingService : BaseMessagingService() {

    @Inject
    lateinit var notificationHelper: FcmTokenManager

    /**
     * SupervisorJob keeps one failed token registration from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {

    }

    /** Field injection from the application component, as Hilt's generated base class does it. */
    override fun onCreate() {
        // Both casts throw ClassCastException unless the application's generated component is an
        // ApplicationComponent.
        notificationHelper = ((application as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent).fcmTokenManagerProvider.get()
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val payload: NotificationPayload? = when {
            // Message with a data payload
            message.data.isNotEmpty() -> {
                val data = message.data
                val typeStr = data["type"]
                // A missing or unmatched type, compared case-insensitively, falls back to GENERAL.
                val type = NotificationType.entries.find {
                    it.value.equals(typeStr, ignoreCase = true)
                } ?: NotificationType.GENERAL

                // The "message" key wins over "body", and the deep link accepts either spelling of
                // its key.
                NotificationPayload(
                    type = type,
                    title = data["title"] ?: "Shree Matka",
                    body = data["message"] ?: data["body"] ?: "",
                    deepLink = data["deepLink"] ?: data["deep_link"],
                    data = data
                )
            }

            // Message with only a notification payload
            else -> message.notification?.let { notification ->
                NotificationPayload(
                    type = NotificationType.GENERAL,
                    title = notification.title ?: "Shree Matka",
                    body = notification.body ?: "",
                    deepLink = null,
                    data = emptyMap()
                )
            }
        }

        if (payload != null) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Build intent for deep link navigation
                val intent = packageManager.getLaunchIntentForPackage(packageName)
                    ?: Intent(this, MainActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP brings an already running activity to the front
                // instead of stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK

                // Pass deep link and custom data via intent extras
                payload.deepLink?.let { intent.putExtra("deep_link", it) }
                // Data entries are added afterwards, so a data key named "deep_link" or
                // "notification_type" overwrites these extras.
                intent.putExtra("notification_type", payload.type.value)
                intent.putExtra("from_notification", true)

                // Pass all data fields as extras
                payload.data.forEach { (key, value) ->
                    intent.putExtra(key, value)
                }

                // A per-millisecond request code gives each notification its own PendingIntent, so
                // FLAG_UPDATE_CURRENT does not replace an earlier notification's extras.
                val uniqueRequestCode = System.currentTimeMillis().toInt()
                val pendingIntent = PendingIntent.getActivity(
                    this, uniqueRequestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // Priority depends on the position of the type in NotificationType
                val priority = when (payload.type.ordinal) {
                    // Reordering NotificationType entries changes these priorities, which only
                    // take effect below Android 8.0.
                    0, 1, 2, 3 -> NotificationCompat.PRIORITY_HIGH
                    4 -> NotificationCompat.PRIORITY_DEFAULT
                    else -> NotificationCompat.PRIORITY_LOW
                }

                // From Android 8.0, the channel's importance decides how the notification is
                // shown, and an uncreated channel shows nothing.
                val channelId = payload.type.channelId
                val builder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_stat_name)
                    .setContentTitle(payload.title)
                    .setContentText(payload.body)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(payload.body))
                    .setPriority(priority)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)

                val notification = builder.build()
                val manager = NotificationManagerCompat.from(this)
                // Notification ID derived from type and body
                val notificationId = payload.type.ordinal * 10000 + payload.body.hashCode()
                    .and(0xFFFF)
                // The permission can be revoked after the check, so notify may still throw
                // SecurityException.
                try {
                    manager.notify(notificationId, notification)
                } catch (e: SecurityException) {
                    Log.e(
                        "FCMService",
                        "Failed to show notification - permission denied",
                        e
                    )
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // Registration runs on IO without blocking the messaging callback.
        scope.launch {
            notificationHelper.registerToken(token)
        }
    }
}
