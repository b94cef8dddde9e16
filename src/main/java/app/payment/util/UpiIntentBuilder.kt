package app.payment.util

import android.content.Intent
import android.net.Uri
import java.util.Locale
import java.util.UUID

/**
 * Utility for building and validating UPI intents.
 */
object UpiIntentBuilder {

    // Allowed characters for transaction ID (alphanumeric + hyphen only)
    private val TXN_ID_PATTERN = Regex("^[A-Za-z0-9-]+$")

    /**
     * Validates input and builds UPI intent URI.
     *
     * Edge cases handled:
     * - Blank UPI ID or payee name
     * - Invalid amount (<=0 or exceeds max)
     * - Transaction ID length (1-35 chars)
     * - Transaction ID format (alphanumeric + hyphen only)
     * - Note/description length and special chars
     *
     * @param amount Payment amount in INR (must be > 0)
     * @param upiId Non-blank UPI ID
     * @param payeeName Non-blank recipient name
     * @param transactionId 1-35 chars, alphanumeric + hyphen only
     * @param packageName Optional: force specific UPI app (e.g., "net.one97.paytm")
     * @return Result<Intent> - success with intent or failure with detailed error
     */
    fun buildUpiIntent(
        amount: Double,
        upiId: String,
        payeeName: String,
        transactionId: String?,
        packageName: String?
    ): Result<Intent> {
        // Validate UPI ID
        if (upiId.isBlank()) {
            return Result.failure(IllegalArgumentException("UPI ID cannot be empty"))
        }

        // Validate payee name
        if (payeeName.isBlank()) {
            return Result.failure(IllegalArgumentException("Payee name cannot be empty"))
        }

        // Validate amount
        if (amount <= 0) {
            return Result.failure(IllegalArgumentException("Amount must be positive"))
        }
        // The range is 0 < amount <= 100000.0, so exactly 100000.0 passes.
        if (amount > 100000.0) {
            return Result.failure(IllegalArgumentException("Amount exceeds UPI limit (₹1,00,000)"))
        }

        // Validate transaction ID
        when {
            transactionId.isNullOrBlank() -> {
                return Result.failure(IllegalArgumentException("Transaction ID cannot be empty"))
            }
            // After isNullOrBlank, transactionId is smart-cast to non-null for the remaining
            // branches.
            transactionId.length < 1 -> {
                return Result.failure(IllegalArgumentException("Transaction ID too short (min: 1)"))
            }
            transactionId.length > 35 -> {
                return Result.failure(
                    IllegalArgumentException(
                        "Transaction ID too long (max: 35, got: ${transactionId.length}). " +
                        "Paytm will reject."
                    )
                )
            }
            // The pattern rejects underscores, dots and spaces, e.g. "TXN_1" fails.
            !TXN_ID_PATTERN.matches(transactionId) -> {
                return Result.failure(
                    IllegalArgumentException(
                        "Transaction ID contains invalid characters. " +
                        "Only alphanumeric and hyphen allowed."
                    )
                )
            }
        }

        // Format amount to 2 decimals (locale-independent)
        val formattedAmount = String.format(Locale.US, "%.2f", amount)

        // Build note - sanitize to safe ASCII
        val note = "Wallet Top-up"
            .take(50)
            .replace(Regex("[^A-Za-z0-9 ]"), "") // Strip special chars
            .let { if (it.isBlank()) "Payment" else it }

        // Build URI using Uri.Builder (handles encoding automatically)
        val uri = Uri.parse("upi://pay").buildUpon()
            .appendQueryParameter("pa", upiId)
            .appendQueryParameter("pn", payeeName)
            .appendQueryParameter("tr", transactionId)
            .appendQueryParameter("tn", note)
            .appendQueryParameter("am", formattedAmount)
            .appendQueryParameter("cu", "INR")
            .build()

        // Build intent
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            if (!packageName.isNullOrBlank()) {
                setPackage(packageName)
            }
        }

        return Result.success(intent)
    }

    /**
     * Generates a valid transaction ID.
     * Format: PREFIX-TIMESTAMP-RANDOMHEX (max 35 chars)
     * Example: TXN-1707840123-A1B2C3D4
     */
    fun generateTxnId(): String {
        // Here the result is always "TXN".
        val prefix = "TXN".take(3).uppercase(Locale.ROOT)
            .replace(Regex("[^A-Z0-9]"), ""); // Ensure prefix is valid
        // This is in seconds, so a ten-digit value gives 3+1+10+1+8 = 23 chars, well under 35.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        // These are 8 hex chars from a random UUID, uppercased, so two IDs in the same second
        // still differ.
        val random = UUID.randomUUID().toString()
            .replace("-", "")
            .take(8)
            .uppercase(Locale.ROOT)
        
        val txnId = "${prefix}-${timestamp}-${random}"
        
        // Guarantee it's valid (should always be true with this format)
        if (txnId.length > 35) {
            throw IllegalArgumentException("Generated txnId exceeds max length: ${txnId.length}")
        }
        // Hyphen separators and uppercase hex all match TXN_ID_PATTERN.
        if (!TXN_ID_PATTERN.matches(txnId)) {
            throw IllegalArgumentException("Generated txnId contains invalid characters: $txnId")
        }
        
        return txnId
    }
}
