package funds

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The title of the wallet's action rows, slid in by bids.ItemContent while its state is true. */
val AnimationContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        "Quick Actions",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = AppColors.textPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
