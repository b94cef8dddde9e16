/*
 * Pages through the user's wins with a Paginator and turns each paginator state into the screen
 * state. load, refresh and loadMore each set the paginator's state first and then launch loadWins
 * with a page index and a refresh flag. loadWins receives the view model itself and reaches its
 * repository and paginator through the internal properties.
 */
package com.dorvatec.sattamatka.ui.screens.wins

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.MarketRepository
import app.paging.LoadMoreError
import app.paging.Paginator
import com.dorvatec.sattamatka.domain.model.WinRecord
import common.DateKeys
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ui.screens.wins.WinHistoryUiState
import ui.screens.wins.loadWins

/**
 * The win history: the user's winning bets 20 a page, newest settlement first, grouped
 * by the day they were settled, with the count and the total won of what is loaded.
 */
@HiltViewModel
class WinHistoryViewModel @Inject constructor(
    internal val repository: MarketRepository
) : ViewModel() {

    /**
     * The paginator is handed this view model's loadMore as its loader.
     */
    internal val paginator = Paginator<WinRecord>(PAGE_SIZE) { loadMore() }

    /**
     * groupBy keeps first-seen order, so the day groups follow the loaded order, and the total
     * covers only the loaded pages. Eagerly keeps this state current even before any screen
     * collects it.
     */
    val uiState: StateFlow<WinHistoryUiState> = paginator.state
        .map { pages ->
            WinHistoryUiState(
                pagination = pages,
                groupedWins = pages.items.groupBy { DateKeys.dateKey(it.settledAt) },
                totalWinAmount = pages.items.sumOf { it.winAmount }
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, WinHistoryUiState())

    /**
     * Runs after paginator and uiState are set, because property initialisers and init blocks run
     * in declaration order.
     */
    init {
        load()
    }

    /** Loads the first page, from nothing (the first time and after a failed first load). */
    fun load() {
        paginator.reset()
        viewModelScope.launch { loadWins(this@WinHistoryViewModel, 0, false) }
    }

    /** Pull to refresh: the first page again, the rows staying until it arrives. */
    fun refresh() {
        paginator.startRefresh()
        viewModelScope.launch { loadWins(this@WinHistoryViewModel, 0, true) }
    }

    /** The next page, unless the last one is loaded or a load runs; also the retry of a failed page. */
    fun loadMore() {
        val pages = paginator.pageState
        if (!paginator.hasMore() && pages.loadState !is LoadMoreError) return
        paginator.startNextPage()
        // The index comes from the page number read before startNextPage: with page 2 loaded, page
        // 3 is requested.
        viewModelScope.launch { loadWins(this@WinHistoryViewModel, pages.page + 1, false) }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
