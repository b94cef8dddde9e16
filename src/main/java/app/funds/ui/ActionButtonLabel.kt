/*
 * Draws the label inside an add-funds action button as a full-size rounded box. The box gets a red
 * gradient background only when the button is active and not loading. It then shows either a small
 * white spinner or a bold text label. Because loadingState.value is read during composition, the
 * label recomposes when isLoading in FundsUiState changes.
 */
package app.funds.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.R

/**
 * isActive is fixed when the label is built, while loading is read live from loadingState, so only
 * the loading part follows state changes without building a new instance.
 */
class ActionButtonLabel(
    private val isActive: Boolean,
    private val loadingState: State<FundsUiState>
) {
    @Composable
    fun RowScope.invoke() {
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    if (isActive && !loadingState.value.isLoading) {
                        Brush.horizontalGradient(listOf(AppColors.Primary, Color(0xFF8E0000)))
                    } else {
                        // A two-stop transparent gradient keeps both branches the same Brush type
                        // for background.
                        Brush.horizontalGradient(listOf(Color.Transparent, Color.Transparent))
                    },
                    RoundedCornerShape(25.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // Loading takes precedence over isActive, so the spinner shows even for an inactive
            // button.
            if (loadingState.value.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = Color.White,
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    text = stringResource(R.string.add_funds_action_label),
                    color = if (isActive) Color.White else Color.Gray,
                    fontSize = 14.5.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
