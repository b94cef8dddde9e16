/*
 * Chooses what the pull-to-refresh area shows from one snapshot of the referral UI state. It shows
 * a centered spinner on the first load, an error view with retry when loading failed before any
 * data arrived, and otherwise a padded lazy list filled by referralItems. Data already present
 * wins over both the refreshing and error flags, so a later refresh or failure keeps the list on
 * screen.
 */
package app.referral.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel

class ReferralRefreshContent(
    val viewModel: ReferralViewModel,
    val state: State<ReferralUiState>,
    val context: android.content.Context
) {
    @Composable
    operator fun invoke(
        boxScope: BoxScope
    ) {

        // Reading state.value once keeps all three branch checks on the same snapshot.
        val currentValue = state.value


        // For example, isRefreshing true with data null gives the spinner, while isRefreshing true
        // with data present falls through to the list.
        if (currentValue.isRefreshing && currentValue.data == null) {
            // Initial loading
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Companion.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = AppColors.primary,
                    strokeWidth = 2.dp
                )
            }
        } else if (currentValue.error != null && currentValue.data == null) {
            // Error with no data
            ErrorContent(
                error = currentValue.error ?: "An error occurred",
                onRetry = { viewModel.loadReferrals() }
            )
        } else {
            // Content
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The list items come from referralItems, which gets the same view model, state
                // and context as this class.
                referralItems(viewModel, state, context)
            }
        }
    }
}
