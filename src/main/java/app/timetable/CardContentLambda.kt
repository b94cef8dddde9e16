package app.timetable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The rate chip's label in [GameRateCard]: the accent colour on the chip's accent tint. */
fun CardContentLambda(label: String): @Composable () -> Unit = {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = AppColors.Accent,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
}
