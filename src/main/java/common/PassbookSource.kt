/*
 * Holds the raw passbook inputs and derives the filtered list from them on every read of entries.
 * Nothing is cached, so a copy with new filters gives new entries.
 */
package common

import app.paging.BidHistoryGroupMap
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import java.time.LocalDate
import passbook.DateFilter
import passbook.TransactionFilter

/**
 * What the passbook's state is built from: every entry of the pages loaded so far, the paging
 * footer's state and the filters the user picked. [entries] is the part both filters keep, in the
 * loaded order; the date filter counts days back from [today].
 */
data class PassbookSource(
    val allEntries: List<PassbookEntry> = emptyList(),
    val viewState: BidHistoryGroupMap = BidHistoryGroupMap.Idle,
    val isRefreshing: Boolean = false,
    val txFilter: TransactionFilter = TransactionFilter.ALL,
    val dateFilter: DateFilter = DateFilter.ALL_TIME,
    val customStart: LocalDate? = null,
    val customEnd: LocalDate? = null,
    val today: LocalDate = DateUtils.today(),
) {
    val entries: List<PassbookEntry>
        get() {
            // A null range means there is no date limit. Otherwise an entry whose stamp does not
            // parse yields null, which is not == true, so it is dropped.
            val days = dateFilter.range(today, customStart, customEnd)
            return allEntries.filter { entry ->
                txFilter.matches(entry) && (days == null || DateKeys.dayOf(entry.createdAtIst)?.let { it in days } == true)
            }
        }
}
