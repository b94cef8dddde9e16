/*
 * Draws a padded row with a red error icon beside red body text taken from the funds UI state's
 * depositInstructions. Because uiState.value is read during composition, the row recomposes
 * whenever that state changes.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.error as DangerRed

/**
 * As a composable function type, an instance can be passed wherever a content lambda is expected.
 */
class DepositErrorContent(
    private val uiState: State<FundsUiState>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // With no contentDescription the icon is treated as decorative, so screen readers rely
            // on the text beside it.
            Icon(
                imageVector = Icons.Default.Error,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = DangerRed,
            )
            Text(
                uiState.value.depositInstructions,
                style = MaterialTheme.typography.bodyMedium,
                color = DangerRed,
                lineHeight = 20.sp,
            )
        }
    }
}
