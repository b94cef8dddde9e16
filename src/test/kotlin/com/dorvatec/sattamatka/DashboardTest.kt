/*
 * Drives MainActivity's home screen for a user signed in with the backend clock at 12:30. Tests
 * wait for the GOLDEN NOON market before acting. They check what the home shows, where its tabs,
 * drawer, help and share actions lead, and that the wallet follows the backend. Started activities
 * are read from Robolectric's shadow instead of being launched, and the view tree is searched for
 * the web view the game tab fills.
 */
package com.dorvatec.sattamatka

import android.content.Intent
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import session.TokenStore

/** A signed-in user on the dashboard, with the wallet's sync, against the backend stand-in. */
class DashboardTest : AppTest() {
    private lateinit var mobile: String

    @Before fun signedInOnAMondayNoon() {
        backend.setTime(LocalDateTime.of(2026, 12, 14, 12, 30))
        mobile = signedIn()
        // Hiding the welcome popup keeps it from covering the home; one test turns it back on.
        welcomeShown(true)
    }

    private fun welcomeShown(shown: Boolean) = runBlocking { component.preferencesStoreProvider.get().setWelcomeShown(shown) }

    private fun home(): ActivityScenario<MainActivity> = launch().also { waitForText("GOLDEN NOON", 20_000) }

    private fun openDrawerItem(label: String) {
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText(label).performScrollTo().performClick()
    }

    /**
     * Depth-first search of the view tree that returns the first view of the given class, or null
     * when there is none.
     */
    private fun <T : View> View.find(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
        else -> null
    }

    private fun startedIntent(scenario: ActivityScenario<MainActivity>): Intent? {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each launch is seen only once.
        scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
        return intent
    }

    @Test fun homeShowsTheBackendsMarketsNoticeAndTicker() {
        home().use {
            waitForText("Welcome! Results are declared on time.")
            waitForText("successfully withdrew ₹")
            rule.onNodeWithContentDescription("Promo Banner 1", useUnmergedTree = true).assertExists()
            // The market's name and its session label must appear in the same node.
            rule.onNode(hasText("GOLDEN NOON") and hasText("Open & Close")).assertExists()
            rule.onNodeWithText("1000.0").assertExists()
        }
    }

    @Test fun webGameTabLoadsTheGameAndBackReturnsHome() {
        home().use { scenario ->
            rule.onNode(hasContentDescription("Home") and hasText("Home").not()).performClick()
            // The tab tapped has the Home description but no Home text; once ADD FUND disappears,
            // the web game has replaced the dashboard.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("ADD FUND")).fetchSemanticsNodes().isEmpty() }
            scenario.onActivity {
                // The loaded address must carry the access token read straight from the token
                // store as a query parameter.
                val token = runBlocking { component.tokenStoreProvider.get().dataStore.data.first()[TokenStore.ACCESS_TOKEN_KEY] }
                assertEquals("http://127.0.0.1:8080/Aviator?token=$token", shadowOf(it.window.decorView.find(WebView::class.java)).lastLoadedUrl)
                // Back from the game returns to the dashboard.
                it.onBackPressedDispatcher.onBackPressed()
            }
            waitForText("ADD FUND")
        }
    }

    @Test fun drawerOpensHowToPlayAndTheLanguageScreen() {
        home().use { scenario ->
            waitForText("How to Play")
            openDrawerItem("How to Play")
            // How to Play leaves the app, and the started intent carries the page address.
            assertEquals("https://example.com/how-to-play", startedIntent(scenario)!!.data.toString())
            openDrawerItem("Language")
            waitForText("CONTINUE")
        }
    }

    @Test fun helpIconOpensTheSupportSheet() {
        home().use {
            rule.onNodeWithContentDescription("Support").performClick()
            waitForText("Help & Support")
            waitForText("10:00 to 22:00")
        }
    }

    @Test fun shareSendsTheInvite() {
        home().use { scenario ->
            openDrawerItem("Share")
            val chooser = startedIntent(scenario)!!
            // Share starts a chooser, so the actual send intent sits inside it as EXTRA_INTENT.
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Refer & Earn"))
        }
    }

    @Test fun logoutClearsTheSessionAndGoesBackToTheStart() {
        home().use {
            openDrawerItem("Logout")
            waitForText("CONTINUE")
            // After logout, no access token remains in the store.
            assertNull(runBlocking { component.tokenStoreProvider.get().dataStore.data.first()[TokenStore.ACCESS_TOKEN_KEY] })
        }
    }

    @Test fun supportRowDialsTheSupportNumber() {
        home().use { scenario ->
            // the number comes with config/app: tap until the row has it
            var intent: Intent? = null
            // The row is tapped on every poll because its number arrives with the app config;
            // until then a tap starts nothing.
            rule.waitUntil(10_000) { rule.onNodeWithContentDescription("Call Support").performClick(); intent = startedIntent(scenario); intent != null }
            assertEquals("tel:+910000000000", intent!!.data.toString())
        }
    }

    @Test fun welcomePopupShowsOnceOnANewInstall() {
        welcomeShown(false)
        home().use {
            waitForText("PLAY BIG, WIN BIG")
            rule.onNodeWithText("LET'S PLAY").performScrollTo().performClick()
            // Dismissal is confirmed once no node contains the popup's headline.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("PLAY BIG", substring = true)).fetchSemanticsNodes().isEmpty() }
        }
        // A second launch must not show the popup again, so the seen flag has been persisted.
        home().use { rule.onNode(hasText("PLAY BIG", substring = true)).assertDoesNotExist() }
    }

    @Test fun walletFollowsTheBackendOnResume() {
        home().use { scenario ->
            backend.setBalance(mobile, 2500.0)
            // Moving back to STARTED pauses the activity and RESUMED resumes it, at which point
            // the wallet re-reads the backend's 2500.
            scenario.moveToState(Lifecycle.State.STARTED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            waitForText("2500.0")
        }
    }
}
