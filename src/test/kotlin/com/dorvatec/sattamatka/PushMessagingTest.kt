/*
 * Feeds tokens and data messages straight to the messaging service, built through Robolectric. It
 * then checks token registration on the backend and in local DataStore, plus the notifications
 * posted, their channel and the intent each one opens. service creates a new service instance on
 * every read, and shown reads everything posted to the NotificationManager so far.
 */
package com.dorvatec.sattamatka

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import app.fcm.FcmTokenManager
import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Showing push messages, registering the push token: the host feeds the service. */
class PushMessagingTest : AppTest() {
    /**
     * This is a getter, not a stored value: each use builds and creates a new service.
     */
    private val service get() = Robolectric.buildService(SattaFirebaseMessagingService::class.java).create().get()
    private val shown get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Only a data payload is set, so the service must read the title and text from the data map.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    @Test fun newTokenIsRegisteredForTheSignedInUser() {
        val mobile = signedIn()
        service.onNewToken("token-1")
        // Registration runs asynchronously, so the test waits for the backend to list the token.
        rule.waitUntil(5_000) { backend.pushTokensOf(mobile) == listOf("token-1") }
        assertEquals("token-1", runBlocking { component.fcmTokenManagerProvider.get().dataStore.data.first()[FcmTokenManager.tokenKey] })
    }

    @Test fun tokenBeforeSignInIsKeptAndRefusedQuietly() {
        service.onNewToken("token-0")
        // Without a session the register call gets 401, and the token is still stored locally.
        rule.waitUntil(5_000) { backend.calls().any { it.startsWith("POST /api/fcm/register -> 401") } }
        assertEquals("token-0", runBlocking { component.fcmTokenManagerProvider.get().dataStore.data.first()[FcmTokenManager.tokenKey] })
    }

    @Test fun dataMessageIsShownOnItsTypesChannelAndOpensTheApp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // type picks the channel and sets a lower-cased notification_type. deepLink and txnId are
        // copied onto the intent that opens the app.
        service.onMessageReceived(message("type" to "WALLET", "title" to "Wallet", "message" to "₹500 added", "deepLink" to "funds", "txnId" to "77"))
        val n = shown.single()
        assertEquals("wallet_channel", n.channelId)
        assertEquals("Wallet", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("₹500 added", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val intent = shadowOf(n.contentIntent).savedIntent
        assertEquals("funds", intent.getStringExtra("deep_link"))
        assertEquals("wallet", intent.getStringExtra("notification_type"))
        assertTrue(intent.getBooleanExtra("from_notification", false))
        assertEquals("77", intent.getStringExtra("txnId"))
    }

    @Test fun unknownTypeFallsBackToGeneralAndNoPermissionShowsNothing() {
        // Without the notification permission, nothing is posted.
        service.onMessageReceived(message("type" to "WALLET", "body" to "hidden"))
        assertTrue(shown.isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // An unrecognised type uses the high-importance channel and reports general as its
        // notification type.
        service.onMessageReceived(message("type" to "lottery", "body" to "Results are out"))
        val n = shown.single()
        assertEquals("high_importance_channel", n.channelId)
        assertEquals("general", shadowOf(n.contentIntent).savedIntent.getStringExtra("notification_type"))
    }
}
