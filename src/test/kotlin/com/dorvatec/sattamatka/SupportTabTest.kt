/*
 * Starts the stub SattaBackend from a seed and registers one user. The user's login token goes
 * into the app's TokenStore before anything else runs. The test then builds SupportViewModel on a
 * PaymentRepository over the app's API service and hosts SupportContent alone in a compose rule.
 * One test checks the listed channels and the WhatsApp intent. The other sets an empty
 * communication config and expects an "Offline" message, with no error.
 */
package com.dorvatec.sattamatka

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.dorvatec.sattamatka.data.remote.dto.CommunicationConfigDto
import com.dorvatec.sattamatka.ui.theme.AppTheme
import app.data.repository.PaymentRepository
import app.ui.contact.SupportContent
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.TokenStore
import stubs.SattaBackend
import stubs.Seed

/**
 * SP1/SP2: the dashboard's support tab (inner route "support", which no control of the app opens
 * yet, so it is hosted here on its own) lists the channels of config/app and opens them.
 */
@RunWith(RobolectricTestRunner::class)
class SupportTabTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Nullable, because stop() runs after every test and shuts a backend down only if showSupport
     * started one.
     */
    private var backend: SattaBackend? = null

    @After fun stop() { backend?.shutdown() }

    /**
     * The seed defaults to the file that Seed.load() finds. A test can pass a changed copy
     * instead.
     */
    private fun showSupport(seed: Seed = Seed.load()): SupportViewModel {
        // The backend is stored in the field at once, so stop() shuts it down even when a later
        // step of the test fails.
        val backend = SattaBackend(seed).also { backend = it }
        backend.start()
        backend.addUser("Test User", "9876543211", "123456")
        val component = ApplicationProvider.getApplicationContext<SattaApp>().generatedComponent() as ApplicationComponent
        // The token is written before the view model is built, so it is already stored when the
        // view model makes its first request.
        runBlocking { component.tokenStoreProvider.get().dataStore.edit { it[TokenStore.ACCESS_TOKEN_KEY] = backend.loginAs("9876543211") } }
        val viewModel = SupportViewModel(PaymentRepository(component.sattaApiServiceProvider.get()))
        rule.setContent { AppTheme { SupportContent(viewModel) } }
        return viewModel
    }

    /**
     * substring = true lets a node match when it only contains the text. waitUntil fails the test
     * if nothing matches within 10 seconds.
     */
    private fun waitForText(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test fun listsTheConfiguredChannelsAndOpensWhatsApp() {
        showSupport()
        waitForText("Support hours: 10:00 to 22:00")
        waitForText("support@example.com")
        waitForText("@demo_support")
        // The WhatsApp entry is clicked by its number written as digits only.
        rule.onNodeWithText("910000000000").performClick()
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://wa.me/910000000000?text=Hello%2C%20I%20need%20help%20with%20my%20account.", intent.dataString)
    }

    @Test fun withoutChannelsItSaysSo() {
        val seed = Seed.load()
        // Only communication is replaced, with an empty CommunicationConfigDto, and the rest of
        // the seed's config stays as it was.
        val viewModel = showSupport(seed.copy(config = seed.config.copy(communication = CommunicationConfigDto())))
        // The test waits for loading to end before checking error, so it can tell that an empty
        // config counts as a successful load and not as a failure.
        rule.waitUntil(10_000) { !viewModel.uiState.value.isLoading }
        assertEquals(null, viewModel.uiState.value.error)
        waitForText("Offline")
        waitForText("No contact options available")
    }
}
