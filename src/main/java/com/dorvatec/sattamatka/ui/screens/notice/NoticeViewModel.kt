/*
 * Loads the notice list for a screen and exposes it as one UI state plus a badge count. Each
 * loadNotices call, including the one in init, first marks the current state as loading or
 * refreshing. It then fetches from NoticeRepository and replaces the state with content, an empty
 * screen or an error message. The count changes only on a successful fetch, so it keeps its last
 * value after a failure.
 */
package com.dorvatec.sattamatka.ui.screens.notice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.repository.NoticeRepository
import app.core.ApiResult as Result
import app.notice.ui.ContentState
import app.notice.ui.ErrorState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NoticeViewModel @Inject constructor(
    private val noticeRepository: NoticeRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<NoticeUiState>(NoticeUiState.LoadingState)
    val uiState: StateFlow<NoticeUiState> = _uiState.asStateFlow()
    /**
     * The same MutableStateFlow behind uiState, so any value set through it reaches uiState
     * collectors directly.
     */
    @JvmField val mutableUiState = _uiState

    // 🔥 Live count for badge
    private val _noticeCount = MutableStateFlow(0)
    val noticeCount: StateFlow<Int> = _noticeCount.asStateFlow()

    init {
        loadNotices()
    }

    /**
     * With isRefresh, a shown list or empty screen keeps its content and only gains the refreshing
     * flag, and a loading or error state is left as it is; without it, anything but content or
     * empty becomes LoadingState. For example, an ErrorState plus a refresh keeps the error on
     * screen until the new result arrives.
     */
    fun loadNotices(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // Update UI with loading/refreshing state
            _uiState.update { currentState ->
                when (currentState) {
                    is ContentState -> currentState.copy(isRefreshing = isRefresh)
                    is NoticeUiState.EmptyState -> NoticeUiState.EmptyState(isRefreshing = isRefresh)
                    else -> if (isRefresh) currentState else NoticeUiState.LoadingState
                }
            }

            // Fetch notices from repository
            val result = noticeRepository.fetchNotices(forceRefresh = isRefresh)

            when (result) {
                is Result.Success -> {
                    val noticeList = result.data

                    // 🔥 Update count for badge
                    _noticeCount.value = noticeList.count

                    // The badge count above is set from the response even when its notice list is
                    // empty.
                    if (noticeList.notices.isEmpty()) {
                        _uiState.value = NoticeUiState.EmptyState(isRefreshing = false)
                    } else {
                        _uiState.value = ContentState(
                            notices = noticeList.notices,
                            serverTime = noticeList.serverTime,
                            isRefreshing = false
                        )
                    }
                }
                is Result.Failure -> {
                    // The checks run in order, so a message such as "socket timeout" gets the
                    // timeout text, not the socket one; any other non-blank message is shown as it
                    // came.
                    val errorMessage = when {
                        result.message.contains("timeout", ignoreCase = true) ->
                            "Connection timed out. Please try again."
                        result.message.contains("network", ignoreCase = true) ->
                            "Network error. Check your connection."
                        result.message.contains("socket", ignoreCase = true) ->
                            "Unable to connect to server."
                        result.message.isBlank() ->
                            "Something went wrong. Please try again."
                        else -> result.message
                    }
                    _uiState.value = ErrorState(errorMessage)
                }
            }
        }
    }


}
