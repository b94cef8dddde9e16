/*
 * Bodies for deposits, deposit confirmation and withdrawals, plus the paged and single answers
 * about them. Fields without defaults are required in both directions; nullable ones default to
 * null, so they may be absent when decoding. WithdrawRequest is only another name for
 * WithdrawRequestDto, so both withdrawal endpoints carry the identical JSON shape. Decoded amounts
 * arrive as doubles.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// Requests and answers of the funds/..., api/withdraw/... and deposit calls. Amounts are rupees.

/**
 * Saved payout details: bank account fields and/or a UPI id, each null when not given.
 */
@Serializable
data class BankDetailsDto(
    val accountHolderName: String? = null,
    val accountNumber: String? = null,
    val ifscCode: String? = null,
    val bankName: String? = null,
    val upiId: String? = null
)

/**
 * A manual deposit: methodId names the deposit method, refId the payer's UTR or reference.
 */
@Serializable
data class DepositRequest(
    val amount: Double,
    val methodId: String,
    val refId: String,
    val payerName: String,
    val screenshot: String? = null
)

/**
 * Confirms a gateway order with its order id, payment id and signature. All three are required and
 * cannot be null.
 */
@Serializable
data class DepositConfirmRequest(
    val orderId: String,
    val paymentId: String,
    val signature: String
)

/**
 * finalStatus is SUCCESS (credited; updatedBalance is the new wallet balance), PENDING (the
 * payment is not seen yet and waits for verification) or FAILED.
 */
@Serializable
data class DepositConfirmResponse(
    val finalStatus: String? = null,
    val message: String? = null,
    val updatedBalance: Double? = null
)

/**
 * utr, payerName and payerUpi are required next to the amount, and remark and screenshot may be
 * null. Unlike DepositRequest, this body names no deposit method id and carries the payer's UPI id
 * instead.
 */
@Serializable
data class UpiDepositRequest(
    val amount: Double,
    val utr: String,
    val payerName: String,
    val payerUpi: String,
    val remark: String? = null,
    val screenshot: String? = null
)

/** firstName and phone default to the user's profile; couponCode asks for a deposit bonus. */
@Serializable
data class PayUCreateOrderRequest(
    val amount: Double,
    val firstName: String? = null,
    val phone: String? = null,
    val couponCode: String? = null
)

/**
 * One deposit or withdrawal request of the user. type is DEPOSIT or WITHDRAW; status PENDING,
 * APPROVED or REJECTED.
 */
@Serializable
data class FundRequestItem(
    val id: Long,
    val type: String,
    val amount: Double,
    val status: String,
    val method: String? = null,
    val createdAt: String? = null,
    val adminRemark: String? = null
)

/**
 * A withdrawal request. method is "BANK" (with the account fields) or a "UPI_" method (with upiId).
 */
@Serializable
data class WithdrawRequestDto(
    val amount: Double,
    val method: String,
    val upiId: String? = null,
    val accountNumber: String? = null,
    val ifscCode: String? = null,
    val accountHolderName: String? = null
)

/** funds/withdraw-request takes the same body as api/withdraw/request. */
typealias WithdrawRequest = WithdrawRequestDto

/**
 * A stored withdrawal request; walletBalance is the balance after the amount was held.
 */
@Serializable
data class WithdrawRequestResponse(
    val id: Long,
    val amount: Double,
    val method: String,
    val status: String,
    val requestedAt: String,
    val processedAt: String? = null,
    val adminRemark: String? = null,
    val walletBalance: Double = 0.0,
    val settlementReference: String? = null
)

/**
 * Same page shape as the bet lists: an answer without content reads as an empty, final page of
 * size 20.
 */
@Serializable
data class WithdrawListResponse(
    val content: List<WithdrawRequestResponse> = emptyList(),
    val page: Int = 0,
    val size: Int = 20,
    val totalElements: Long = 0,
    val totalPages: Int = 0,
    val last: Boolean = true
)

/**
 * Whether a withdrawal may be requested now. message is shown when canRequestNow is false;
 * globallyEnabled = false means withdrawals are switched off, with disabledReason.
 */
@Serializable
data class WithdrawTimingResponse(
    val canRequestNow: Boolean,
    val timingDescription: String = "",
    val message: String = "",
    val globallyEnabled: Boolean = true,
    val disabledReason: String? = null
)
