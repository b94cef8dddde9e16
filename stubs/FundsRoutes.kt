// Stand-in for the app's backend, which can't be had here: the money calls. Deposits (manual UTR
// requests, UPI deposits, Razorpay and PayU orders with their verification), coupons, saved
// bank/UPI details, the withdrawal window and withdrawal requests. A deposit credits the wallet
// only once its payment is seen: a UPI/bank UTR that reached the payee's account (receivedUpi) or a
// gateway order the payer paid. Nothing here marks a payment paid; only a test does (SattaBackend).
package stubs

import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto
import com.dorvatec.sattamatka.data.remote.dto.CouponItem
import com.dorvatec.sattamatka.data.remote.dto.CouponValidateResponse
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmRequest
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmResponse
import com.dorvatec.sattamatka.data.remote.dto.DepositRequest
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.RazorpayCreateOrderRequest
import com.dorvatec.sattamatka.data.remote.dto.RazorpayCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.RazorpayVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.RazorpayVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositRequest
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawListResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestDto
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawTimingResponse
import java.security.MessageDigest
import java.time.LocalTime
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private val UTR = Regex("[A-Za-z0-9]{6,22}")
private val IFSC = Regex("[A-Z]{4}0[A-Z0-9]{6}")
private val ACCOUNT = Regex("[0-9]{9,18}")

