/*
 * Draws a rupee sign as a leading label for an amount field, and turns it to the theme's error
 * color when an error message is present.
 */
package app.funds.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

class RupeeLabel(val message: String?) : @Composable () -> Unit {
    @Composable override fun invoke() {
        // Only a non-null message switches to the error color. The text of the message is never
        // shown here.
        Text(
            "₹",
            modifier = Modifier.padding(start = 6.dp),
            color = if (message != null) MaterialTheme.colorScheme.error else AppColors.accent,
            fontSize = 20.sp,
            fontWeight = FontWeight.Black,
        )
    }
}
