/*
 * Uses English symbols whatever the device locale, and whole amounts drop their decimals: 1250.0
 * gives 1,250 and 12.5 gives 12.50.
 */
package common

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** An amount of rupees as the passbook and the win history show it: 1,250 or 12.50. */
fun formatAmount(amount: Double): String {
    val pattern = if (amount % 1.0 == 0.0) "#,##0" else "#,##0.00"
    return DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH)).format(amount)
}

/**
 * Renamed because this extension and the top-level function would compile to the same static
 * method.
 */
@JvmName("formatAmountOf")
fun Double.formatAmount(): String = formatAmount(this)
