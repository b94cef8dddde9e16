/*
 * Base class for the Robolectric UI tests. Before each test it starts the backend server, sets its
 * clock and clears stored tokens, so every test begins as a fresh install; after each test the
 * backend is shut down. Subclasses use signedIn to skip the login, launch to start the activity,
 * and the wait helpers to poll the Compose tree.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import session.TokenStore
import stubs.SattaBackend

/**
 * The rig of the app's tests: a new install on a phone-sized screen, the backend stand-in on the
 * app's base_url, and MainActivity started as the launcher would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
abstract class AppTest {
    /**
     * createEmptyComposeRule is used because each test launches the activity itself through
     * ActivityScenario, not through the rule.
     */
    @get:Rule val rule = createEmptyComposeRule()

    val backend = SattaBackend()
    val app: SattaApp get() = ApplicationProvider.getApplicationContext()
    /**
     * The Hilt-generated component gives tests the app's own providers, such as the token store.
     */
    val component get() = app.generatedComponent() as ApplicationComponent

    @Before fun newInstall() {
        backend.start()
        // a Monday noon, when every regular market is listed open: a class that needs another time sets it
        backend.setTime(java.time.LocalDateTime.of(2026, 12, 14, 12, 30))
        // runBlocking makes sure no test code runs until the stored session is gone.
        runBlocking { component.tokenStoreProvider.get().clearAll() }
    }

    @After fun stopBackend() = backend.shutdown()

    /** A registered user whose session the app holds, as after a login. */
    fun signedIn(mobile: String = "9876543210", balance: Double = 1000.0): String {
        // The PIN given here is the one the backend checks when this user logs in.
        backend.addUser("Test User", mobile, "123456", balance)
        val token = backend.loginAs(mobile)
        // The backend's token is written straight into DataStore under the access token key, so
        // the app starts signed in without passing the login screen.
        runBlocking { component.tokenStoreProvider.get().dataStore.edit { it[TokenStore.ACCESS_TOKEN_KEY] = token } }
        return mobile
    }

    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    /** Taps [label] and waits for [shows]; a tap while the home list is rebuilt with fresh data is lost, so once more. */
    fun tapUntilShown(label: String, shows: String) {
        rule.onNodeWithText(label).performScrollTo().performClick()
        // The first wait is limited to 10 s so the single repeated tap still has time. The second
        // wait uses the 30 s default and fails the test if it times out.
        runCatching { waitForText(shows, 10_000) }.onFailure { rule.onNodeWithText(label).performScrollTo().performClick(); waitForText(shows) }
    }

    fun waitForText(text: String, timeoutMillis: Long = 30_000) = rule.waitUntil(timeoutMillis) {
        // Compose refuses a read while another thread holds the view's snapshot observer (seen once
        // under load): that poll counts as "not yet"
        runCatching { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
            .getOrElse { if ("multithreaded access" in it.message.orEmpty()) false else throw it }
    }
}
