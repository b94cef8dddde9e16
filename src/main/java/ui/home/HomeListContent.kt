/*
 * Adds the home screen's rows to a lazy list in a fixed order: an optional promo carousel, a
 * status block, fund and game action controls, then one market-area branch, then a bottom spacer.
 * Every decision reads the current HomeUiState through the passed State. The click callbacks go
 * unchanged to the child composables, and market clicks carry the market's id and name.
 */
package ui.home

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

fun LazyListScope.HomeListContent(
    uiState: State<HomeUiState>,
    onMyOrdersClick: () -> Unit,
    onProfileClick: () -> Unit,
    onBottomSearchClick: () -> Unit,
    onBottomFavoritesClick: () -> Unit,
    context: Context,
    onMarketClick: (Long, String) -> Unit,
    onMarketLongClick: (Long, String) -> Unit
) {
    // promo section
    if (uiState.value.promoBanners.isNotEmpty()) {
        // This is skipped entirely when there are no banners, so an empty carousel never takes
        // space.
        item {
            PromoSection(uiState = uiState)
        }
    }

    // status section
    item {
        StatusSection(uiState = uiState)
    }

    // header section
        FundActionsCard2(
            onAddFund = onMyOrdersClick,
            onWithdraw = onProfileClick,
            uiState = uiState,
            onStarline = onBottomSearchClick,
            onGaliDesawar = onBottomFavoritesClick,
            context = context
        )

    // markets list section
    if (uiState.value.isLoading && uiState.value.markets.isEmpty()) {
        // The spinner shows only while loading with no markets yet; if markets already exist
        // during a reload, the final branch keeps showing them instead.
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = AppColors.accentColor)
            }
        }
    } else if (uiState.value.errorMessage != null && uiState.value.markets.isEmpty()) {
        // This is reached only outside the empty-loading case, and an error with markets present
        // still falls through to the list. The !! below holds because this branch has already
        // checked errorMessage for null.
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(
                    text = uiState.value.errorMessage!!,
                    color = AppColors.accentColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    } else if (uiState.value.markets.isEmpty()) {
        item {
            Column(modifier = Modifier.fillMaxWidth().padding(32.dp)) {
                Text(
                    text = "No markets found",
                    color = androidx.compose.ui.graphics.Color.White,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    } else {
        // market.id is the item key, so ids must be distinct within the list, as Compose lazy
        // lists require unique keys. The key also lets rows keep their state when the list is
        // reordered.
        items(uiState.value.markets, key = { market -> market.id }) { market ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp)
            ) {
                MarketRowItem(
                    market = market,
                    onClick = { onMarketClick(market.id, market.name) },
                    onLongClick = { onMarketLongClick(market.id, market.name) }
                )
                // Bottom Divider
                androidx.compose.material3.HorizontalDivider(
                    color = AppColors.accentColor.copy(alpha = 0.1f),
                    thickness = 1.dp,
                    modifier = Modifier.padding(vertical = 4.dp)
                )
            }
        }
    }

    // bottom spacer
    item {
        // This is added after whichever branch ran, so the list always ends with 100dp of blank
        // space.
        Spacer(modifier = Modifier.height(100.dp))
    }
}
