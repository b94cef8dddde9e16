/*
 * Holds one queued bid's number, amount, game type and session.
 */
package app.ui.bid

data class BidItem(
    val id: Long,
    val number: String,
    val amount: String,
    val gameType: String,
    val session: String
)