internal fun Router.fundsRoutes() {

    get("funds/active-coupons") { ok(state.seed.coupons.filter { it.active }) }

    // An unusable coupon is still a readable answer: success = false in the data, with the reason.
    get("funds/validate-coupon") {
        val code = query("code")?.trim().orEmpty()
        val amount = query("amount")?.toDoubleOrNull() ?: throw BadRequest("amount must be a number")
        when (val check = state.checkCoupon(user, code, amount)) {
            is CouponCheck.Valid -> ok(CouponValidateResponse(true,
                "Coupon applied! You get ₹${money(check.bonus)} bonus", check.bonus, check.coupon.description))
            is CouponCheck.Invalid -> ok(CouponValidateResponse(false, check.reason, 0.0, null))
        }
    }

    get("funds/bank-details") { ok(state.bankDetails[user.id]) }

    post("funds/bank-details") {
        val req = body<BankDetailsDto>()
        val account = req.accountNumber?.trim().orEmpty()
        val upi = req.upiId?.trim().orEmpty()
        if (account.isEmpty() && upi.isEmpty()) throw Refusal("INVALID_DETAILS", "Enter bank account or UPI details")
        if (account.isNotEmpty()) {
            if (req.accountHolderName.isNullOrBlank()) throw Refusal("INVALID_DETAILS", "Enter the account holder's name")
            if (!ACCOUNT.matches(account)) throw Refusal("INVALID_ACCOUNT", "Account number must have 9 to 18 digits")
            if (!IFSC.matches(req.ifscCode?.trim()?.uppercase().orEmpty())) throw Refusal("INVALID_IFSC", "Enter a valid IFSC code")
        }
        if (upi.isNotEmpty() && !upi.contains('@')) throw Refusal("INVALID_UPI", "Invalid UPI ID")
        val old = state.bankDetails[user.id]
        state.bankDetails[user.id] = BankDetailsDto(
            accountHolderName = req.accountHolderName?.trim()?.ifEmpty { null } ?: old?.accountHolderName,
            accountNumber = account.ifEmpty { null } ?: old?.accountNumber,
            ifscCode = req.ifscCode?.trim()?.uppercase()?.ifEmpty { null } ?: old?.ifscCode,
            bankName = req.bankName?.trim()?.ifEmpty { null } ?: old?.bankName,
            upiId = upi.ifEmpty { null } ?: old?.upiId
        )
        done("Bank details saved")
    }

    // A manual deposit: the payer paid outside the app and names the method and the UTR.
    post("funds/deposit-request") {
        val req = body<DepositRequest>()
        depositLimits(req.amount)
        val method = state.seed.config.payment.depositMethods.firstOrNull { it.id.toString() == req.methodId.trim() }
            ?: throw Refusal("INVALID_METHOD", "Choose a deposit method")
        val request = depositRequest(req.amount, method.type, req.refId)
        done(if (request.status == "APPROVED") "Deposit successful! ₹${money(req.amount)} added" else "Deposit submitted. Awaiting verification.")
    }

    // The UTR of a payment made in a UPI app; credited at once when the payee's account shows it.
    post("funds/upi-deposit") {
        val req = body<UpiDepositRequest>()
        depositLimits(req.amount)
        val request = depositRequest(req.amount, "UPI", req.utr)
        val credited = request.status == "APPROVED"
        ok(UpiDepositResponse(
            success = true,
            message = if (credited) "Deposit successful! ₹${money(req.amount)} added" else "Deposit submitted. Awaiting verification.",
            newBalance = if (credited) user.balance else null,
            depositId = request.id,
            status = if (credited) "SUCCESS" else "PENDING"
        ))
    }

    // Confirms a deposit request (orderId = its id) with the UTR of the payment (paymentId).
    post("funds/deposit/confirm") {
        val req = body<DepositConfirmRequest>()
        val request = state.fundRequests.firstOrNull {
            it.id.toString() == req.orderId && it.userId == user.id && it.type == "DEPOSIT"
        } ?: throw Refusal("REQUEST_NOT_FOUND", "Deposit request not found")
        val utr = req.paymentId.trim()
        if (request.status == "PENDING") {
            if (!UTR.matches(utr)) throw Refusal("INVALID_UTR", "Enter the 6 to 22 character UTR of your payment")
            if (utr != request.reference && state.fundRequests.any { it.reference == utr }) throw Refusal("DUPLICATE_UTR", "This UTR was already submitted")
            request.reference = utr
            state.settle(request)
        }
        ok(when (request.status) {
            "APPROVED" -> DepositConfirmResponse("SUCCESS", "Deposit successful! ₹${money(request.amount)} added", user.balance)
            "PENDING" -> DepositConfirmResponse("PENDING", "Payment submitted for verification", null)
            else -> DepositConfirmResponse("FAILED", request.adminRemark ?: "Deposit rejected", null)
        })
    }

    get("funds/requests") {
        ok(state.fundRequests.asReversed().filter { it.userId == user.id }.map {
            FundRequestItem(it.id, it.type, it.amount, it.status, it.method, it.createdAt.stamp(), it.adminRemark)
        })
    }

    get("api/withdraw/timing") { ok(state.withdrawTiming()) }

    post("api/withdraw/request") { ok(withdrawResponse(withdraw(body<WithdrawRequestDto>())), "Withdrawal requested") }

    post("funds/withdraw-request") { withdraw(body<WithdrawRequestDto>()); done("Withdrawal requested") }

    get("api/withdraw/list") {
        val mine = state.fundRequests.asReversed().filter { it.userId == user.id && it.type == "WITHDRAW" }
        val page = Page(mine, intQuery("page", 0), intQuery("size", 20))
        ok(WithdrawListResponse(page.content.map { withdrawResponse(it) }, page.number, page.size, page.totalElements, page.totalPages, page.last))
    }

    post("api/razorpay/create-order") {
        val req = body<RazorpayCreateOrderRequest>()
        val order = openOrder("RAZORPAY", "order_", req.amount, req.couponCode)
        ok(RazorpayCreateOrderResponse(true, "Order created", state.seed.gateways.razorpayKeyId, order.id,
            Math.round(order.amount * 100).toString()))
    }

    // Razorpay's checkout hands the app (payment id, order id, signature); the signature is
    // HMAC-SHA256 of "orderId|paymentId" under the key secret, and the order must have been paid.
    post("api/razorpay/verify") {
        val req = body<RazorpayVerifyRequest>()
        val order = order("RAZORPAY", req.razorpayOrderId)
        val expected = hmacSha256(state.seed.gateways.razorpayKeySecret, "${order.id}|${req.razorpayPaymentId}")
        if (order.paymentId == null || order.paymentId != req.razorpayPaymentId || expected != req.razorpaySignature) {
            throw Refusal("PAYMENT_NOT_VERIFIED", "Payment could not be verified")
        }
        val first = state.creditOrder(order)
        ok(RazorpayVerifyResponse(true, if (first) "Payment successful! ₹${money(order.amount)} added" else "Payment already credited", user.balance))
    }

    post("api/payu/create-order") {
        val req = body<PayUCreateOrderRequest>()
        val order = openOrder("PAYU", "TXN", req.amount, req.couponCode)
        val g = state.seed.gateways
        val amount = "%.2f".format(order.amount)
        val firstName = req.firstName?.takeIf { it.isNotBlank() } ?: user.fullName
        val email = "${user.mobile}@example.com"
        val productInfo = "Wallet Deposit"
        val hash = sha512("${g.payuKey}|${order.id}|$amount|$productInfo|$firstName|$email|||||||||||${g.payuSalt}")
        ok(PayUCreateOrderResponse(true, "Order created", g.payuKey, order.id, amount, productInfo, firstName, email,
            req.phone?.takeIf { it.isNotBlank() } ?: user.mobile, "/api/payu/webhook", "/api/payu/webhook", hash, isTestMode = true))
    }

    // The status the app reports is the page's word only: the wallet follows the gateway's record.
    post("api/payu/verify") {
        val req = body<PayUVerifyRequest>()
        val order = order("PAYU", req.txnId)
        val reported = req.status.lowercase()
        ok(when {
            order.paymentId != null -> {
                val first = state.creditOrder(order)
                PayUVerifyResponse(true, if (first) "Payment successful! ₹${money(order.amount)} added" else "Payment already credited", "SUCCESS", user.balance)
            }
            order.failed || reported in setOf("failure", "failed", "cancelled", "canceled") ->
                PayUVerifyResponse(true, "Payment failed or cancelled", "FAILED", null)
            else -> PayUVerifyResponse(true, "Payment is being verified. Please wait.", "PENDING", null)
        })
    }
}

