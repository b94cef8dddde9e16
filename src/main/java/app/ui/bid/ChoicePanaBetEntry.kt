/*
 * Immutable record of one bet: a panna, its points, a type and a session.
 */
package app.ui.bid

data class ChoicePanaBetEntry(
    val panna: String,
    val points: Double,
    val type: String,
    val session: String
)
