package com.dorvatec.sattamatka.ui.screens.passbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.BalanceLoader
import app.paging.Paginator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import passbook.PassbookUiState

@HiltViewModel
class PassbookViewModel @Inject constructor(
    private val walletRepository: BalanceLoader
) : ViewModel() {

    private val _uiState = MutableStateFlow(PassbookUiState())
    val uiState = _uiState.asStateFlow()

    private val paginator = Paginator { loadNextPage() }

    init {
        // The paginator is started before page 0 is requested.
        paginator.start()
        viewModelScope.launch { loadPage(page = 0, isLoadMore = false) }
    }

    fun loadNextPage() {
        // Does nothing once the paginator reports no further pages.
        if (!paginator.hasMore()) return
        // Pages are numbered from 0, so the page after the first is 1.
        val nextPage = paginator.pageState.page + 1
        viewModelScope.launch { loadPage(nextPage, isLoadMore = false) }
    }


}
