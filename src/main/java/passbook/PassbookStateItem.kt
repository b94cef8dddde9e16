/*
 * Renders the footer item of the passbook list from the current BidHistoryGroupMap state. It shows
 * a loader, an error with a retry action, or an end-of-list marker, and it can trigger a refresh.
 */
package passbook

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.paging.BidHistoryGroupMap
import app.ui.components.ErrorIndicator as ErrorMessage
import app.ui.components.LoadingIndicator as FullScreenLoader

class PassbookStateItem(
    val state: BidHistoryGroupMap,
    val isLoading: Boolean,
    val onRefresh: () -> Unit,
    val onDismiss: () -> Unit,
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (val current = state) {
            is BidHistoryGroupMap.Loading -> {
                // A full-screen Loading state shows the loader. Otherwise, when no load is already
                // running, onRefresh is launched once as this branch enters composition, not on
                // every recomposition.
                if (current.fullScreen) {
                    FullScreenLoader()
                } else if (!isLoading) {
                    LaunchedEffect(Unit) {
                        onRefresh()
                    }
                }
            }

            is BidHistoryGroupMap.Error -> {
                // Retry is wired to onDismiss, not onRefresh.
                ErrorMessage(
                    message = current.message,
                    onRetry = onDismiss
                )
            }

            // Empty shows the end marker only when no load is in progress. Any other state draws
            // nothing.
            BidHistoryGroupMap.Empty -> {
                if (!isLoading) {
                    endOfListIndicator()
                }
            }

            else -> {}
        }
    }
}
