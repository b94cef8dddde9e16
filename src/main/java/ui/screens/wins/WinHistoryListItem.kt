/*
 * Draws the footer row of the win-history list from a paging state fixed at construction. It shows
 * a spinner, silently triggers the next page, shows an error with retry, or marks the end of the
 * list. Any other state draws nothing.
 */
package ui.screens.wins

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.paging.BidHistoryGroupMap
import app.paging.LoadMoreError
import app.ui.components.ErrorIndicator
import app.ui.components.LoadingIndicator as LoadingIndicators

class WinHistoryListItem(
    private val uiState: BidHistoryGroupMap,
    private val onLoad: () -> Unit,
    private val onRetry: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        val uiStatee = uiState
        when (uiStatee) {
            is BidHistoryGroupMap.Loading -> {
                // With the loader hidden, the row stays blank. LaunchedEffect(Unit) calls onLoad
                // once each time the row enters composition, not on every recomposition.
                if (uiStatee.shouldShowLoader) {
                    LoadingIndicators()
                } else {
                    // Trigger load-more when this placeholder enters viewport.
                    LaunchedEffect(Unit) {
                        onLoad()
                    }
                }
            }

            is LoadMoreError -> {
                ErrorIndicator(message = uiStatee.message, onRetry = onRetry)
            }

            BidHistoryGroupMap.Empty -> {
                EndOfListIndicator()
            }

            else -> Unit
        }
        return Unit
    }
}
