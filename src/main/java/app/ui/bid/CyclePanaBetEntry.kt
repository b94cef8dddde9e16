/*
 * Holds one bet's cp, points and session; as a data class, entries with equal fields compare
 * equal.
 */
package app.ui.bid

data class CyclePanaBetEntry(
    val cp: String,
    val points: Double,
    val session: String
)
