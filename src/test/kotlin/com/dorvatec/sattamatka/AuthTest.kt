/*
 * Drives sign-in, PIN reset, PIN change and the session and block notices end to end against the
 * backend, then checks the screens and what the backend or DataStore recorded. Each test either
 * starts at the language screen through openAuth, or signs in first and opens the dashboard.
 * storedToken reads the access token straight from DataStore, so a test can tell a signed-in app
 * from a signed-out one.
 */
package com.dorvatec.sattamatka

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import session.TokenStore

/** Sign-in, the change of PIN, an expired session and a blocked account, the stored session. */
class AuthTest : AppTest() {
    private val tokens get() = component.tokenStoreProvider.get()
    private fun storedToken() = runBlocking { tokens.dataStore.data.first()[TokenStore.ACCESS_TOKEN_KEY] }
    /**
     * waitForIdle runs inside the condition so pending composition and coroutines settle before
     * each DataStore read.
     */
    private fun signedInSoon() = rule.waitUntil(10_000) { rule.waitForIdle(); storedToken() != null }

    private fun type(label: String, text: String) = rule.onNodeWithText(label).performScrollTo().performTextInput(text)
    private fun tap(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()

    /** A new install's start up to the sign-in: the language, then the notification step. */
    private fun openAuth(): ActivityScenario<MainActivity> = launch().also {
        // Each wait comes before its tap because a node must exist before it can be clicked.
        waitForText("CONTINUE"); tap("CONTINUE"); waitForText("SKIP"); tap("SKIP"); waitForText("Mobile Number")
        // the help buttons' support contact comes from config/app
        rule.waitUntil(10_000) { rule.waitForIdle(); "GET /config/app -> 200" in backend.calls() }
        // One more idle pass lets the config answer reach the screen's state before a test taps.
        rule.waitForIdle()
    }

    private fun enterMobile(mobile: String) {
        type("Mobile Number", mobile); tap("CONTINUE")
    }

    /** A signed-in user opens Change Password from the dashboard's drawer. */
    private fun openChangePin(): ActivityScenario<MainActivity> = launch().also {
        runBlocking { component.preferencesStoreProvider.get().setWelcomeShown(true) }
        // GOLDEN NOON is a market name, used as the sign that the dashboard's list has loaded. The
        // 20 s limit allows for the slower first load.
        waitForText("GOLDEN NOON", 20_000)
        // The drawer is found by its content description, since the menu icon shows no text.
        rule.onNodeWithContentDescription("Menu").performClick()
        tap("Change Password")
        waitForText("SECURITY PIN SETTINGS")
    }

    @Test fun newUserSignsUpWithReferralAndLandsOnTheDashboard() {
        openAuth().use {
            enterMobile("9123456780")
            waitForText("Create account")
            type("Full Name", "Asha Patil"); type("Create 6-digit PIN", "246810"); type("Referral Code (optional)", "ref-1001")
            tap("SIGN UP")
            waitForText("Registration Successful")
            val user = backend.user("9123456780")!!
            // The typed referral code must be stored as the referring user's id, 1, next to the
            // name and PIN typed in.
            assertEquals(listOf("Asha Patil", "246810", 1L), listOf(user.fullName, user.password, user.referredBy))
            // The user id the app saved must be the one the backend created.
            assertEquals(user.id.toString(), runBlocking { tokens.userId.first() })
            rule.onNodeWithText("START PLAYING").performClick()
            waitForText("GOLDEN NOON", 20_000)
        }
    }

    @Test fun registeredUserLogsInWithThePinAndLandsOnTheDashboard() {
        openAuth().use {
            enterMobile("9876543210")
            waitForText("Welcome back")
            type("Enter 6-digit PIN", "123456"); tap("LOGIN")
            waitForText("GOLDEN NOON", 20_000)
            // No name is typed in this test, so the stored full name can only come from the
            // backend's login answer.
            assertEquals("Demo User", runBlocking { tokens.fullName.first() })
        }
    }

    @Test fun shortNumberWrongPinAndUnreachableServerGetTheAppsMessages() {
        openAuth().use {
            enterMobile("12345")
            // A five-digit number is refused with the app's own validation text.
            waitForText("Enter valid mobile")
            rule.onNodeWithText("Mobile Number").performTextReplacement("9876543210"); tap("CONTINUE")
            waitForText("Welcome back")
            // Five PIN digits fail the app's length check.
            type("Enter 6-digit PIN", "12345"); tap("LOGIN")
            waitForText("Password must be 6 digits")
            // performTextInput appends, so typing 9 makes the field six digits, which the backend
            // refuses as wrong.
            type("Enter 6-digit PIN", "9"); tap("LOGIN")
            waitForText("Incorrect password")
            // With the backend shut down, the same LOGIN fails on the network, and the app shows
            // its own network text.
            backend.shutdown()
            tap("LOGIN")
            waitForText("Network error. Please check your connection.")
            // None of these failures may leave a token behind.
            assertNull(storedToken())
        }
    }

    @Test fun forgottenPinIsResetWithThePinFromSupport() {
        // Set before launch so that the PIN typed at reset matches the backend's record.
        backend.user("9876543210")!!.password = "654321"
        openAuth().use {
            enterMobile("9876543210")
            waitForText("Welcome back")
            tap("Forgot PIN?")
            tap("Ask support on WhatsApp")
            // Reads the intent Robolectric recorded for the support link, with the mobile number
            // URL-encoded into the message.
            assertEquals("https://wa.me/910000000000?text=Hi%2C+I+forgot+my+password+for+mobile+9876543210", shadowOf(app).nextStartedActivity.dataString)
            type("New PIN from support", "654321"); tap("RESET PIN")
            // A successful reset stores a session, so no separate login is needed.
            signedInSoon()
        }
    }

    @Test fun helpButtonsDialSupportAndOpenWhatsApp() {
        openAuth().use {
            // the contact reaches the screen's state after config/app answers: tap until it has it
            var dial: Intent? = null
            // nextStartedActivity consumes the recorded intent, so each poll sees only the result
            // of its own tap.
            rule.waitUntil(10_000) { tap("Call"); dial = shadowOf(app).nextStartedActivity; dial != null }
            assertEquals(Intent.ACTION_DIAL to "tel:910000000000", dial!!.let { it.action to it.dataString })
            tap("WhatsApp")
            assertEquals("https://wa.me/910000000000?text=Hello%2C+I+need+help+with+my+account.", shadowOf(app).nextStartedActivity.dataString)
        }
    }

    @Test fun signedInUserChangesThePinFromTheDrawer() {
        val mobile = signedIn()
        openChangePin().use {
            type("Current PIN", "123456"); type("New PIN", "112233"); type("Confirm New PIN", "112234")
            // The mismatch shows while typing, before UPDATE PIN is tapped.
            waitForText("PINs do not match")
            rule.onNodeWithText("Confirm New PIN").performTextReplacement("112233")
            tap("UPDATE PIN")
            waitForText("GOLDEN NOON")
            // The backend must hold the new PIN, not just the app.
            assertEquals("112233", backend.user(mobile)!!.password)
        }
    }

    @Test fun blockedAccountIsToldInTheNoticeDialog() {
        val mobile = signedIn()
        runBlocking { component.preferencesStoreProvider.get().setWelcomeShown(true) }
        launch().use {
            waitForText("GOLDEN NOON", 20_000)
            // The account is blocked only after the dashboard has loaded, so the refusal arrives
            // on the next call, made by opening Passbook.
            backend.blockUser(mobile)
            // onFirst is needed because more than one node shows Passbook.
            rule.onAllNodes(hasText("Passbook")).onFirst().performClick()
            waitForText("Your account has been suspended. Please contact support.")
            rule.onNodeWithText("Notice").assertExists()
        }
    }

    @Test fun forgottenSessionReturnsToSplashAndThenTheLanguageScreen() {
        signedIn()
        openChangePin().use {
            // The backend drops its sessions while the app still holds a token, so the update is
            // refused as expired.
            backend.forgetSessions()
            type("Current PIN", "123456"); type("New PIN", "112233"); type("Confirm New PIN", "112233")
            tap("UPDATE PIN")
            // CONTINUE is the language screen's button, which shows the app went back to the
            // start.
            waitForText("CONTINUE")
            assertEquals("Your session has expired. Please login again.", ShadowToast.getTextOfLatestToast())
            assertNull(storedToken())
        }
    }
}