// ---- deposits ----------------------------------------------------------------------------------

private fun Exchange.depositLimits(amount: Double) {
    val p = state.seed.config.payment
    if (amount <= 0.0 || amount.isNaN()) throw Refusal("INVALID_AMOUNT", "Enter a valid amount")
    if (amount < p.minDeposit) throw Refusal("DEPOSIT_TOO_SMALL", "Minimum deposit is ₹${money(p.minDeposit)}")
    if (p.maxDeposit > 0 && amount > p.maxDeposit) throw Refusal("DEPOSIT_TOO_LARGE", "Maximum deposit is ₹${money(p.maxDeposit)}")
}

/** Books a deposit request for this UTR; it is credited at once if the payment was already seen. */
private fun Exchange.depositRequest(amount: Double, method: String, utr: String): FundRequest {
    val ref = utr.trim()
    if (!UTR.matches(ref)) throw Refusal("INVALID_UTR", "Enter the 6 to 22 character UTR of your payment")
    if (state.fundRequests.any { it.reference == ref }) throw Refusal("DUPLICATE_UTR", "This UTR was already submitted")
    val request = FundRequest(state.newId(), user.id, "DEPOSIT", round2(amount), method, ref, null, state.now())
    state.fundRequests += request
    state.settle(request)
    return request
}

/** Credits a pending deposit request whose UTR reached the payee's account with its amount. */
fun BackendState.settle(request: FundRequest) {
    val seen = request.reference?.let { receivedUpi[it] } ?: return
    if (request.status != "PENDING" || request.type != "DEPOSIT") return
    val user = userById(request.userId) ?: return
    if (Math.abs(seen - request.amount) > 0.005) {
        request.status = "REJECTED"
        request.adminRemark = "Paid amount ₹${money(seen)} does not match ₹${money(request.amount)}"
    } else {
        move(user, "DEPOSIT", request.amount, "Deposit via ${request.method} (UTR ${request.reference})")
        request.status = "APPROVED"
    }
    request.processedAt = now()
}

