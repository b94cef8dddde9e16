/*
 * Checks the passbook and paging logic as plain functions, with no app or backend. Seven entries
 * at known days back from today feed PassbookSource, which applies the type and date filters. They
 * also feed PassbookUiStateBuilder, which groups the entries by day and totals today's moves.
 * Paginator is driven through a full cycle of loads, errors and refreshes. ids joins the kept
 * entry ids, so a whole result compares as one string.
 */
package com.dorvatec.sattamatka

import app.paging.BidHistoryGroupMap
import app.paging.LoadError
import app.paging.LoadMoreError
import app.paging.Paginator
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.domain.model.TransactionDirection.CREDIT
import com.dorvatec.sattamatka.domain.model.TransactionDirection.DEBIT
import com.dorvatec.sattamatka.domain.model.TransactionType
import common.DateUtils
import common.PassbookSource
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import passbook.DateFilter
import passbook.PassbookUiStateBuilder
import passbook.TransactionFilter

/** The rules under the passbook and the win history: filters, date ranges, grouping, totals, paging. */
class PassbookRulesTest {
    private val today = DateUtils.today()

    /**
     * A negative amount makes a DEBIT and is stored as its absolute value. Each entry is stamped
     * 10:00 on its day, and its type comes from TransactionType.of with the status.
     */
    private fun entry(id: Int, type: String, amount: Double, daysAgo: Long, status: String = "SUCCESS") = PassbookEntry(
        id = "$id", type = TransactionType.of(type, status), category = type, direction = if (amount < 0) DEBIT else CREDIT,
        amount = Math.abs(amount), balanceAfter = null, status = status, note = null, marketName = null,
        createdAtIst = "${today.minusDays(daysAgo)}T10:00:00"
    )

    /**
     * Ids 1–3 are today, 4 is yesterday, 5 is three days back, 6 ten days back and 7 forty days
     * back. 4 and 7 are pending.
     */
    private val entries = listOf(
        entry(1, "WIN", 500.0, 0), entry(2, "BET", -300.0, 0), entry(3, "BONUS", 200.0, 0),
        entry(4, "WITHDRAW", -150.0, 1, "PENDING"), entry(5, "DEPOSIT", 1000.0, 3), entry(6, "WITHDRAW", -400.0, 10),
        entry(7, "DEPOSIT", 250.0, 40, "PENDING")
    )

    private fun ids(txFilter: TransactionFilter = TransactionFilter.ALL, dateFilter: DateFilter = DateFilter.ALL_TIME,
                    start: LocalDate? = null, end: LocalDate? = null) =
        PassbookSource(entries, txFilter = txFilter, dateFilter = dateFilter, customStart = start, customEnd = end, today = today)
            .entries.map { it.id }.joinToString(",")

    @Test fun theTypeFilterKeepsItsKindOnly() {
        assertEquals("1,2,3,4,5,6,7", ids())
        assertEquals("1,3,5,7", ids(TransactionFilter.CREDIT))
        assertEquals("2,4,6", ids(TransactionFilter.DEBIT))
        assertEquals("5,7", ids(TransactionFilter.DEPOSIT))
        assertEquals("4,6", ids(TransactionFilter.WITHDRAWAL))
        // PENDING goes by status, not by type, so it keeps a withdrawal (4) and a deposit (7).
        assertEquals("4,7", ids(TransactionFilter.PENDING))
    }

    @Test fun theDateFilterKeepsDaysBackFromTodayOrThePickedRange() {
        assertEquals("1,2,3", ids(dateFilter = DateFilter.TODAY))
        assertEquals("4", ids(dateFilter = DateFilter.YESTERDAY))
        // Seven days keeps the entry from 3 days back but not the one from 10 days back. Thirty
        // days keeps 10 but not 40.
        assertEquals("1,2,3,4,5", ids(dateFilter = DateFilter.LAST_7_DAYS))
        assertEquals("1,2,3,4,5,6", ids(dateFilter = DateFilter.LAST_30_DAYS))
        // Both ends count, in either order; without both ends the range keeps every day.
        assertEquals("4,5", ids(dateFilter = DateFilter.CUSTOM, start = today.minusDays(1), end = today.minusDays(3)))
        assertEquals("1,2,3,4,5,6,7", ids(dateFilter = DateFilter.CUSTOM, start = today))
        // Both filters at once.
        assertEquals("5", ids(TransactionFilter.CREDIT, DateFilter.CUSTOM, today.minusDays(10), today.minusDays(1)))
    }

