/*
 * Stores reusable composable lambdas as object properties, so bid screens can pass them straight
 * into content slots instead of calling functions. Each lambda's receiver type decides where it
 * may run: some need a lazy-list item scope or a Column scope, others run anywhere. All colours
 * come from AppTheme.AppColors, so theme changes reach every piece.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppTheme

object BalanceCard {
    val enterPointsText: @Composable () -> Unit = {
            Text(
                text = "Enter points",
                color = AppTheme.AppColors.textPrimary
            )
        }

    /**
     * The LazyItemScope receiver means this can only run inside a lazy list item. Its bottom
     * padding is half the other sides, which keeps the title closer to the items below it.
     */
    val selectCpNumbersTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "Select CP Numbers",
            fontWeight = FontWeight.Bold,
            color = AppTheme.AppColors.titleColor,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
        )
    }

    /**
     * The ColumnScope receiver is required by the caller's slot, but the lambda lays out its own
     * inner Column, centring the spinner above the label with a 16 dp gap.
     */
    val submittingBetsCard: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator(color = AppTheme.AppColors.progressColor)
            Spacer(modifier = Modifier.height(16.dp))
            Text("Submitting Bets...", color = AppTheme.AppColors.titleColor, fontWeight = FontWeight.Bold)
        }
    }

    /**
     * The content description gives screen readers a label for an icon that shows no text.
     */
    val deleteIcon: @Composable () -> Unit = { Icon(Icons.Default.Delete, contentDescription = "Delete", tint = AppTheme.AppColors.iconColor) }
}
