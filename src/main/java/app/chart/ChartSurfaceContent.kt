/*
 * Draws a full-width header bar with a 4 dp shadow: a gradient from the primary color to the same
 * color at 85% alpha, a back button, a circular table-chart badge and the market name. Only when
 * totalElements is above zero does it add a result count and a chart pill. Every read of
 * uiState.value happens during composition, so a new state value recomposes the header.
 */
package app.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TableChart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * The caller owns navigation; onBackClick is handed straight to the icon button.
 */
@Composable
fun ChartSurfaceContent(onBackClick: () -> Unit, uiState: State<ChartUiState>) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shadowElevation = 4.dp
    ) {
        // statusBarsPadding comes after the gradient background, so the gradient fills behind the
        // status bar while the content sits below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.horizontalGradient(listOf(AppColors.primary, AppColors.primary.copy(alpha = 0.85f))))
                .statusBarsPadding()
                .padding(horizontal = 4.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackClick, content = ItemContentLambda.backIconContent)

                // A 40 dp circle with a translucent white fill holds a 22 dp icon; its
                // contentDescription is null, so accessibility services treat it as decoration.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.2f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(imageVector = Icons.Default.TableChart, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color.White)
                }
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives this column all the width left after the fixed-size items,
                // which pushes the chart pill to the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(text = uiState.value.marketName, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    if (uiState.value.totalElements > 0) {
                        // For example, a totalElements of 42 shows the text 42 results.
                        Text(text = uiState.value.totalElements.toString() + " results", color = Color.White.copy(alpha = 0.8f), style = MaterialTheme.typography.labelSmall)
                    }
                }
                // This is the same test as the count line above, so the pill and the count appear
                // and disappear together.
                if (uiState.value.totalElements > 0) {
                    val chartString = "📊 Chart"
                    Box(
                        modifier = Modifier.padding(end = 12.dp).clip(RoundedCornerShape(12.dp)).background(Color.White).padding(horizontal = 10.dp, vertical = 4.dp),
                        contentAlignment = Alignment.TopStart
                    ) { Text(text = chartString, color = AppColors.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelSmall) }
                }
            }
        }
    }
}
