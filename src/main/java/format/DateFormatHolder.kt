/*
 * Hands out one shared, immutable formatter for day/month/four-digit-year dates.
 */
package format

import java.time.format.DateTimeFormatter

/** The date format of the bet screens' date box, e.g. 15/12/2026. */
object DateFormatHolder {
    private val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

    fun formatter(): DateTimeFormatter = DATE
}
