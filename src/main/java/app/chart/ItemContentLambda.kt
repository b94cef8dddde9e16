/*
 * Holds fixed composable lambdas for the chart screen as properties of one object, so each is
 * created once and the same instance reaches the screen on every composition. They cover the top
 * bar's back icon, the error banner's button label and the two footers of the weekly list. The
 * footers take LazyItemScope as their receiver, so they can be passed straight in as list item
 * content.
 */
package app.chart

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.R
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import com.dorvatec.sattamatka.ui.theme.AppColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Content lambdas of the chart screen's parts, built once. */
object ItemContentLambda {
    /** The back arrow of the chart's top bar, white on its gradient. */
    val backIconContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
    }

    /** The label of the error banner's button (ChartSlotContent kind 0), as in ChartContentLambda. */
    val buttonLabel: @Composable RowScope.() -> Unit = { Text("Dismiss", color = AppColors.gold) }

    /** The spinner under the weekly rows while the next page loads (ChartListContent), as in ChartScreen. */
    val loadingMoreItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(16.dp), Alignment.Center) {
            // A 24 dp spinner with a 2 dp stroke in the primary colour, centred in a full-width
            // box with 16 dp padding.
            CircularProgressIndicator(Modifier.size(24.dp), AppColors.primary, strokeWidth = 2.dp)
        }
    }

    /** The footer under the weekly rows (ChartListContent), as in ChartScreen. */
    val endOfListItem: @Composable LazyItemScope.() -> Unit = {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description; the text beside it carries the meaning.
            Icon(Icons.Default.CheckCircle, null, Modifier.size(14.dp), tint = AppColors.resultBg)
            Spacer(Modifier.width(6.dp))
            // The text comes from the chart_all_records_loaded string resource rather than a
            // literal, so it follows the app's resources.
            Text(stringResource(R.string.chart_all_records_loaded), style = MaterialTheme.typography.bodySmall, color = AppColors.textMuted)
        }
    }
}
