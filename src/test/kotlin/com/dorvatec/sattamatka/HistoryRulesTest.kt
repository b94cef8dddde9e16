/*
 * Checks, without any screen, the rules under the history screens. BidHistoryGrouper buckets bids
 * by display day and narrows them with a ChoiceItem filter. LoadBidHistory appends bid history
 * pages into the view model's PaginationState. MarketSortComparator orders the time table. The
 * grouping and sort cases build their input by hand, while the paging case places real bets
 * through the API so the loader reads them back page by page.
 */
package com.dorvatec.sattamatka

import app.data.repository.MarketRepository
import app.timetable.MarketSortComparator
import app.timetable.MarketTimeInfo
import bidhistory.LoadBidHistory
import bids.BidHistoryGrouper
import bids.ChoiceItem
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import paging.PaginationState

/** The rules the history screens rest on: grouping and filters of bids, bid history paging, time table order. */
class HistoryRulesTest : AppTest() {
    /**
     * Each call wires a new view model to the component's API service and cache DAO, so every use
     * starts from its own empty pagination state.
     */
    private fun viewModel() = BidHistoryViewModel(MarketRepository(component.sattaApiServiceProvider.get(), component.marketCacheDaoProvider.get()))

    /**
     * Only id, session, status and timestamp vary, and the id is also the bet number, so the
     * assertions can compare bet ids alone.
     */
    private fun bet(id: Long, session: String, status: String, at: String) =
        BetHistoryItem(id, "GOLDEN NOON", "SINGLE_DIGIT", "$id", session, 10.0, status, at, null, null, 9.5)

    @Test fun bidsAreGroupedByDayInTheirOrderAndFiltered() {
        // The list is newest first, with two bets on each of two days. The expected maps keep this
        // input order both inside a day and across days.
        val bids = listOf(
            bet(4, "CLOSE", "PENDING", "2026-12-14T12:05:00"), bet(3, "OPEN", "WON", "2026-12-14T11:00:00"),
            bet(2, "OPEN", "LOST", "2026-12-12T18:00:00"), bet(1, "CLOSE", "WON", "2026-12-12T09:00:00"),
        )
        // A fresh grouper and view model is made per filter, so nothing carries over between
        // filters. Mapping each day to bet ids keeps the comparisons short.
        fun group(filter: ChoiceItem) = BidHistoryGrouper(viewModel(), PaginationState(bids), filter).group().groupedBets
            .mapValues { (_, day) -> day.map { it.betId } }
        assertEquals(mapOf("14 Dec 2026" to listOf(4L, 3L), "12 Dec 2026" to listOf(2L, 1L)), group(ChoiceItem.ALL))
        // Map equality ignores order, so the keys are also compared as a list to pin the newest
        // day first.
        assertEquals(listOf("14 Dec 2026", "12 Dec 2026"), group(ChoiceItem.ALL).keys.toList())
        // OPEN filters on the session: bets 3 and 2 are the OPEN ones, one on each day.
        assertEquals(mapOf("14 Dec 2026" to listOf(3L), "12 Dec 2026" to listOf(2L)), group(ChoiceItem.OPEN))
        // WON filters on the status instead, keeping bets 3 and 1.
        assertEquals(mapOf("14 Dec 2026" to listOf(3L), "12 Dec 2026" to listOf(1L)), group(ChoiceItem.WON))
        // A day with no matching bet is dropped rather than kept with an empty list. Only the
        // earlier day, with bet 2, remains.
        assertEquals(mapOf("12 Dec 2026" to listOf(2L)), group(ChoiceItem.LOST))
    }

    @Test fun bidHistoryPagesAppendUntilAShortPage() = runBlocking {
        val mobile = signedIn(balance = 5000.0)
        backend.setTime(java.time.LocalDateTime.of(2026, 12, 14, 12, 0))
        component.sattaApiServiceProvider.get().placeBetBatch(com.dorvatec.sattamatka.data.remote.dto.PlaceBetBatchRequest(
            "SINGLE_DIGIT", 3, "OPEN", "2026-12-14", List(25) { com.dorvatec.sattamatka.data.remote.dto.PlaceBetRequest("${it % 10}", 10.0) }))
        assertEquals(25, backend.betsOf(mobile).size)
        val vm = viewModel()
        // The loader is built with the view model, a page index and a flag, then run by invoking
        // it. Page 0 yields the first 20 bets and can-load-more stays true.
        LoadBidHistory(vm, 0, false)()
        assertEquals(listOf(20, 0), vm.paginationState.value.let { listOf(it.bids.size, it.page) })
        assertEquals(true, vm.paginationState.value.canLoadMore)
        LoadBidHistory(vm, 1, false)()
        val state = vm.paginationState.value
        assertEquals(listOf(25, 1), listOf(state.bids.size, state.page))
        // The second page is appended after the first rather than replacing it, and shares no bet
        // with it: 20 + 5 = 25 distinct ids.
        assertEquals(25, state.bids.map { it.betId }.distinct().size)
        // Five bets is fewer than a full page of 20, so the state marks the end and stops offering
        // more.
        assertEquals(true, state.end)
        assertEquals(false, state.canLoadMore)
    }

    @Test fun timeTableIsOrderedByOpenThenCloseTimeThenName() {
        // Three markets open at 09:30. D closes first, at 10:30. A and C tie on both times, so the
        // name puts A before C whatever the flag. B opens at 21:00 and comes last, giving 4, 3, 2,
        // 1.
        val sorted = listOf(
            MarketTimeInfo(1, "B", "21:00", "23:00", true), MarketTimeInfo(2, "C", "09:30", "11:00", true),
            MarketTimeInfo(3, "A", "09:30", "11:00", false), MarketTimeInfo(4, "D", "09:30", "10:30", true),
        ).sortedWith(MarketSortComparator()).map { it.id }
        assertEquals(listOf(4L, 3L, 2L, 1L), sorted)
    }
}
