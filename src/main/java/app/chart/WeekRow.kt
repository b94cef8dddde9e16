package app.chart

import com.dorvatec.sattamatka.data.remote.dto.ChartEntry
import java.time.LocalDate

/**
 * One week of chart entries, from Monday to Sunday.
 */
data class WeekRow(
    val mondayDate: LocalDate,
    val dateRangeLabel: String,
    val mondayEntry: ChartEntry?,
    val tuesdayEntry: ChartEntry?,
    val wednesdayEntry: ChartEntry?,
    val thursdayEntry: ChartEntry?,
    val fridayEntry: ChartEntry?,
    val saturdayEntry: ChartEntry?,
    val sundayEntry: ChartEntry?
)
