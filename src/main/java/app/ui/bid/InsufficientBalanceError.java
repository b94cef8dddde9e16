/*
 * A validation error that records the amount a bet needs and the wallet balance available.
 * Equality covers both values, and the message is readable.
 */
package app.ui.bid;

import com.dorvatec.sattamatka.ui.screens.bid.BetValidationError;

public final class InsufficientBalanceError extends BetValidationError {
    public final double available;
    public final double needed;

    public InsufficientBalanceError(double needed, double available) {
        super(0);
        this.needed = needed;
        this.available = available;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsufficientBalanceError)) {
            return false;
        }
        InsufficientBalanceError insufficientBalanceError = (InsufficientBalanceError) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.needed, insufficientBalanceError.needed) == 0 && Double.compare(this.available, insufficientBalanceError.available) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.available) + (Double.hashCode(this.needed) * 31);
    }

    @Override
    public final String toString() {
        // Both amounts are cast to int, which drops the fraction. Needed 150.75 and available 99.9
        // read as need ₹150, have ₹99.
        return "Insufficient wallet balance (need ₹" + ((int) this.needed) + ", have ₹" + ((int) this.available) + ")";
    }
}
