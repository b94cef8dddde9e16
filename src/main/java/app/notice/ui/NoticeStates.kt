package app.notice.ui

import com.dorvatec.sattamatka.data.remote.dto.NoticeDto
import com.dorvatec.sattamatka.ui.screens.notice.NoticeUiState

/** The active notices, newest first; isRefreshing while a refresh runs over them. */
data class ContentState(
    val notices: List<NoticeDto>,
    val serverTime: String? = null,
    val isRefreshing: Boolean = false,
) : NoticeUiState

data class ErrorState(val message: String) : NoticeUiState
