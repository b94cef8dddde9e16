package app.payment.util

/**
 * Client-side validation to reject malformed OTP input.
 *
 * Rules:
 *   - Exactly 6 characters
 *   - All characters are digits
 */
object OtpValidator {
    /**
     * Returns true when [input] is exactly 6 characters and every
     * character is a digit according to Character.isDigit().
     *
     * @param input the raw OTP string from the user's text field.
     */
    fun isSixDigits(input: String): Boolean {
        // Fast length check first (cheapest operation)
        if (input.length != 6) return false
        
        // Verify every character is a digit
        for (i in input.indices) {
            // Character.isDigit accepts digits from any Unicode script, not just ASCII 0–9, and a
            // surrogate half is never a digit.
            if (!Character.isDigit(input[i])) return false
        }
        return true
    }
}
