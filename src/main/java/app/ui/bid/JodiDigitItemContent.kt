/*
 * Shows the error message from the current bid UI state as small, secondary-colored text inside a
 * lazy list item.
 */
package app.ui.bid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState

class JodiDigitItemContent(
    private val digitState: State<BidUiState>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Reading value during composition makes the text recompose when the state changes; the
        // error must be non-null, or the !! throws.
        val message = digitState.value.error!!
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = AppColors.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