private fun Exchange.openOrder(gateway: String, prefix: String, amount: Double, couponCode: String?): GatewayOrder {
    depositLimits(amount)
    val code = couponCode?.trim()?.takeIf { it.isNotEmpty() }
    if (code != null) {
        val check = state.checkCoupon(user, code, amount)
        if (check is CouponCheck.Invalid) throw Refusal("INVALID_COUPON", check.reason)
    }
    val id = prefix + state.newId() + java.util.UUID.randomUUID().toString().replace("-", "").take(10)
    val order = GatewayOrder(id, gateway, user.id, round2(amount), code?.uppercase(), state.now())
    state.gatewayOrders[id] = order
    return order
}

private fun Exchange.order(gateway: String, id: String): GatewayOrder =
    state.gatewayOrders[id]?.takeIf { it.gateway == gateway && it.userId == user.id }
        ?: throw Refusal("ORDER_NOT_FOUND", "Payment order not found")

/** Credits a paid order once (and its coupon bonus); false when it was credited before. */
fun BackendState.creditOrder(order: GatewayOrder): Boolean {
    if (order.credited) return false
    val user = userById(order.userId) ?: return false
    val check = order.couponCode?.let { checkCoupon(user, it, order.amount) }
    val label = if (order.gateway == "PAYU") "PayU" else "Razorpay"
    move(user, "DEPOSIT", order.amount, "Deposit via $label (${order.paymentId})")
    fundRequests += FundRequest(newId(), user.id, "DEPOSIT", order.amount, order.gateway, order.paymentId, null, order.createdAt)
        .apply { status = "APPROVED"; processedAt = now() }
    if (check is CouponCheck.Valid) move(user, "BONUS", check.bonus, "Coupon ${check.coupon.code}")
    order.credited = true
    return true
}

// ---- coupons -----------------------------------------------------------------------------------

sealed class CouponCheck {
    class Valid(val coupon: CouponItem, val bonus: Double) : CouponCheck()
    class Invalid(val reason: String) : CouponCheck()
}

/** PERCENT coupons give value % of the amount up to maxBonus; FLAT ones give value. */
fun BackendState.checkCoupon(user: User, code: String, amount: Double): CouponCheck {
    val coupon = seed.coupons.firstOrNull { it.code.equals(code.trim(), ignoreCase = true) && it.active }
        ?: return CouponCheck.Invalid("Invalid or expired coupon code")
    if (amount < coupon.minDeposit) return CouponCheck.Invalid("Minimum deposit for this coupon is ₹${money(coupon.minDeposit)}")
    if (coupon.firstDepositOnly && fundRequests.any { it.userId == user.id && it.type == "DEPOSIT" && it.status == "APPROVED" }) {
        return CouponCheck.Invalid("This coupon is only for your first deposit")
    }
    val raw = if (coupon.discountType.equals("PERCENT", ignoreCase = true)) amount * coupon.discountValue / 100.0 else coupon.discountValue
    return CouponCheck.Valid(coupon, round2(if (coupon.maxBonus > 0) minOf(raw, coupon.maxBonus) else raw))
}

// ---- withdrawals -------------------------------------------------------------------------------

fun BackendState.withdrawTiming(): WithdrawTimingResponse {
    val w = withdrawals
    val days = if (w.closedDays.isEmpty()) "every day" else "except ${w.closedDays.joinToString { it.lowercase().replaceFirstChar(Char::uppercase) }}"
    val description = "${w.openTime} to ${w.closeTime}, $days"
    if (!w.enabled) {
        val reason = w.disabledReason ?: "Withdrawals are temporarily disabled"
        return WithdrawTimingResponse(false, description, reason, globallyEnabled = false, disabledReason = reason)
    }
    val now = now()
    val time = now.toLocalTime()
    val closedToday = w.closedDays.any { it.equals(now.dayOfWeek.name, ignoreCase = true) }
    val open = !closedToday && !time.isBefore(LocalTime.parse(w.openTime)) && !time.isAfter(LocalTime.parse(w.closeTime))
    return WithdrawTimingResponse(open, description,
        if (open) "Withdrawals are open until ${w.closeTime}" else "Withdrawals are only allowed between ${w.openTime} and ${w.closeTime}")
}

