package app.ui.bid

/** One SP/DP/TP bet: the panna, its type (SINGLE_PANNA, DOUBLE_PANNA, TRIPLE_PANNA), points and session. */
data class PannaBetItem(val panna: String, val type: String, val amount: Double, val session: String)
