/*
 * Gives the chart's shared day formatter and a week's last day, six days after its first. The
 * formatter is immutable, so one instance is shared.
 */
package dates

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Date formats of the chart's week rows. */
object DateFormatHolder {
    private val date = DateTimeFormatter.ofPattern("dd/MM/yy")

    /** The day format of a week's date range, e.g. "05/01/26". */
    fun dateFormatter(): DateTimeFormatter = date

    /** The Sunday of the week that starts on [monday]. */
    fun endOfWeek(monday: LocalDate): LocalDate = monday.plusDays(6)
}