/** Checks a withdrawal and holds its amount (debited as WITHDRAW) until it is paid out. */
private fun Exchange.withdraw(req: WithdrawRequestDto): FundRequest {
    val timing = state.withdrawTiming()
    if (!timing.globallyEnabled) throw Refusal("WITHDRAWAL_DISABLED", timing.disabledReason ?: timing.message)
    if (!timing.canRequestNow) throw Refusal("WITHDRAW_TIMING_ERROR", timing.message)
    val p = state.seed.config.payment
    val amount = req.amount
    if (amount <= 0.0 || amount.isNaN()) throw Refusal("INVALID_AMOUNT", "Enter a valid amount")
    if (amount < p.minWithdraw) throw Refusal("WITHDRAW_TOO_SMALL", "Minimum withdrawal amount is ₹${money(p.minWithdraw)}")
    if (p.maxWithdraw > 0 && amount > p.maxWithdraw) throw Refusal("WITHDRAW_TOO_LARGE", "Maximum withdrawal amount is ₹${money(p.maxWithdraw)}")
    val mine = state.fundRequests.filter { it.userId == user.id && it.type == "WITHDRAW" }
    if (mine.any { it.status == "PENDING" }) throw Refusal("WITHDRAW_PENDING", "You already have a pending withdrawal request")
    val today = mine.filter { it.createdAt.toLocalDate() == state.today() && it.status != "REJECTED" }.sumOf { it.amount }
    if (p.withdrawDailyLimit > 0 && today + amount > p.withdrawDailyLimit) {
        throw Refusal("WITHDRAW_LIMIT", "Daily limit of ₹${money(p.withdrawDailyLimit)} reached")
    }
    if (amount > user.balance) throw Refusal("INSUFFICIENT_BALANCE", "Insufficient balance")
    val method = req.method.trim().uppercase()
    if (p.withdrawMethods.isNotEmpty() && method !in p.withdrawMethods) throw Refusal("INVALID_METHOD", "This withdrawal method is not available")
    val details = if (method == "BANK") {
        val account = req.accountNumber?.trim().orEmpty()
        if (!ACCOUNT.matches(account) || !IFSC.matches(req.ifscCode?.trim()?.uppercase().orEmpty()) || req.accountHolderName.isNullOrBlank()) {
            throw Refusal("INVALID_DETAILS", "Add your bank account details first")
        }
        "A/c $account, ${req.ifscCode!!.trim().uppercase()}, ${req.accountHolderName.trim()}"
    } else {
        val upi = req.upiId?.trim().orEmpty()
        if (!upi.contains('@')) throw Refusal("INVALID_DETAILS", "Add your UPI ID first")
        "UPI $upi"
    }
    state.move(user, "WITHDRAW", -amount, "Withdrawal to $details")
    val request = FundRequest(state.newId(), user.id, "WITHDRAW", round2(amount), method, null, details, state.now())
    state.fundRequests += request
    return request
}

private fun Exchange.withdrawResponse(r: FundRequest) = WithdrawRequestResponse(
    id = r.id, amount = r.amount, method = r.method, status = r.status, requestedAt = r.createdAt.stamp(),
    processedAt = r.processedAt?.stamp(), adminRemark = r.adminRemark, walletBalance = user.balance
)

// ---- helpers -----------------------------------------------------------------------------------

/** "1500" for whole rupees, "1500.50" otherwise. */
fun money(v: Double): String = if (v == Math.floor(v)) v.toLong().toString() else "%.2f".format(v)

fun hmacSha256(secret: String, text: String): String {
    val mac = Mac.getInstance("HmacSHA256")
    mac.init(SecretKeySpec(secret.toByteArray(), "HmacSHA256"))
    return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

fun sha512(text: String): String =
    MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
