package com.dorvatec.sattamatka.ui.screens.bids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.annotations.meta.MemberTarget
import bidhistory.BidHistoryFilter
import bidhistory.BidHistoryPageLoader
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
internal class BidHistoryViewModel @MemberTarget constructor(
    private val repository: MarketRepository,
) : ViewModel() {

    private val selectedFilter = MutableStateFlow(BidHistoryFilter.ALL)
    private val paginationState = MutableStateFlow(PaginationState())

    private val paginator = Paginator(BidHistoryPageLoader(viewModel = this, 1))

    /**
     * Rebuilt whenever either the pagination state or the selected filter emits. Both start with a
     * value, so the first UI state is built right away.
     */
    val uiState: StateFlow<BidHistoryUiState> = combine(
        paginationState,
        selectedFilter,
    ) { pagination, filter ->
        BidHistoryUiState(
            filter = filter,
            items = pagination.items,
            isLoading = pagination.isLoading,
            errorMessage = pagination.errorMessage,
            end = pagination.end,
            canLoadMore = pagination.canLoadMore,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = BidHistoryUiState(),
    )

    /**
     * Both loads start once per ViewModel instance. The coroutine is cancelled with viewModelScope
     * when the ViewModel is cleared.
     */
    init {
        paginator.loadFirstPage()
        viewModelScope.launch { LoadBidHistory(this@BidHistoryViewModel, 0, false)() }
    }
}
