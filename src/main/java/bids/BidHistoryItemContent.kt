/*
 * Chooses what a lazy-list slot shows for a bid-history paging state. Full-screen loading draws a
 * spinner, other loading draws nothing and calls onRetry, an error shows its message with
 * onDismiss as the retry action, and any other state draws nothing.
 */
package bids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.ui.components.ErrorIndicator
import app.ui.components.LoadingIndicator
import app.paging.BidHistoryGroupMap
import app.paging.BidHistoryGroupMap.Error

class BidHistoryItemContent(
    val state: BidHistoryGroupMap,
    val onRetry: Function0<Unit>,
    val onDismiss: Function0<Unit>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(content: LazyItemScope) {
    	when (state) {
    		is BidHistoryGroupMap.Loading -> {
    			if (state.fullScreen) {
    				LoadingIndicator()
    			} else {
    				// Keyed on Unit, so onRetry fires once when this slot enters composition, not
    				// on every recomposition.
    				LaunchedEffect(Unit) {
    					onRetry()
    				}
    			}
    		}

    		is Error -> {
    			ErrorIndicator(message = state.message, onRetry = onDismiss)
    		}

    		else -> {}
    	}
    }
}
