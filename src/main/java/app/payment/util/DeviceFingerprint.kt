/*
 * Builds a device identifier from the Android ID, build properties, display metrics, ABIs, board
 * and hardware, joined with "|" separators. The joined string is then hashed with SHA-256 into
 * lowercase hex, so the same inputs always give the same value.
 */
package app.payment.util

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.io.IOException
import java.security.MessageDigest

object DeviceFingerprint {

    @Throws(IOException::class)
    fun buildDeviceFingerprint(context: Context): String {
        val builder = StringBuilder()

        // Android ID
        val androidId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // A null Android ID becomes a fixed placeholder, so the field order stays the same.
        builder.append(androidId ?: "unknown_aid")
        builder.append("|")

        // Device identifiers
        builder.append(Build.MANUFACTURER)
        builder.append("|")
        builder.append(Build.MODEL)
        builder.append("|")
        builder.append(Build.BRAND)
        builder.append("|")
        builder.append(Build.VERSION.SDK_INT)
        builder.append("|")
        builder.append(Build.VERSION.RELEASE)
        builder.append("|")

        // Display metrics
        try {
            val displayMetrics = context.resources.displayMetrics
            builder.append(displayMetrics.densityDpi)
            builder.append("|")
            builder.append(displayMetrics.widthPixels)
            builder.append("|")
            builder.append(displayMetrics.heightPixels)
        } catch (e: Exception) {
            builder.append("unknown_display")
        }
        // This separator sits outside the try block, so it is added whether the display metrics
        // were read or the placeholder was used.
        builder.append("|")

        // Additional entropy sources
        builder.append(Build.SUPPORTED_ABIS.joinToString(","))
        builder.append("|")
        builder.append(Build.BOARD)
        builder.append("|")
        builder.append(Build.HARDWARE)

        // Hash the fingerprint
        val rawFingerprint = builder.toString()
        // If SHA-256 cannot be obtained, the result is String.hashCode in base 16, which is
        // shorter and can start with "-".
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hashBytes = digest.digest(rawFingerprint.toByteArray())
            // Each of the 32 digest bytes becomes two hex digits, giving 64 characters; "%02x"
            // keeps leading zeros, so byte 0x0a gives "0a".
            hashBytes.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            // Fallback: use raw string hash
            rawFingerprint.hashCode().toString(16)
        }
    }
}
