/*
 * Supplies the notice top bar's single action: a refresh button that is disabled while loading and
 * shows LoadingOrRefreshIcon with the same isLoading flag.
 */
package app.notice.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel

internal class TopBarActionsLambda(
    private val viewModel: NoticeViewModel,
    private val isLoading: Boolean,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Remembered per view model, so recomposition keeps the same click action.
        IconButton(onClick = remember(viewModel) { NoticeViewModelAction(viewModel, 0) }, enabled = !isLoading) {
            LoadingOrRefreshIcon(isLoading = isLoading)
        }
    }
}
