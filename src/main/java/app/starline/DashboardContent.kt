/*
 * Renders the Starline dashboard body inside a BoxScope by picking one of three views from the
 * shared uiState: a centered accent spinner while loading, an error display with a retry action
 * when an error message is set, or a padded lazy column whose items come from BidListBuilder over
 * the slots, uiState and listContent.
 */
package app.starline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import app.ui.bid.BidListBuilder
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

class DashboardContent(
    private val viewModel: StarlineViewModel,
    private val uiState: State<StarlineUiState>,
    private val slots: List<StarlineTimeSlotResponse>,
    private val listContent: (Long, String) -> Unit
) {
    @Composable
    operator fun BoxScope.invoke() {
        // Branches are tested in order, so loading wins: a state with isLoading true and an error
        // message set still shows only the spinner.
        when {
            uiState.value.isLoading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AppColors.accent)
                }
            }
            uiState.value.errorMessage != null -> {
                // The !! holds because this branch runs only after errorMessage was found
                // non-null; the retry action is remembered per viewModel, so recompositions reuse
                // one instance.
                ErrorDisplay(
                    message = uiState.value.errorMessage!!,
                    onRetry = remember(viewModel) { StarlineBetActions(viewModel, 2) }
                )
            }
            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = remember(uiState, slots, listContent) {
                        BidListBuilder(slots, uiState, listContent as (Any?, Any?) -> Unit)
                    }
                )
            }
        }
    }
}
