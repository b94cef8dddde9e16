package app.ui.bid

/** One red bracket bet: the bracket jodi and its points. */
data class RedBracketBetEntry(val jodi: String, val points: Double)
