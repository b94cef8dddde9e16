/*
 * Holds all four SP motor states: two singletons plus data classes for acceptance with the new
 * wallet balance and for rejection with its reason.
 */
package com.dorvatec.sattamatka.ui.screens.bid

/** Outcome of an SP motor submission. */
abstract class BidResult3 {
    object Idle : BidResult3()
    object Submitting : BidResult3()

    /**
     * This BidResult3 case carries a message and a wallet balance.
     */
    data class Accepted3(val message: String, val newWalletBalance: Double) : BidResult3()

    data class Rejected3(val reason: String) : BidResult3()
}