    @Test fun theListIsGroupedByDayAndTodaysTotalsCountTodayOnly() {
        val state = PassbookUiStateBuilder(PassbookSource(entries, today = today)).build()
        // Groups are keyed by their label and ordered newest first. The 5 groups are today,
        // yesterday and the three older days.
        assertEquals(listOf("Today", "Yesterday"), state.groupedTransactions.keys.take(2))
        assertEquals(listOf("1", "2", "3"), state.groupedTransactions.getValue("Today").map { it.id })
        assertEquals(5, state.groupedTransactions.size)
        // Today's credits are 500 + 200 = 700 and the debits are 300, so the net change is 700 −
        // 300 = 400.
        assertEquals(700.0, state.todayCredit, 0.0)
        assertEquals(300.0, state.todayDebit, 0.0)
        assertEquals(400.0, state.netChange, 0.0)
    }

    @Test fun backendTypesMapToTheAppsKinds() {
        assertEquals(TransactionType.BET_PLACED, TransactionType.of("BET", "SUCCESS"))
        // Lower-case "win" maps like "WIN". WITHDRAW splits by status into request, rejected and
        // success.
        assertEquals(TransactionType.WIN_CREDIT, TransactionType.of("win", "SUCCESS"))
        assertEquals(TransactionType.WITHDRAW_REQUEST, TransactionType.of("WITHDRAW", "PENDING"))
        assertEquals(TransactionType.WITHDRAW_REJECTED, TransactionType.of("WITHDRAW", "FAILED"))
        assertEquals(TransactionType.WITHDRAW_SUCCESS, TransactionType.of("WITHDRAW", "SUCCESS"))
        assertEquals(TransactionType.ADJUSTMENT, TransactionType.of("BONUS", "SUCCESS"))
    }

    @Test fun pagesEndOnAShortPageAndFailuresKeepTheRowsLoaded() {
        val pages = Paginator<Int>(pageSize = 2)
        // No page is known before the first load, so there is nothing more to load.
        assertFalse(pages.hasMore())
        pages.onInitialLoaded(listOf(1, 2))
        assertTrue(pages.hasMore())
        // While a next page is loading, hasMore is false, so a second load cannot start.
        pages.startNextPage()
        assertFalse(pages.hasMore())
        pages.onNextPageError("Network error")
        assertTrue(pages.pageState.loadState is LoadMoreError)
        // A next page of 1 row is shorter than the page size of 2, which ends paging. The page
        // counter becomes 1 and the load state returns to BidHistoryGroupMap.Empty.
        pages.onNextPageLoaded(listOf(3))
        assertEquals(listOf(1, 2, 3) to 1, pages.pageState.items to pages.pageState.page)
        assertEquals(BidHistoryGroupMap.Empty, pages.pageState.loadState)
        pages.startRefresh()
        pages.onRefreshError("Server error")
        // A failed refresh keeps the 3 rows loaded and clears the refreshing flag.
        assertTrue(pages.pageState.loadState is LoadMoreError && pages.pageState.items.size == 3 && !pages.pageState.isRefreshing)
        pages.onRefreshLoaded(emptyList())
        // A refresh that returns no rows reports BidHistoryGroupMap.NoData.
        assertEquals(BidHistoryGroupMap.NoData, pages.pageState.loadState)
        pages.reset()
        // After reset, a failed first load is LoadError, not LoadMoreError.
        pages.onInitialError("Server error")
        assertTrue(pages.pageState.loadState is LoadError)
    }
}
