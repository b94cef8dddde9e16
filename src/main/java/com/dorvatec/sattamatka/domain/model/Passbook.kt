/*
 * Domain types of the passbook. TransactionType.of folds the backend's type and status strings
 * into one of seven labelled kinds. PassbookEntry carries that kind beside the raw category, a
 * direction and a positive amount.
 */
package com.dorvatec.sattamatka.domain.model

/** Which way a passbook entry moved the wallet. */
enum class TransactionDirection { CREDIT, DEBIT }

/** What a passbook entry was, with the label the passbook shows for it. */
enum class TransactionType(val label: String) {
    BET_PLACED("Bet Placed"),
    WIN_CREDIT("Winning"),
    DEPOSIT("Deposit"),
    WITHDRAW_REQUEST("Withdrawal Requested"),
    WITHDRAW_SUCCESS("Withdrawal"),
    WITHDRAW_REJECTED("Withdrawal Rejected"),
    ADJUSTMENT("Adjustment");

    companion object {
        /**
         * The backend's type (BET, WIN, DEPOSIT, WITHDRAW, BONUS, ADJUSTMENT, or one of these names)
         * and status; a withdrawal is a request while PENDING and rejected when FAILED or REJECTED.
         * Anything else (bonuses, refunds) is an adjustment.
         */
        fun of(type: String, status: String): TransactionType {
            // Matching ignores case: the type is upper-cased here and the status below, so "win"
            // and "WIN" both give WIN_CREDIT.
            val t = type.uppercase()
            // An exact enum name is taken first, whatever the status: "DEPOSIT" gives DEPOSIT, and
            // "WITHDRAW_SUCCESS" gives WITHDRAW_SUCCESS even when the status is FAILED.
            entries.firstOrNull { it.name == t }?.let { return it }
            // Only the short backend names reach this point. For example ("withdraw", "rejected")
            // gives WITHDRAW_REJECTED and ("withdraw", "processing") gives WITHDRAW_SUCCESS. Any
            // unmatched type, such as "BONUS", becomes ADJUSTMENT.
            return when (t) {
                "BET" -> BET_PLACED
                "WIN" -> WIN_CREDIT
                "WITHDRAW", "WITHDRAWAL" -> when (status.uppercase()) {
                    "PENDING" -> WITHDRAW_REQUEST
                    "FAILED", "REJECTED" -> WITHDRAW_REJECTED
                    else -> WITHDRAW_SUCCESS
                }
                else -> ADJUSTMENT
            }
        }
    }
}

/**
 * One wallet movement of the passbook. amount is positive; [direction] gives its sign. [category]
 * is the backend's own type name (e.g. DEPOSIT, WITHDRAW, BET, WIN, BONUS); [status] is SUCCESS,
 * PENDING or FAILED; [createdAtIst] is `yyyy-MM-dd'T'HH:mm:ss` in IST.
 */
data class PassbookEntry(
    val id: String,
    val type: TransactionType,
    val category: String,
    val direction: TransactionDirection,
    val amount: Double,
    val balanceAfter: Double?,
    val status: String,
    val note: String?,
    val marketName: String?,
    val createdAtIst: String,
)
