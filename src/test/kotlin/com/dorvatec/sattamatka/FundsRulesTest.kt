/*
 * Exercises the payment and withdrawal repositories directly against the backend, without any
 * screen. Deposits are checked for amount limits, coupon rules and duplicate references. Gateway
 * orders are credited only after the backend records payment and the check passes. Withdrawals are
 * checked for the time window, amount limits, balance and a single pending request, and every
 * result is unwrapped by ok or failure.
 */
package com.dorvatec.sattamatka

import app.core.ApiResult
import app.data.repository.PaymentRepository
import app.data.repository.WithdrawRepository
import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.SeedWithdrawals
import java.time.LocalDateTime

/** The rules the funds jobs rest on, through the app's repositories against the stand-in. */
class FundsRulesTest : AppTest() {
    /**
     * Lazy, so the component exists before the repositories take its API service.
     */
    private val payments by lazy { PaymentRepository(component.sattaApiServiceProvider.get()) }
    private val withdrawals by lazy { WithdrawRepository(component.sattaApiServiceProvider.get()) }

    /**
     * Each helper casts to one outcome; the other outcome throws and fails the test.
     */
    private fun <T> ok(result: ApiResult<T>): T = (result as ApiResult.Success).data
    private fun failure(result: ApiResult<*>): String = (result as ApiResult.Failure).message

    @Test fun depositLimitsAndCoupons() = runBlocking {
        val mobile = signedIn("9000000011", 0.0)
        assertEquals("Minimum deposit is ₹100", failure(payments.createPayUOrder(50.0, null, null)))
        assertEquals("Maximum deposit is ₹50000", failure(payments.createRazorpayOrder(60000.0, "T1", null)))
        assertEquals("Minimum deposit for this coupon is ₹1000", ok(payments.validateCoupon("FLAT50", 500.0)).message)
        assertFalse(ok(payments.validateCoupon("NOPE", 500.0)).success)
        // WELCOME10 matches in any case. 2000 gives 200, a tenth, but 8000 gives 500 rather than
        // 800, so the bonus is capped.
        assertEquals(200.0, ok(payments.validateCoupon("welcome10", 2000.0)).bonusAmount, 0.0)
        assertEquals(500.0, ok(payments.validateCoupon("WELCOME10", 8000.0)).bonusAmount, 0.0)
        // WELCOME10 is for the first deposit only.
        assertEquals("Deposit submitted. Awaiting verification.", ok(payments.createUpiDeposit(800.0, "111122223333", "T", "t@upi", "", "")).message)
        // The deposit is credited only when the backend sees a payment with the same reference and
        // amount, taking the balance from 0 to 800.
        backend.receiveUpiPayment("111122223333", 800.0)
        assertEquals(800.0, backend.balanceOf(mobile), 0.0)
        assertEquals("This coupon is only for your first deposit", ok(payments.validateCoupon("WELCOME10", 2000.0)).message)
        // Reusing the reference in another deposit is refused.
        assertEquals("This UTR was already submitted", failure(payments.deposit(500.0, "2", "111122223333", "T", "")))
    }

    @Test fun gatewaysCreditOnlyPaidOrders() = runBlocking {
        val mobile = signedIn("9000000012", 0.0)
        val payu = ok(payments.createPayUOrder(500.0, null, null))
        // The page's word is not enough: an unpaid order stays pending.
        assertEquals("PENDING", ok(payments.verifyPayU(payu.txnId!!, "500", "", "success")).status)
        val mihpayid = backend.payPayUOrder(payu.txnId!!)
        // After payment the same check succeeds, and repeating it succeeds too, yet the balance
        // below grows by 500 only once.
        assertEquals("SUCCESS", ok(payments.verifyPayU(payu.txnId!!, "500", mihpayid, "success")).status)
        assertEquals("SUCCESS", ok(payments.verifyPayU(payu.txnId!!, "500", mihpayid, "success")).status)
        assertEquals(500.0, backend.balanceOf(mobile), 0.0)
        val order = ok(payments.createRazorpayOrder(300.0, "T2", null))
        // Razorpay amounts are in paise, so 300 rupees reads 30000.
        assertEquals("30000", order.amount)
        val (paymentId, signature) = backend.payRazorpayOrder(order.orderId!!)
        // A signature altered by reversing it fails verification and credits nothing.
        assertEquals("Payment could not be verified", failure(payments.verifyRazorpay(paymentId, order.orderId!!, signature.reversed())))
        assertTrue(ok(payments.verifyRazorpay(paymentId, order.orderId!!, signature)).success)
        // 500 from the PayU order plus 300 from Razorpay.
        assertEquals(800.0, backend.balanceOf(mobile), 0.0)
    }

    @Test fun withdrawalWindowAndAmounts() = runBlocking {
        val mobile = signedIn("9000000013", 1500.0)
        // Payout details are stored under the user's id before any request.
        backend.state.bankDetails[backend.user(mobile)!!.id] = BankDetailsDto("Test User", "123456789012", "HDFC0001234", "HDFC Bank", "test@upi")
        backend.setWithdrawals(SeedWithdrawals(openTime = "10:00", closeTime = "18:00"))
        // At 20:00 the 10:00 to 18:00 window is shut, so timing reports that no request is
        // possible and a request is refused.
        backend.setTime(LocalDateTime.of(2025, 3, 3, 20, 0))
        val closed = ok(withdrawals.fetchTiming(true))
        assertFalse(closed.canRequestNow)
        assertEquals("Withdrawals are only allowed between 10:00 and 18:00", failure(withdrawals.requestWithdrawal(600.0, "UPI_GPAY", mapOf("upiId" to "test@upi"))))
        backend.setTime(LocalDateTime.of(2025, 3, 3, 11, 0))
        val upi = mapOf("upiId" to "test@upi")
        // At 11:00, inside the window, 100 falls below the minimum and 2000 exceeds the 1500
        // balance.
        assertEquals("Amount is below minimum withdrawal limit.", failure(withdrawals.requestWithdrawal(100.0, "UPI_GPAY", upi)))
        assertEquals("Insufficient balance for this withdrawal.", failure(withdrawals.requestWithdrawal(2000.0, "UPI_GPAY", upi)))
        // 600 succeeds and leaves 900 in the wallet.
        assertEquals(900.0, ok(withdrawals.requestWithdrawal(600.0, "UPI_GPAY", upi)).currentWalletBalance, 0.0)
        assertEquals("You already have a pending withdrawal request.", failure(withdrawals.requestWithdrawal(600.0, "BANK", mapOf())))
        // Disabling withdrawals changes the timing report but leaves the held amount deducted, so
        // the balance stays 900.
        backend.setWithdrawals(SeedWithdrawals(enabled = false, disabledReason = "Maintenance"))
        val off = ok(withdrawals.fetchTiming(true))
        assertFalse(off.globallyEnabled)
        assertEquals("Maintenance", off.message)
        assertEquals(900.0, backend.balanceOf(mobile), 0.0)
    }
}
