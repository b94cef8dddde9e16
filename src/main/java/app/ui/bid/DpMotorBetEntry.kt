package app.ui.bid

/** A single DP Motor bet entry with panna, points, and session. */
data class DpMotorBetEntry(val panna: String, val points: Double, val session: String)
