/*
 * Turns backend time stamps into IST days and day headers. dayOf parses a full date-time first,
 * then only the first ten characters as a date. dateKey and isToday compare that day with today's
 * IST date, and both take today as a parameter so a fixed day can be passed in.
 */
package common

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The backend stamps times in IST (`yyyy-MM-dd'T'HH:mm:ss`); its days are IST days. */
object DateUtils {
    val IST: ZoneId = ZoneId.of("Asia/Kolkata")

    fun today(): LocalDate = LocalDate.now(IST)

    /** Whether the stamp falls on today's IST date; an unreadable stamp is not today. */
    fun isToday(stamp: String, today: LocalDate = today()): Boolean = DateKeys.dayOf(stamp) == today
}

object DateKeys {
    private val dayFormat = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)

    /** The day of a stamp, or null when it does not read as a date-time or a date. */
    fun dayOf(stamp: String): LocalDate? =
        runCatching { LocalDateTime.parse(stamp).toLocalDate() }.getOrNull()
            ?: runCatching { LocalDate.parse(stamp.take(10)) }.getOrNull()

    /** The header a stamp is grouped under: "Today", "Yesterday" or e.g. "12 Dec 2026". */
    fun dateKey(stamp: String, today: LocalDate = DateUtils.today()): String {
        // An unreadable stamp becomes its own header, so such rows are grouped by their raw text.
        val day = dayOf(stamp) ?: return stamp
        return when (day) {
            today -> "Today"
            today.minusDays(1) -> "Yesterday"
            else -> day.format(dayFormat)
        }
    }
}
