package app.ui.bid

/**
 * One bid row for a Sangam bet; amount stays the raw entered text.
 */
data class SangamBidUi(val openAnk: Int, val closePatti: Int, val amount: String, val key: Int)

/** The name the sangam bid actions use (BidScreenAction 0, PinActionCallback 2). */
typealias SangamBid = SangamBidUi
