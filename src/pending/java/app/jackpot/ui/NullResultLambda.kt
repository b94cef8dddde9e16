/*
 * Draws the body of the jackpot dashboard and the contents of its cards. JackpotDashboardContent
 * switches on the load state: a spinner while loading, an error message with a retry that calls
 * loadMarkets on the view model, and otherwise a list headed by a payout-rate chip followed by one
 * card per market. JackpotMarketCardContent shows a market's name, hours and open state, today's
 * result when declared, and a bet button enabled only while betting is open; JodiRateChipContent
 * prints the JODI rate and minimum bet.
 */
package app.jackpot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.AppTheme.AppColors
import app.ui.bid.BidUiState
import app.ui.components.AppRowMarketList
import app.ui.components.PrimaryButton
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotUiState
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel

/** Lambda that ignores its argument and always returns null. */
val nullResultLambda: (Any?) -> Any? = { null }

@Composable
fun JackpotDashboardContent(
    viewModel: JackpotViewModel,
    uiState: JackpotUiState,
    onGameClick: (String, String) -> Unit,
    padding: PaddingValues,
) {
    // The scaffold padding is applied first, so every state stays clear of the top bar.
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        // Any state that is neither Loading nor Error, including success, falls to the list
        // branch; an empty markets list then shows just the rate chip and the bottom spacer.
        when (uiState.uiState) {
            is BidUiState.Loading -> CircularProgressIndicator(Modifier.align(androidx.compose.ui.Alignment.Center), color = AppColors.primary)

            is BidUiState.Error -> Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The explicit cast repeats the type check of the enclosing branch to read the
                // error message.
                Text(
                    (uiState.uiState as BidUiState.Error).message,
                    color = Color.Red,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.height(12.dp))
                // Retry only asks the view model to load again; this composable changes only when
                // the caller passes a new uiState.
                PrimaryButton(
                    text = androidx.compose.ui.res.stringResource(R.string.retry),
                    onClick = { viewModel.loadMarkets() }
                )
            }

            else -> LazyColumn(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.fillMaxSize()
            ) {
                // Rate info banner
                item { JodiRateChip(payouts = uiState.markets.firstOrNull()?.payouts ?: emptyList()) }

                // Items are keyed by marketCode, so codes must be unique; Compose rejects
                // duplicate keys in a lazy list. A tap reports the market's code and name.
                items(uiState.markets, key = { it.marketCode }) { market ->
                    JackpotMarketCard(
                        market = market,
                        onClick = { onGameClick(market.marketCode, market.marketName) }
                    )
                }

                // A trailing spacer leaves room below the last card.
                item { Spacer(Modifier.height(24.dp)) }
            }
        }
    }
}

/**
 * Only draws what it is given; whether the market is open and its status color are decided by the
 * caller.
 */
@Composable
fun JackpotMarketCardContent(
    statusColor: androidx.compose.ui.graphics.Color,
    isOpen: Boolean,
    market: JackpotMarket,
    resultToday: String?,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The subtitle joins open and close times with a dash, and the status text and its color
        // both follow isOpen.
        AppRowMarketList(
            icon = Icons.Default.Casino,
            title = market.marketName,
            subtitle = "${market.openTime} – ${market.closeTime}",
            value = if (isOpen) stringResource(R.string.jackpot_isOpen) else stringResource(R.string.jackpot_closed),
            big = false,
            staticTextWeight = false,
            explicitColorValue = statusColor,
            isMedia = false,
            extraComposable = {},
            multiChart = false,
            chartItems = emptyList(),
            pathCategory = ""
        )

        // Today's result
        if (resultToday != null) {
            // Drawn only when a result is declared; the trophy icon, label and large jodi sit on
            // one centered row.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(Icons.Default.EmojiEvents, contentDescription = null,
                    tint = Color(0xFFFFB300), modifier = Modifier.size(18.dp))
                Text(
                    stringResource(R.string.jackpot_todays_result) + ": ",
                    style = MaterialTheme.typography.bodySmall,
                    color = AppColors.onSurfaceVariant
                )
                Text(
                    resultToday,
                    fontWeight = FontWeight.ExtraBold,
                    fontSize = 20.sp,
                    color = AppColors.primary
                )
                // The panel is read straight from the market's todayResult rather than from a
                // parameter, and is shown only when non-null.
                val panel = market.todayResult?.jodiPriceDisplay
                if (panel != null) {
                    Spacer(Modifier.width(4.dp))
                    Text(
                        "Panel: $panel",
                        style = MaterialTheme.typography.labelSmall,
                        color = AppColors.onSurfaceVariant
                    )
                }
            }
        } else {
            // Shown in place of the result row when resultToday is null.
            Text(
                stringResource(R.string.jackpot_not_declared),
                style = MaterialTheme.typography.bodySmall,
                color = AppColors.onSurfaceVariant
            )
        }

        // CTA
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = isOpen,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isOpen) AppColors.primary else Color(0xFFE0E0E5)
            )
        ) {
            // The label matches the button state: the bet action when open, the closed text when
            // the button is disabled.
            Text(
                if (isOpen) stringResource(R.string.jackpot_place_bet_action)
                else stringResource(R.string.jackpot_closed),
                color = if (isOpen) Color.White else AppColors.onSurfaceVariant,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Renders the rate line that JodiRateChip has already resolved, including its 90 and 10 fallbacks.
 */
@Composable
fun JodiRateChipContent(
    jodiRate: Int,
    jodiMin: Int,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Icon(Icons.Default.Info, contentDescription = null,
            tint = AppColors.primary, modifier = Modifier.size(14.dp))
        // Rate and minimum fill the resource's two arguments in that order, for example 90 and 10.
        Text(
            stringResource(R.string.jackpot_rate_info, jodiRate, jodiMin),
            style = MaterialTheme.typography.labelSmall,
            color = AppColors.onSurfaceVariant
        )
    }
}
