package app.chart

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.RowScope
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
}
