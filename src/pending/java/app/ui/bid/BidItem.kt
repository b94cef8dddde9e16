package app.ui.bid

/**
 * Number and amount stay as raw strings rather than parsed values.
 */
data class Bid(
    val id: Long,
    val number: String,
    val amount: String,
    val type: String,
    val session: String
)
