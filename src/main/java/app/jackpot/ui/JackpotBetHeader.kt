/*
 * Draws the jackpot bet screen heading as a callable object: a localized title over a
 * caller-supplied subtitle in the primary color, stacked and start-aligned.
 */
package app.jackpot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvatec.sattamatka.ui.theme.AppColors

class JackpotBetHeader(
    private val subtitle: String
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is looked up through stringResource on each composition, so it follows the
            // current configuration's language.
            Text(
                text = stringResource(2131558738),
                color = AppColors.textDark,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = subtitle,
                color = AppColors.primary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
