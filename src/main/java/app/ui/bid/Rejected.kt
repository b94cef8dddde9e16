/*
 * A BetResult variant that carries the text explaining why a bet was rejected.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BetResult

data class Rejected(
    val reason: String,
) : BetResult()
