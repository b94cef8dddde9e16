/*
 * Domain types of withdrawals. WithdrawTiming holds one answer about the request window together
 * with the time it was fetched. isCacheValid compares that stamp with now against CACHE_MILLIS,
 * and FALLBACK stands in when no answer can be read. WithdrawRequest is one stored request.
 */
package com.dorvatec.sattamatka.domain.model

/**
 * Whether a withdrawal may be requested now (api/withdraw/timing), as WithdrawRepository caches
 * it. lastFetchedTimestampMs is when the server said so.
 */
data class WithdrawTiming(
    val canRequestNow: Boolean,
    val timingDescription: String,
    val message: String,
    val globallyEnabled: Boolean = true,
    val disabledReason: String? = null,
    val lastFetchedTimestampMs: Long = 0L
) {
    /** The window can close at any minute, so an answer is reused for one minute only. */
    fun isCacheValid(now: Long = System.currentTimeMillis()): Boolean = now - lastFetchedTimestampMs < CACHE_MILLIS

    companion object {
        /**
         * With a stamp of 1,000 ms, a check at 60,999 is valid and one at 61,000 is not. FALLBACK
         * keeps the default stamp of 0, so against the system clock it is never valid.
         */
        const val CACHE_MILLIS = 60_000L

        /** Shown when the window could not be read and nothing is cached: requests stay possible, the server decides. */
        val FALLBACK = WithdrawTiming(
            canRequestNow = true,
            timingDescription = "",
            message = "Withdrawal timing could not be checked"
        )
    }
}

/** A withdrawal request as the server stored it; currentWalletBalance is the balance after the hold. */
data class WithdrawRequest(
    val id: String,
    val amount: Double,
    val method: String,
    val status: String,
    val requestedAt: String,
    val processedAt: String? = null,
    val adminRemark: String? = null,
    val currentWalletBalance: Double = 0.0,
    val settlementReference: String? = null
)
