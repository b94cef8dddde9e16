/*
 * A validation error carrying a maximum bet amount. It equals another only when the amounts
 * compare equal, and it renders a rupee message.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BetValidationError;

public final class MaxBetAmountError extends BetValidationError {
    public final double maxAmount;

    public MaxBetAmountError(double maxAmount) {
        super(0);
        this.maxAmount = maxAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaxBetAmountError)) {
            return false;
        }
        return Double.compare(this.maxAmount, ((MaxBetAmountError) other).maxAmount) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.maxAmount);
    }

    @Override
    public final String toString() {
        // The int cast truncates, so a maximum of 5000.9 reads as ₹5000.
        return "Maximum bet amount is ₹" + (int) this.maxAmount;
    }
}
