/*
 * Drives the funds screens of MainActivity for a user signed in with 1000. These are the funds
 * tab, the add-fund form, each deposit method, a withdrawal and the payout details form. No
 * payment app is ever run: the test reads the intent the app started for a result from
 * Robolectric's shadow, marks the payment on the backend, and hands a result back to the activity.
 * For Razorpay, the test calls the activity's callback itself. Each money test waits until the
 * backend balance reaches the expected total, then for the matching confirmation text.
 */
package com.dorvatec.sattamatka

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import com.razorpay.PaymentData
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.SeedWithdrawals

/** The funds tab, deposits, withdrawals and payout details of a signed-in user. */
class FundsTest : AppTest() {
    /**
     * Read by waitForBalance and by the backend lookups for this user.
     */
    private lateinit var mobile: String

    @Before fun signedInWithoutWelcome() {
        mobile = signedIn("9000000021", 1000.0)
        // Hides the welcome popup so it cannot block taps on the home.
        runBlocking { component.preferencesStoreProvider.get().setWelcomeShown(true) }
    }

    private fun home(): ActivityScenario<MainActivity> = launch().also { waitForText("ADD FUND", 20_000) }

    private fun open(label: String, shows: String) = tapUntilShown(label, shows)

    /** The bottom bar's tab (the drawer holds a second, hidden item of the same name). */
    private fun tab(label: String, shows: String) {
        rule.onAllNodesWithText(label).onFirst().performClick()
        waitForText(shows)
    }

    /**
     * Opens the add-fund form, types the amount into its first text field, waits for the method to
     * be offered, then scrolls to it and taps it.
     */
    private fun deposit(amount: String, method: String): ActivityScenario<MainActivity> = home().also {
        open("ADD FUND", "Deposit amount")
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput(amount)
        waitForText(method)
        rule.onNodeWithText(method).performScrollTo().performClick()
    }

    /**
     * Finds the text field by its label and appends text, since performTextInput adds to what is
     * already there.
     */
    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performScrollTo().performTextInput(text)

    /** The activity the app started for a result, once it has. */
    private fun startedForResult(scenario: ActivityScenario<MainActivity>): Intent {
        // Peeking leaves the intent queued, so answer can later take the same one with
        // nextStartedActivityForResult; polling covers a start that happens later.
        var intent: Intent? = null
        rule.waitUntil(10_000) {
            scenario.onActivity { intent = shadowOf(it).peekNextStartedActivityForResult()?.intent }
            intent != null
        }
        return intent!!
    }

    private fun answer(scenario: ActivityScenario<MainActivity>, resultCode: Int, data: Intent) = scenario.onActivity {
        // Delivers the result to MainActivity as if the started activity had finished with it.
        shadowOf(it).receiveResult(shadowOf(it).nextStartedActivityForResult.intent, resultCode, data)
    }

    /**
     * Polls the backend rather than the UI, so the credit itself is checked.
     */
    private fun waitForBalance(balance: Double) = rule.waitUntil(10_000) { backend.balanceOf(mobile) == balance }

    @Test fun fundsTabShowsBalanceAndLimitsAndRefreshes() {
        home().use {
            tab("Funds", "Wallet balance")
            waitForText("₹1,000.00")
            // Both limit lines must show on the tab.
            waitForText("Deposit: ₹100 to ₹50000")
            waitForText("Withdraw: ₹500 to ₹25000")
            backend.setBalance(mobile, 1500.0)
            rule.onNodeWithContentDescription("Refresh").performClick()
            // Refresh must re-read the backend's new 1500.
            waitForText("₹1,500.00")
            open("Withdraw", "Withdraw Funds")
            waitForText("Available balance: ₹1,500.00")
        }
    }

