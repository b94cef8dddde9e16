/*
 * Renders the notice screen body: a full-size box, inset by the scaffold padding, shows one
 * renderer chosen from the current NoticeUiState. Reading uiState.value inside the composable
 * subscribes it, so a state change recomposes the body and switches renderer. Only the error
 * branch needs the view model; it gets an action built from it with 1, remembered per view model
 * instance.
 */
package app.notice.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dorvatec.sattamatka.ui.screens.notice.NoticeUiState
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel
import com.dorvatec.sattamatka.ui.screens.notice.showContent
import com.dorvatec.sattamatka.ui.screens.notice.showEmptyState
import com.dorvatec.sattamatka.ui.screens.notice.showErrorState
import com.dorvatec.sattamatka.ui.screens.notice.showLoadingState

internal class NoticeBodyLambda(
    private val viewModel: NoticeViewModel,
    private val uiState: State<NoticeUiState>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Binding the value lets the content and error branches read their smart-cast fields.
            when (val state = uiState.value) {
                is NoticeUiState.LoadingState -> showLoadingState()
                is ContentState -> showContent(state.notices)
                is NoticeUiState.EmptyState -> showEmptyState()
                is ErrorState -> showErrorState(state.message, remember(viewModel) { NoticeViewModelAction(viewModel, 1) })
            }
        }
    }
}
