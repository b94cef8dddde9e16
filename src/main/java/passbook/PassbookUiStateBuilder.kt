/*
 * Turns a PassbookSource snapshot into a PassbookUiState in one pass. Grouping and the daily
 * totals are all computed from the same entries list, so they always agree with the items shown.
 */
package passbook

import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.domain.model.TransactionDirection
import common.DateKeys
import common.DateUtils
import common.PassbookSource

internal class PassbookUiStateBuilder(
    private val state: PassbookSource,
) {
    fun build(): PassbookUiState {
        val items = state.entries
        // groupBy keeps first-seen key order and the original entry order within each group, so
        // the source's ordering carries through.
        val grouped = items.groupBy { item: PassbookEntry -> DateKeys.dateKey(item.createdAtIst) }
        // Only entries that are credits and pass DateUtils.isToday count; debits are summed the
        // same way below.
        val todayCredit = items.filter { item: PassbookEntry ->
            item.direction == TransactionDirection.CREDIT && DateUtils.isToday(item.createdAtIst)
        }.sumOf { item: PassbookEntry -> item.amount }
        val todayDebit = items.filter { item: PassbookEntry ->
            item.direction == TransactionDirection.DEBIT && DateUtils.isToday(item.createdAtIst)
        }.sumOf { item: PassbookEntry -> item.amount }

        // netChange is credit minus debit. For example, 500.0 credited and 200.0 debited gives
        // 300.0, and a debit-heavy day goes negative.
        return PassbookUiState(
            viewState = state.viewState,
            items = items,
            groupedTransactions = grouped,
            todayCredit = todayCredit,
            todayDebit = todayDebit,
            netChange = todayCredit - todayDebit,
            isRefreshing = state.isRefreshing,
        )
    }
}
