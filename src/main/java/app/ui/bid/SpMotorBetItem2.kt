package app.ui.bid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState
import com.dorvatec.sattamatka.ui.theme.AppTheme

/**
 * Lazy list item of the SP Motor bet screen that shows the text from `state.inputError`.
 */
public class SpMotorBetItem2(
    /**
     * The current state of the SP Motor bet UI
     */
    public val state: SpMotorState,
) {
  /**
   * Renders `state.inputError` in the error colour.
   */
  @Composable
  public fun LazyItemScope.Item() {
    // Only horizontal padding is applied, so vertical spacing comes from the list around it. The
    // text is shown as-is, with no check for empty.
    Text(
        text = state.inputError.orEmpty(),
        modifier = Modifier.padding(horizontal = 4.dp),
        color = AppTheme.AppColors.error,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
  }
}
