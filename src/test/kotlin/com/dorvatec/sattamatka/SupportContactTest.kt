/*
 * Builds a bare ComponentActivity with Robolectric and sets it up. Each contact action is then
 * built from a fixed state and run. Robolectric's shadow hands back the intent that the activity
 * was asked to start, and the test checks its action and its data URI.
 */
package com.dorvatec.sattamatka

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import app.ui.actions.ContactIntentAction
import app.ui.actions.DashboardUiState
import app.ui.auth.ContactActionHandler
import app.ui.contact.ContactUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SP2: the contact intents of the support tab and of the dashboard's help sheet. */
@RunWith(RobolectricTestRunner::class)
class SupportContactTest {
    /**
     * setup() drives the activity through create, start and resume, so the contact actions can
     * start activities from it.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * The argument is whatever the action constructor returned, and it is invoked here.
     * nextStartedActivity takes the intent off the shadow's queue, so each call sees only the
     * intent started by its own click.
     */
    private fun opened(click: () -> Any?): Intent {
        click()
        return shadowOf(activity).nextStartedActivity
    }

    private fun assertOpens(intent: Intent, action: String, uri: String) {
        assertEquals(action, intent.action)
        assertEquals(uri, intent.dataString)
    }

    @Test fun supportTabChannelsOpenTheirApps() {
        // The expected URIs below show how the numbers are handled. Spaces and the plus sign are
        // dropped for wa.me, and spaces only are dropped for tel:, where the plus is kept.
        val state = mutableStateOf(ContactUiState("help@example.com", "+91 00000 00000", "Need help now", "@demo_support", "+91 12345 67890"))
        assertOpens(opened(ContactActionHandler(6, activity, state)), Intent.ACTION_VIEW, "https://wa.me/910000000000?text=Need%20help%20now")
        assertOpens(opened(ContactActionHandler(7, activity, state)), Intent.ACTION_VIEW, "https://t.me/demo_support")
        assertOpens(opened(ContactActionHandler(8, activity, state)), Intent.ACTION_DIAL, "tel:+911234567890")
        // The intent is kept in a variable because its subject extra is checked too, not only its
        // action and URI.
        val mail = opened(ContactActionHandler(9, activity, state))
        assertOpens(mail, Intent.ACTION_SENDTO, "mailto:help@example.com")
        assertEquals("Support Request - Sample App", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test fun helpSheetChannelsOpenTheirApps() {
        // Only the support fields are given, and every other field of DashboardUiState keeps its
        // default.
        val state = DashboardUiState(supportWhatsappNumber = "+91 99999 11111", supportTelegram = "team", supportCallNumber = "+91 88888 22222", supportEmail = "a@b.c")
        // The expected text shows the comma encoded as %2C and the spaces as %20.
        assertOpens(opened(ContactIntentAction(state, activity, 0)), Intent.ACTION_VIEW, "https://wa.me/919999911111?text=Hi%2C%20I%20need%20help%20with%20the%20app")
        assertOpens(opened(ContactIntentAction(state, activity, 1)), Intent.ACTION_VIEW, "https://t.me/team")
        assertOpens(opened(ContactIntentAction(state, activity, 2)), Intent.ACTION_DIAL, "tel:+918888822222")
        assertOpens(opened(ContactIntentAction(state, activity, 3)), Intent.ACTION_SENDTO, "mailto:a@b.c")
    }
}
