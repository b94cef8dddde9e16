/*
 * Builds the referral screen body: a full-size box inset by the given padding, holding a
 * pull-to-refresh container at the top center whose width is limited by maxWidth. The container's
 * indicator follows state.value.isRefreshing, and a pull gesture calls viewModel.refresh(). Its
 * inner content is delegated to ReferralRefreshContent with the same view model, state and
 * context.
 */
package app.referral.ui

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel

class ReferralScreenContent(
    val viewModel: ReferralViewModel,
    val maxWidth: Dp,
    val state: State<ReferralUiState>,
    val context: Context
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Companion.TopCenter
        ) {
            // The indicator and ReferralRefreshContent's initial-load spinner both read
            // isRefreshing from the same state, so one flag drives both.
            PullToRefreshBox(
                isRefreshing = state.value.isRefreshing,
                onRefresh = { viewModel.refresh() },
                modifier = Modifier
                    .fillMaxSize()
                    .widthIn(max = maxWidth),
                content = {
                    ReferralRefreshContent(viewModel, state, context).invoke(this)
                }
            )
        }
    }
}
