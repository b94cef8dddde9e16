/*
 * Turns backend time stamps into display text, either the full stamp or the day only. Both
 * functions cut the input to its first 19 characters before parsing, so trailing fractions or
 * zones are ignored. Text that does not parse is returned unchanged.
 */
package util

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Backend time stamps (yyyy-MM-dd'T'HH:mm:ss, IST) as the lists show them. */
object DateFormatter {
    private val shown = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.ENGLISH)

    /** "2025-06-02T10:05:00" gives "02 Jun 2025, 10:05 AM"; text that is not such a stamp is shown as it is. */
    fun format(dateStr: String): String =
        runCatching { LocalDateTime.parse(dateStr.take(19)).format(shown) }.getOrDefault(dateStr)

    /** The stamp's day, e.g. "05 Jan 2026": the label a day's group of bids is shown under. */
    fun formatDate(dateStr: String): String =
        runCatching { LocalDateTime.parse(dateStr.take(19)).format(day) }.getOrDefault(dateStr)

    private val day = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
}
