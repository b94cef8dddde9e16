/*
 * Walks the onboarding from the language step, through the notification prompt, to sign-in. It
 * then checks the opt-in flag the app stores in the push token manager's DataStore. skipOrEnable
 * taps the chosen button and then polls for the flag, since it is written asynchronously.
 */
package com.dorvatec.sattamatka

import android.Manifest
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.fcm.FcmTokenManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The onboarding step after the language, opting in or out of push notifications. */
class NotificationTest : AppTest() {
    /**
     * The value is null until the app writes the flag, so waiting for false also waits for the
     * write.
     */
    private fun optIn() = runBlocking { component.fcmTokenManagerProvider.get().dataStore.data.first()[FcmTokenManager.enabledKey] }
    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    private fun skipOrEnable(button: String, expected: Boolean) = launch().use {
        waitForText("CONTINUE"); tap("CONTINUE")
        waitForText("Stay Updated"); tap(button)
        waitForText("Mobile Number")
        rule.waitUntil(5_000) { optIn() == expected }
    }

    @Test fun skipStoresTheOptOutAndGoesOnToSignIn() = skipOrEnable("SKIP", false)

    @Test fun enableWithThePermissionStoresTheOptIn() {
        // The permission is granted before launch, so tapping enable stores true.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        skipOrEnable("ENABLE NOTIFICATIONS", true)
    }
}
