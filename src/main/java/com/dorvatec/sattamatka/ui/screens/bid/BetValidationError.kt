/*
 * Abstract, so further error cases can extend it. The data objects here get generated equals and
 * toString, except that BettingDisabled overrides toString with the text shown.
 */
package com.dorvatec.sattamatka.ui.screens.bid

/**
 * Why the bet screens' amounts cannot be submitted as they stand. The amount cases are
 * app.ui.bid.MinBetAmountError, MaxBetAmountError and InsufficientBalanceError; their toString is
 * the message shown.
 */
abstract class BetValidationError(@Suppress("UNUSED_PARAMETER") kind: Int = 0) {
    data object NoError : BetValidationError()

    /** The last submit failed or had nothing to send; the button keeps its active look. */
    data object ActiveButtonStyle : BetValidationError()

    /** The entered amount is not a valid number. */
    data object DisabledButtonStyle : BetValidationError()

    data object BettingDisabled : BetValidationError() {
        /**
         * Replaces the generated toString, which would print the object's name.
         */
        override fun toString(): String = "Betting is currently disabled"
    }
}
