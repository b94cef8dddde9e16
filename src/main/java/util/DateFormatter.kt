package util

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Display forms of the backend's "yyyy-MM-dd'T'HH:mm:ss" (IST) stamps; other text is shown as it is. */
object DateFormatter {
    private val day = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)
    private val time = DateTimeFormatter.ofPattern("hh:mm a", Locale.US)

    /** The stamp's time of day, e.g. "02:05 PM". */
    fun format(dateStr: String): String = runCatching { LocalDateTime.parse(dateStr).format(time) }.getOrDefault(dateStr)

    /** The stamp's day, e.g. "05 Jan 2026": the label a day's group of bids is shown under. */
    fun formatDate(dateStr: String): String = runCatching { LocalDateTime.parse(dateStr).format(day) }.getOrDefault(dateStr)
}
