/*
 * Holds what the passbook screen renders: a load state, the entries, those entries grouped by date
 * key, and today's credit, debit and net totals.
 */
package passbook

import com.dorvatec.sattamatka.domain.model.PassbookEntry
import app.paging.BidHistoryGroupMap

data class PassbookUiState(
    val viewState: BidHistoryGroupMap = BidHistoryGroupMap.Idle,
    val items: List<PassbookEntry> = emptyList(),
    val groupedTransactions: Map<String, List<PassbookEntry>> = emptyMap(),
    val todayCredit: Double = 0.0,
    val todayDebit: Double = 0.0,
    val netChange: Double = 0.0,
    val isRefreshing: Boolean = false
)
