package com.dorvatec.sattamatka.ui.screens.bids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.annotations.meta.MemberTarget
import bids.ChoiceItem as BidHistoryFilter
import bids.BidHistoryGrouper
import bids.BidHistoryUiState
import bidhistory.LoadBidHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import paging.PaginationState
import paging.Paginator
import app.data.repository.MarketRepository

@HiltViewModel
class BidHistoryViewModel @MemberTarget constructor(
    internal val repository: MarketRepository,
) : ViewModel() {

    private val selectedFilter = MutableStateFlow(BidHistoryFilter.ALL)
    internal val paginationState = MutableStateFlow(PaginationState())

    /** The same pages for the decompiled actions (BidHistoryActions): refresh, next page. */
    @JvmField val refresher = Paginator(paginationState)

    /**
     * Rebuilt whenever either the pagination state or the selected filter emits. Both start with a
     * value, so the first UI state is built right away.
     */
    val uiState: StateFlow<BidHistoryUiState> = combine(
        paginationState,
        selectedFilter,
    ) { pagination, filter ->
        BidHistoryGrouper(this, pagination, filter).group()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = BidHistoryUiState(),
    )

    /**
     * The first page loads once per ViewModel instance. The coroutine is cancelled with
     * viewModelScope when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { LoadBidHistory(this@BidHistoryViewModel, 0, false)() }
    }

    /** Shows only the bids the chip stands for; the pages already loaded stay. */
    fun selectFilter(filter: BidHistoryFilter) {
        selectedFilter.value = filter
    }

    /** Appends the page after the last one loaded, unless the end is reached or a load runs. */
    fun loadMore() {
        val state = paginationState.value
        if (state.canLoadMore) viewModelScope.launch { LoadBidHistory(this@BidHistoryViewModel, state.page + 1, false)() }
    }

    /** After a failed load: asks again for the page that failed. */
    fun retry() {
        val state = paginationState.value
        if (!state.isLoading) viewModelScope.launch { LoadBidHistory(this@BidHistoryViewModel, state.page + 1, false)() }
    }
}
