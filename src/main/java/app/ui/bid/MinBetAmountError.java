/*
 * A validation error carrying a minimum bet amount. It equals another only when the amounts
 * compare equal, and it renders a rupee message.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BetValidationError;

public final class MinBetAmountError extends BetValidationError {
    public final double minAmount;

    public MinBetAmountError(double minAmount) {
        super(0);
        this.minAmount = minAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MinBetAmountError)) {
            return false;
        }
        return Double.compare(this.minAmount, ((MinBetAmountError) other).minAmount) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.minAmount);
    }

    @Override
    public final String toString() {
        // The int cast drops the fraction, so a minimum of 9.99 reads as ₹9.
        return "Minimum bet amount is ₹" + (int) this.minAmount;
    }
}
