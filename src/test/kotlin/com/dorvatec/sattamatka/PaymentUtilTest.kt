/*
 * Unit tests of the payment helpers, run under Robolectric to get a real Context: UPI intent
 * validation and formatting, transaction id format, the OTP check, the device fingerprint and
 * locale switching. upiError turns a failed Result from buildUpiIntent into its message and a
 * success into null. Each rule is then checked with one call that changes a single argument from a
 * valid default.
 */
package com.dorvatec.sattamatka

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.payment.util.DeviceFingerprint
import app.payment.util.LocaleHelper
import app.payment.util.OtpValidator
import app.payment.util.UpiIntentBuilder
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The helpers callers invoke (UPI intent and txn id, device fingerprint, OTP check, locale). */
@RunWith(RobolectricTestRunner::class)
class PaymentUtilTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun upiError(amount: Double = 100.0, upiId: String = "payee@upi", name: String = "Payee", txn: String? = "TXN-1") =
        UpiIntentBuilder.buildUpiIntent(amount, upiId, name, txn, null).exceptionOrNull()?.message

    @Test fun upiIntentCarriesTheValidatedPayment() {
        // The last argument names the app package the intent is aimed at.
        val intent = UpiIntentBuilder.buildUpiIntent(250.5, "payee@upi", "Demo Payee", "TXN-42", "net.one97.paytm").getOrThrow()
        val uri: Uri = intent.data!!
        assertEquals("upi", uri.scheme)
        assertEquals("payee@upi", uri.getQueryParameter("pa"))
        assertEquals("Demo Payee", uri.getQueryParameter("pn"))
        assertEquals("TXN-42", uri.getQueryParameter("tr"))
        // The amount is written with two decimals, so 250.5 becomes 250.50.
        assertEquals("250.50", uri.getQueryParameter("am"))
        assertEquals("INR", uri.getQueryParameter("cu"))
        // The note is fixed; it is not taken from the arguments.
        assertEquals("Wallet Topup", uri.getQueryParameter("tn"))
        assertEquals("net.one97.paytm", intent.`package`)
    }

    @Test fun upiIntentRefusesBadInput() {
        // A blank id counts as empty.
        assertEquals("UPI ID cannot be empty", upiError(upiId = " "))
        assertEquals("Payee name cannot be empty", upiError(name = ""))
        assertEquals("Amount must be positive", upiError(amount = 0.0))
        assertTrue(upiError(amount = 100000.01)!!.startsWith("Amount exceeds UPI limit"))
        // The limit is inclusive: 100000.00 passes and 100000.01 fails.
        assertEquals(null, upiError(amount = 100000.0))
        assertEquals("Transaction ID cannot be empty", upiError(txn = null))
        // 36 characters is over the length limit. An underscore is outside the allowed characters,
        // while the hyphen in TXN-1 passes.
        assertTrue(upiError(txn = "T".repeat(36))!!.startsWith("Transaction ID too long"))
        assertTrue(upiError(txn = "TXN_1")!!.contains("invalid characters"))
    }

    @Test fun generatedTxnIdsAreValidAndDistinct() {
        val a = UpiIntentBuilder.generateTxnId()
        // The prefix is followed by ten digits and eight upper-case hex characters. Two ids
        // generated in a row differ.
        assertTrue(a, a.matches(Regex("TXN-[0-9]{10}-[0-9A-F]{8}")))
        assertNotEquals(a, UpiIntentBuilder.generateTxnId())
    }

    @Test fun otpMustBeExactlySixDigits() {
        // A leading zero still counts, because the check works on characters, not on the numeric
        // value.
        assertTrue(OtpValidator.isSixDigits("012345"))
        assertFalse(OtpValidator.isSixDigits("12345"))
        assertFalse(OtpValidator.isSixDigits("1234567"))
        assertFalse(OtpValidator.isSixDigits("12a456"))
    }

    @Test fun fingerprintIsAStableSha256() {
        val fingerprint = DeviceFingerprint.buildDeviceFingerprint(context)
        // 64 lower-case hex characters is the length of a SHA-256 digest in hex. A second call
        // gives the same value.
        assertTrue(fingerprint.matches(Regex("[0-9a-f]{64}")))
        assertEquals(fingerprint, DeviceFingerprint.buildDeviceFingerprint(context))
    }

    @Test fun localeIsStoredAndApplied() {
        val before = Locale.getDefault()
        try {
            val localized = LocaleHelper.applyLocale(context, "hi")
            // The returned context, the passed context, the JVM default locale and the stored
            // preference all switch to hi.
            assertEquals("hi", localized.resources.configuration.locales[0].language)
            assertEquals("hi", context.resources.configuration.locales[0].language)
            assertEquals("hi", Locale.getDefault().language)
            assertEquals("hi", context.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE).getString("selected_language", null))
        } finally {
            // The default locale is put back, so later tests in the same JVM keep their language.
            Locale.setDefault(before)
        }
    }
}
