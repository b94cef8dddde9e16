/*
 * Draws a bet queue header as an item of a lazy list: a surface-colored row between two dividers,
 * with a bold "Bet Queue" title at the start and the number of entries in the state's bet list at
 * the end.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaState
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * The LazyItemScope receiver means this can only be called inside an item block of a lazy list,
 * and the only data it reads from the state is the size of betList.
 */
@Composable
fun LazyItemScope.CyclePanaBetQueueItem(viewModel: CyclePanaState) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        HorizontalDivider(color = AppColors.Divider)

        // Background comes before padding, so the surface color also fills the padded area. Full
        // width with SpaceBetween keeps the title at the start and the count at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Surface)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text  = "Bet Queue",
                color = AppColors.Title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )

            // The label is always plural, so a list of one entry reads "1 CP Bids".
            Text(
                text  = "${viewModel.betList.size} CP Bids",
                color = AppColors.Subtitle,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        HorizontalDivider(color = AppColors.Divider)
    }
}
