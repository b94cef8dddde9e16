package bids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chart.TableRow
import app.chart.WeekRow
import app.starline.BetHistoryCard
import com.dorvatec.sattamatka.data.starline.dto.StarlineHistoryResponse

/**
 * The row of a history list at an index: kind 1 a chart week (ChartListContent), any other kind
 * (6, StarlineListContent) a starline bet's card.
 */
fun BetHistoryItemContent(items: List<*>, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
    if (kind == 1) TableRow(items[index] as WeekRow) else BetHistoryCard(items[index] as StarlineHistoryResponse)
}
