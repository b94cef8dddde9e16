/*
 * Immutable value pairing a digit string with points and a session name.
 */
package app.ui.bid

data class OddEvenBetEntry(
    val digit:   String,
    val points:  Double,
    val session: String
)