    @Test fun depositAmountChipsLimitsAndCoupon() {
        home().use {
            open("ADD FUND", "Min ₹100 • Max ₹50000")
            rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("50")
            // 50 is below the 100 minimum, so the form shows the error as soon as it is typed.
            waitForText("Minimum deposit is ₹100")
            rule.onNodeWithText("₹1000").performClick()
            // The ₹1000 chip writes 1000 into the amount field.
            rule.onNode(hasSetTextAction() and hasText("1000")).assertExists()
            // A lowercase code is accepted and gives a 50 bonus.
            type("Coupon code", "flat50")
            rule.onNodeWithText("Apply").performClick()
            waitForText("Coupon applied! You get ₹50 bonus")
            rule.onNodeWithText("Remove").performClick()
            // Remove clears the applied coupon's message.
            rule.waitUntil(5_000) { rule.onAllNodes(hasText("Coupon applied", substring = true)).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test fun manualBankDepositShowsPayeeAndIsCreditedOnceThePaymentIsSeen() {
        deposit("500", "Bank transfer").use { scenario ->
            waitForText("000111222333")
            rule.onAllNodesWithContentDescription("Copy").onFirst().performScrollTo().performClick()
            rule.waitForIdle()
            scenario.onActivity {
                val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The first Copy button puts the payee account number on the clipboard.
                assertEquals("000111222333", clipboard.primaryClip!!.getItemAt(0).text.toString())
            }
            type("Bank reference / UTR number", "UTR123456789")
            rule.onNodeWithText("Submit Transfer").performScrollTo().performClick()
            waitForText("Deposit request submitted")
            // The transfer stays pending until the backend sees the payment.
            assertEquals("PENDING", backend.fundRequestsOf(mobile).single().status)
            backend.receiveUpiPayment("UTR123456789", 500.0)
            // Matching reference and amount credit it: 1000 plus 500.
            assertEquals(1500.0, backend.balanceOf(mobile), 0.0)
        }
    }

    @Test fun upiAppDepositIsConfirmedWithTheAppsReference() {
        deposit("300", "UPI apps").use { scenario ->
            rule.onNodeWithText("Pay ₹300").performScrollTo().performClick()
            val upi = startedForResult(scenario).data!!
            // The UPI intent's pa and am parameters carry the payee address and the amount with
            // two decimals.
            assertEquals("payee@upi" to "300.00", upi.getQueryParameter("pa") to upi.getQueryParameter("am"))
            // The payment is recorded first, so the reference in the response can be matched.
            backend.receiveUpiPayment("412345678901", 300.0)
            // The response echoes the request's tr as txnRef and names the reference just received
            // as ApprovalRefNo.
            answer(scenario, Activity.RESULT_OK, Intent().putExtra("response",
                "txnId=AX1&responseCode=00&Status=SUCCESS&txnRef=${upi.getQueryParameter("tr")}&ApprovalRefNo=412345678901"))
            // 1000 plus 300 is 1300.
            waitForBalance(1300.0)
            waitForText("Deposit successful")
        }
    }

    @Test fun payUDepositIsCreditedOnceThePageIsPaid() {
        deposit("1000", "Cards / netbanking").use { scenario ->
            type("Coupon code", "FLAT50")
            rule.onNodeWithText("Apply").performClick()
            waitForText("Coupon applied")
            rule.onNodeWithText("Pay ₹1000").performScrollTo().performClick()
            val started = startedForResult(scenario)
            // PayU's page answers unpaid; the payer pays here, then the page finishes with its result.
            val mihpayid = backend.payPayUOrder(started.getStringExtra("txn_id")!!)
            // The page activity is built from the very intent the app started, so its result
            // carries the order's txn id.
            val page = Robolectric.buildActivity(PayUWebViewActivity::class.java, started).setup().get()
            page.finishWithResult("success", page.txnId, mihpayid)
            // The page's result code and intent are passed to MainActivity as the page's answer.
            answer(scenario, shadowOf(page).resultCode, shadowOf(page).resultIntent)
            // 1000 held, 1000 paid and a 50 coupon bonus give 2050.
            waitForBalance(2050.0)
            waitForText("Payment successful! ₹1000 added")
        }
    }

    /** Opened from the funds tab, whose view model stays alive: only the deposit's, which opened the order, verifies it. */
    @Test fun razorpayDepositIsVerifiedOnceFromTheCheckoutsResult() {
        home().use { scenario ->
            tab("Funds", "Wallet balance")
            open("Add money", "Deposit amount")
            rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("600")
            waitForText("Razorpay checkout")
            rule.onNodeWithText("Razorpay checkout").performScrollTo().performClick()
            rule.onNodeWithText("Pay ₹600").performScrollTo().performClick()
            // The app starts Razorpay's checkout activity; the order it created is then taken from
            // the backend and paid there.
            assertEquals("com.razorpay.CheckoutActivity", startedForResult(scenario).component!!.className)
            val order = backend.lastOrder(mobile, "RAZORPAY")!!
            val (paymentId, signature) = backend.payRazorpayOrder(order.id)
            // As Razorpay's SDK reports it to MainActivity (its fields are package-private).
            val data = PaymentData()
            for ((setter, value) in listOf("setOrderId" to order.id, "setSignature" to signature)) {
                // Each package-private setter is made accessible and invoked by reflection to fill
                // in the order id and the signature.
                PaymentData::class.java.getDeclaredMethod(setter, String::class.java).apply { isAccessible = true }.invoke(data, value)
            }
            // Calls the activity's success callback directly, as the checkout would.
            scenario.onActivity { it.onPaymentSuccess(paymentId, data) }
            waitForBalance(1600.0)
            waitForText("Payment successful! ₹600 added")
            // 1000 plus 600 is 1600, and only one verify request reaches the backend.
            assertEquals(1, backend.calls().count { it.startsWith("POST /api/razorpay/verify") })
        }
    }

    @Test fun withdrawalWaitsForTheWindowThenHoldsTheAmount() {
        backend.state.bankDetails[backend.user(mobile)!!.id] = BankDetailsDto(upiId = "user@upi")
        backend.setWithdrawals(SeedWithdrawals(openTime = "10:00", closeTime = "18:00"))
        // 20:00 is outside the 10:00 to 18:00 window, so the withdrawal screen opens with the
        // window message.
        backend.setTime(LocalDateTime.of(2026, 12, 14, 20, 0))
        home().use {
            open("WITHDRAWAL", "Withdrawals are only allowed between 10:00 and 18:00")
            // Moving the clock to 11:00 and tapping Refresh re-reads the timing and enables the
            // request.
            backend.setTime(LocalDateTime.of(2026, 12, 15, 11, 0))
            rule.onNodeWithText("Refresh").performScrollTo().performClick()
            waitForText("Withdrawal Available Now")
            // The payout option shows the UPI id stored for the user.
            open("Google Pay", "UPI: user@upi")
            rule.onAllNodes(hasSetTextAction()).onFirst().performScrollTo().performTextInput("600")
            rule.onNodeWithText("I confirm my payout details are correct").performScrollTo().performClick()
            rule.onNodeWithText("Confirm Withdrawal").performScrollTo().performClick()
            waitForText("Withdrawal Successful!")
            // The 600 is held at once: 1000 minus 600 is 400.
            assertEquals(400.0, backend.balanceOf(mobile), 0.0)
            rule.onNodeWithText("Back to Funds").performClick()
            waitForText("Recent Withdrawals")
        }
    }

    @Test fun bankDetailsAreShownAndSaved() {
        // The record has bank account fields but no UPI id.
        backend.state.bankDetails[backend.user(mobile)!!.id] = BankDetailsDto("Test User", "123456789012", "HDFC0001234", "HDFC Bank")
        home().use {
            tab("Funds", "Bank details")
            open("Bank details", "Payout Security Shield")
            waitForText("123456789012")
            rule.onNodeWithText("UPI").performClick()
            type("UPI ID", "user")
            // user alone has no handle and is rejected; appending @upi makes user@upi.
            waitForText("Invalid UPI ID format")
            type("UPI ID", "@upi")
            rule.onNodeWithText("Save details").performScrollTo().performClick()
            waitForText("Bank details saved successfully")
            // The saved record keeps the bank fields and adds the UPI id.
            assertEquals(BankDetailsDto("Test User", "123456789012", "HDFC0001234", "HDFC Bank", "user@upi"), backend.bankDetailsOf(mobile))
        }
    }
}
