/*
 * Shows the error text from a bid UI state as one small, medium-weight line inside a lazy list
 * item. It reads state.value while composing, so the text follows the State holder it was built
 * with.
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
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.theme.AppTheme

class JodiBulkHeaderItem(
    private val state: State<BidUiState>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The !! throws when error is null, so this item must only be composed while an error is
        // set.
        val error = state.value.error!!
        Text(
            text = error,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = AppTheme.colors.secondaryText,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
