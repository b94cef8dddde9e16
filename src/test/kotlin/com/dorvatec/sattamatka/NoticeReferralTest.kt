/*
 * Covers notices and refer-and-earn through the running app, starting from a signed-in dashboard.
 * dashboard launches the app and waits for the market list, and tap scrolls a label into view
 * before clicking it. Each test first arranges data on the backend. It then walks the screens and
 * checks what the app shows, copies to the clipboard or hands to a share chooser.
 */
package com.dorvatec.sattamatka

import android.content.ClipboardManager
import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Notices from the dashboard bell, its count badge; refer and earn from the drawer. */
class NoticeReferralTest : AppTest() {
    private lateinit var mobile: String

    @Before fun signedInOnTheDashboard() {
        mobile = signedIn()
        // The welcome flag is stored before any launch, so it is set here rather than inside a
        // test.
        runBlocking { component.preferencesStoreProvider.get().setWelcomeShown(true) }
    }

    /**
     * The caller owns the returned scenario and closes it with use.
     */
    private fun dashboard(): ActivityScenario<MainActivity> = launch().also { waitForText("GOLDEN NOON", 20_000) }
    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    @Test fun bellOpensTheNoticesAndRefreshShowsNewOnes() {
        dashboard().use {
            rule.onNodeWithContentDescription("Notices").performClick()
            // This is one of the seeded notices. Refresh after addNotice shows the new notice on
            // the same screen, without reopening it.
            waitForText("Markets are closed on Sundays.")
            backend.addNotice("Diwali", "Markets close at 5 pm", "URGENT")
            rule.onNodeWithContentDescription("Refresh").performClick()
            waitForText("Markets close at 5 pm")
            rule.onNodeWithContentDescription("Back").performClick()
            waitForText("GOLDEN NOON")
        }
    }

    @Test fun bellBadgeCountsTheActiveNotices() {
        backend.addNotice("Diwali", "Markets close at 5 pm", "URGENT")
        dashboard().use {
            // The badge is matched as one node that carries both the Notices description and the
            // count 3: the two seeded notices plus the one added before launch.
            val badge = hasContentDescription("Notices") and hasText("3")
            // On timeout the AssertionError carries the backend's request log, which shows whether
            // the count was ever fetched.
            runCatching { rule.waitUntil(30_000) { rule.onAllNodes(badge).fetchSemanticsNodes().isNotEmpty() } }
                .onFailure { throw AssertionError("no badge; the stand-in's calls: ${backend.calls()}", it) }
        }
    }

    @Test fun referAndEarnShowsTheCodeLoadsMoreInvitesAndSharesTheCode() {
        val me = backend.user(mobile)!!
        // 21 invites are one more than a page of 20, so Friend 1, the oldest, appears only after
        // Load more.
        synchronized(backend.state) { for (i in 1..21) backend.state.addUser("Friend $i", "80000000%02d".format(i), "123456", referredBy = me.id) }
        dashboard().use { scenario ->
            rule.onNodeWithContentDescription("Menu").performClick()
            tap("Refer & Earn")
            waitForText(me.referralCode)
            tap("Copy Link")
            // Copy Link puts the bare referral code on the clipboard.
            assertEquals(me.referralCode, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
            tap("Share Code")
            scenario.onActivity {
                val chooser = shadowOf(it).nextStartedActivity
                // The share chooser wraps the send intent in EXTRA_INTENT, and the code travels as
                // that intent's EXTRA_TEXT.
                assertEquals(me.referralCode, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
            }
            rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Load more"))
            tap("Load more")
            rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Friend 1"))
        }
    }
}
