/*
 * Renders a DpMotorState's label as a single text caption inside a lazy list item.
 */
package app.ui.bid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import com.dorvatec.sattamatka.ui.theme.AppColors

class MotorItemLabel(
    private val item: DpMotorState
) {
    @Composable
    fun LazyItemScope.Content() {
        // The label is shown exactly as stored, at 13 sp medium weight, with 4 dp of horizontal
        // padding and the AppColors.TextPrimary colour.
        Text(
            text = item.label,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = AppColors.TextPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
