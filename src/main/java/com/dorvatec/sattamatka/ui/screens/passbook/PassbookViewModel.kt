package com.dorvatec.sattamatka.ui.screens.passbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiResult
import app.data.repository.BalanceLoader
import app.paging.Paginator
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import common.DateUtils
import common.PassbookSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.LocalDate
import passbook.DateFilter
import passbook.PassbookLoader
import passbook.PassbookUiState
import passbook.TransactionFilter

@HiltViewModel
class PassbookViewModel @Inject constructor(
    private val walletRepository: BalanceLoader
) : ViewModel() {

    private val _uiState = MutableStateFlow(PassbookUiState())
    val uiState = _uiState.asStateFlow()

    @JvmField val paginator = Paginator<PassbookEntry>(PAGE_SIZE) { loadNextPage() }

    /** The filters picked on the screen; they narrow the pages loaded, on the device. */
    private var filters = PassbookSource()
    private val rebuilding = Mutex()

    init {
        // The paginator is started before page 0 is requested.
        paginator.start()
        viewModelScope.launch { loadPage(page = 0, isLoadMore = false) }
    }

    /** Requests page 0 again (the list's retry). */
    fun loadFirstPage() {
        viewModelScope.launch { loadPage(page = 0, isLoadMore = false) }
    }

    fun loadNextPage() {
        // Does nothing once the paginator reports no further pages.
        if (!paginator.hasMore()) return
        // Pages are numbered from 0, so the page after the first is 1.
        val nextPage = paginator.pageState.page + 1
        viewModelScope.launch { loadPage(nextPage, isLoadMore = true) }
    }

    /**
     * Fetches one page of the passbook: a later page is appended ([isLoadMore]), page 0 replaces
     * the list (as a pull-to-refresh when [isRefresh]). The state is then rebuilt with the filters.
     */
    internal suspend fun loadPage(page: Int, isLoadMore: Boolean, isRefresh: Boolean = false) {
        when {
            isLoadMore -> paginator.startNextPage()
            isRefresh -> paginator.startRefresh()
            else -> paginator.start()
        }
        rebuild()
        when (val result = walletRepository.getPassbook(page, PAGE_SIZE)) {
            is ApiResult.Success -> when {
                isLoadMore -> paginator.onNextPageLoaded(result.data)
                isRefresh -> paginator.onRefreshLoaded(result.data)
                else -> paginator.onInitialLoaded(result.data)
            }
            is ApiResult.Failure -> when {
                isLoadMore -> paginator.onNextPageError(result.message)
                isRefresh -> paginator.onRefreshError(result.message)
                else -> paginator.onInitialError(result.message)
            }
        }
        rebuild()
    }

    /** Narrows the list to a type and a date range (CUSTOM uses [customStart]..[customEnd]). */
    fun applyFilters(txFilter: TransactionFilter, dateFilter: DateFilter, customStart: LocalDate?, customEnd: LocalDate?) {
        filters = filters.copy(txFilter = txFilter, dateFilter = dateFilter, customStart = customStart, customEnd = customEnd)
        viewModelScope.launch { rebuild() }
    }

    /** One rebuild at a time, each from the pages as they are when it starts, so none publishes a stale list. */
    private suspend fun rebuild() = rebuilding.withLock {
        val pages = paginator.pageState
        PassbookLoader(this, filters.copy(allEntries = pages.items, viewState = pages.loadState, isRefreshing = pages.isRefreshing, today = DateUtils.today())).loadNextPage()
    }

    internal fun publish(state: PassbookUiState) {
        _uiState.value = state
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
