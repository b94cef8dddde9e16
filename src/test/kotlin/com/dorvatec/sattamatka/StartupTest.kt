/*
 * Launches the app through AppTest's helpers and checks what happens at startup, with "mr" saved
 * as the language before every test. The checks are: which screen comes first, that Back there
 * finishes the activity, that the saved language reaches both the default locale and the activity,
 * which notification channels exist, and that CONTINUE keeps "mr" for the next launch. Most tests
 * wait for a visible text before they assert, so the startup work has run by then.
 */
package com.dorvatec.sattamatka

import android.app.NotificationManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The locale at start, the notification channels, the first route, choosing the language. */
class StartupTest : AppTest() {
    /**
     * A getter rather than a stored property, so every use asks the provider again instead of
     * keeping a value from construction time.
     */
    private val preferences get() = component.preferencesStoreProvider.get()

    /**
     * runBlocking makes the write finish before the test body launches the app, so every launch
     * already sees "mr" saved.
     */
    @Before fun savedLanguage() = runBlocking { preferences.updateLanguage("mr") }

    @Test fun newInstallOpensTheLanguageScreen() {
        launch().use { waitForText("CONTINUE") }
    }

    /** The splash leaves the stack once it has opened the first screen: Back there leaves the app. */
    @Test fun backOnTheFirstScreenLeavesTheApp() {
        // The first pass launches without signing in, and expects CONTINUE. The second pass calls
        // signedIn() first, and expects GOLDEN NOON instead.
        for (shown in listOf("CONTINUE", "GOLDEN NOON")) {
            if (shown == "GOLDEN NOON") signedIn()
            launch().use { scenario ->
                waitForText(shown, 20_000)
                rule.waitForIdle() // the splash's exit has run
                scenario.onActivity { it.onBackPressedDispatcher.onBackPressed(); assertTrue(it.isFinishing) }
            }
        }
    }

    @Test fun savedLanguageIsAppliedAtStart() {
        launch().use { scenario ->
            waitForText("CONTINUE")
            assertEquals("mr", Locale.getDefault().language)
            // The activity's own configuration is checked as well as the process default, since
            // each can carry the language on its own.
            scenario.onActivity { assertEquals("mr", it.resources.configuration.locales[0].language) }
        }
    }

    @Test fun applicationCreatesItsNotificationChannels() {
        // Keyed by channel id, so the set comparison below ignores the order of the channels and
        // any other fields.
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.associateBy { it.id }
        assertEquals(
            setOf("high_importance_channel", "wallet_channel", "payment_channel", "income_channel", "wallet_sync"),
            channels.keys,
        )
        // getValue cannot miss here, because the assertion above has already proved that
        // wallet_sync is present.
        assertEquals(NotificationManager.IMPORTANCE_LOW, channels.getValue("wallet_sync").importance)
    }

    @Test fun continueStoresTheLanguageForTheNextStart() {
        launch().use {
            waitForText("CONTINUE")
            // Scrolling first brings the button into view, so the click reaches it.
            rule.onNodeWithText("CONTINUE").performScrollTo().performClick()
            waitForText("SKIP")
            // Lets the work that follows the click settle before the scenario is closed and the
            // store is read.
            rule.waitForIdle()
        }
        // The read happens after the first activity has closed, so the value must have reached the
        // store rather than live only in that activity.
        assertEquals("mr", runBlocking { preferences.languageFlow.first() })
        launch().use {
            waitForText("CONTINUE")
            assertEquals("mr", Locale.getDefault().language)
        }
    }
}
