/*
 * One half-sangam bid row: id, open and close values, integer amount.
 */
package app.ui.bid

data class HalfSangamBidUi(
    val id: String,
    val openValue: String,
    val closeValue: String,
    @JvmField val amount: Int,
)
