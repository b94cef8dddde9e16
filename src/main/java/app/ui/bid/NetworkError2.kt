/*
 * Carries an error message as a BidResult5 variant built with 0.
 */
package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidResult5

data class NetworkError2(val message: String) : BidResult5(0)
