/*
 * Holds the referral screen's state: stats, programme details and a paged list of invites. A full
 * load fetches all three in turn and applies them together, or keeps the old data and only sets an
 * error if any one fails. loadMore then appends later invite pages.
 */
package com.dorvatec.sattamatka.ui.screens.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.referral.ReferralRepository
import app.core.ApiResult as Result
import app.data.repository.toUserMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.referral.ui.ReferralUiState

/**
 * ReferralViewModel - Manages referral UI state
 */
@HiltViewModel
class ReferralViewModel @Inject constructor(
    private val referralRepository: ReferralRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ReferralUiState())

    val uiState = _uiState.asStateFlow()
    init {
        loadReferrals()
    }
    fun loadReferrals() {

      viewModelScope.launch { loadReferralPage()

        }
    }

    /** Pull to refresh: the first page again, with the code, totals and programme. */
    fun refresh() = loadReferrals()

    /** The next page of invites, added below those already shown. */
    fun loadMore() {
        val state = _uiState.value
        // isLoadingMore is set before the launch, so a second call made while a page is in flight
        // returns here.
        if (state.isLoadingMore || !state.hasMore) return
        _uiState.update { it.copy(isLoadingMore = true) }
        viewModelScope.launch {
            when (val next = referralRepository.getReferredUsers(state.page + 1, PAGE_SIZE)) {
                is Result.Success -> _uiState.update {
                    // Page and hasMore come from the response; for example, after page 0 the next
                    // call asks for page 1 with 20 items, and a response marked last stops further
                    // calls.
                    it.copy(invites = it.invites + next.data.content, page = next.data.page, hasMore = !next.data.last, isLoadingMore = false)
                }
                is Result.Failure -> _uiState.update { it.copy(isLoadingMore = false, error = next.message.toUserMessage()) }
            }
        }
    }

    private suspend fun loadReferralPage() {
        // The error is cleared at the start so an earlier failure does not linger during the
        // reload.
        _uiState.update { it.copy(isRefreshing = true, error = null) }
        val stats = referralRepository.getStats()
        val program = referralRepository.getProgramDetails()
        val invites = referralRepository.getReferredUsers(0, PAGE_SIZE)
        // The first failure in the order stats, programme, invites decides the message; when none
        // failed, the casts below rely on all three being Success.
        val failure = listOf(stats, program, invites).filterIsInstance<Result.Failure>().firstOrNull()
        _uiState.update {
            if (failure != null) it.copy(isRefreshing = false, error = failure.message.toUserMessage())
            else it.copy(
                stats = (stats as Result.Success).data,
                programDetails = (program as Result.Success).data,
                invites = (invites as Result.Success).data.content,
                page = invites.data.page,
                hasMore = !invites.data.last,
                isRefreshing = false,
            )
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
