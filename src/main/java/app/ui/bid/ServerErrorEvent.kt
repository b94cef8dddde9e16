package app.ui.bid

import com.dorvatec.sattamatka.ui.screens.bid.BidFailure

/** A half sangam batch the server refused, with its reason. */
data class ServerErrorEvent(val reason: String) : BidFailure()
