/*
 * Renders the full-width cycle pana submit button as a lazy list item, enables it from the typed
 * points, the selection and the session flag, and hands each click to BidActionHandler with the
 * view model.
 */
package app.ui.bid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaState
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun LazyItemScope.CyclePanaSubmitItem(
    state: CyclePanaState,
    isSessionOpen: Boolean,
    viewModel: CyclePanaViewModel,
) {
    // Points text that fails to parse, including blank input, counts as 0.0 and so keeps the
    // button disabled.
    val pointsValue = state.points.toDoubleOrNull() ?: 0.0
    // All three must hold, so points "10" with two selections but a closed session still gives
    // false.
    val isEnabled = pointsValue > 0.0 && state.selectedCps.isNotEmpty() && isSessionOpen

    Button(
        onClick = { BidActionHandler(viewModel, 3)() },
        enabled = isEnabled,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 16.dp)
            .height(52.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppColors.primary,
            disabledContainerColor = AppColors.disabled,
        ),
    ) {
        AddBidsButtonContent(state)
    }
}
