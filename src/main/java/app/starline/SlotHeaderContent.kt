/*
 * Draws a two-line header in a column, left-aligned and stacked from the top: a fixed title from
 * string resources, then the subtitle given at construction.
 */
package app.starline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppColors

class SlotHeaderContent(val subtitle: String) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is the same for every instance, so only the subtitle tells headers apart.
            Text(
                text = stringResource(R.string.starline_bet_header),
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.titleMedium
            )
            // The secondary colour and the bodySmall style make the subtitle less prominent than
            // the title above it.
            Text(
                text = subtitle,
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
