package com.dorvatec.sattamatka

import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** S1 locale at start, S2 notification channels, T1 choosing the language (S3/S4: AppStart). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartupTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<SattaApp>()
    private val component get() = app.generatedComponent() as ApplicationComponent
    private val preferences get() = component.preferencesStoreProvider.get()

    @Before fun newInstall() = runBlocking {
        component.tokenStoreProvider.get().clearAll()
        preferences.updateLanguage("mr")
    }

    private fun launch() = ActivityScenario.launch(MainActivity::class.java).also {
        rule.waitUntil(10_000) { rule.onAllNodesWithText("CONTINUE").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun savedLanguageIsAppliedAtStart() {
        launch().use { scenario ->
            assertEquals("mr", Locale.getDefault().language)
            scenario.onActivity { assertEquals("mr", it.resources.configuration.locales[0].language) }
        }
    }

    @Test fun applicationCreatesItsNotificationChannels() {
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.associateBy { it.id }
        assertEquals(
            setOf("high_importance_channel", "wallet_channel", "payment_channel", "income_channel", "wallet_sync"),
            channels.keys,
        )
        assertEquals(NotificationManager.IMPORTANCE_LOW, channels.getValue("wallet_sync").importance)
    }

    @Test fun continueStoresTheLanguageForTheNextStart() {
        launch().use {
            rule.onNodeWithText("CONTINUE").performScrollTo().performClick()
            rule.waitUntil(5_000) { rule.waitForIdle(); runBlocking { preferences.languageFlow.first() } == "en" }
        }
        launch().use { assertEquals("en", Locale.getDefault().language) }
    }
}
