/*
 * Profile, balance and passbook answers decoded with kotlinx.serialization. A passbook page wraps
 * PassbookItemDto entries with the same paging fields as the other paged answers, and it decodes
 * as one empty last page when those fields are missing.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// Answers of user/profile, wallet/balance and wallet/transactions.

/**
 * The home screen takes the wallet balance from the profile.
 */
@Serializable
data class ProfileResponse(
    val id: Long,
    val fullName: String,
    val mobile: String,
    val walletBalance: Double = 0.0
)

/**
 * balance has no default, so an answer without it fails to decode rather than reading as zero.
 */
@Serializable
data class WalletBalanceResponse(
    val balance: Double
)

/**
 * One page of the passbook, newest first.
 */
@Serializable
data class PassbookResponse(
    val content: List<PassbookItemDto> = emptyList(),
    val page: Int = 0,
    val size: Int = 20,
    val totalElements: Long = 0,
    val totalPages: Int = 0,
    val last: Boolean = true
)

/**
 * direction is "CREDIT" or "DEBIT"; amount is always positive. type is the transaction kind (for
 * example BET, WIN, DEPOSIT, WITHDRAW, BONUS) and status one of SUCCESS, PENDING, FAILED.
 */
@Serializable
data class PassbookItemDto(
    val id: Long,
    val type: String,
    val direction: String,
    val amount: Double,
    val balanceAfter: Double,
    val status: String = "SUCCESS",
    val note: String? = null,
    val marketName: String? = null,
    val createdAtIst: String
)
