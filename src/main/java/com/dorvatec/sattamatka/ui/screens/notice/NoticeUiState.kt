/*
 * LoadingState carries nothing and is one shared instance; EmptyState only records whether a
 * refresh is in progress.
 */
package com.dorvatec.sattamatka.ui.screens.notice

/**
 * What the notices screen shows: loading, an empty list, the notices (app.notice.ui.ContentState)
 * or an error (app.notice.ui.ErrorState).
 */
interface NoticeUiState {
    object LoadingState : NoticeUiState
    data class EmptyState(val isRefreshing: Boolean = false) : NoticeUiState
}
