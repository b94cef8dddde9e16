/*
 * Renders the footer row of the referral list: a small spinner while state.value.isLoadingMore is
 * true, and otherwise a Load more button that calls viewModel.loadMore().
 */
package app.referral.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel

class ReferralFooterItem(
    val viewModel: ReferralViewModel,
    val state: State<ReferralUiState>
) {
    /**
     * The scope argument is not used. The footer reads state.value during composition, so it
     * switches between spinner and button whenever the observed state changes.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            contentAlignment = Alignment.Companion.Center
        ) {
            // Replacing the button with the spinner means this footer cannot start a second
            // loadMore call while one is marked in progress.
            if (state.value.isLoadingMore) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppColors.primary,
                    strokeWidth = 2.dp
                )
            } else {
                TextButton(
                    onClick = { viewModel.loadMore() },
                    content = { Text(text = "Load more") }
                )
            }
        }
    }

}
