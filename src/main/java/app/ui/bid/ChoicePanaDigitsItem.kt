/*
 * Renders a lazy-list item with a heading and three digit selectors side by side, for the left,
 * middle and right positions. Each selector shows the matching selected value from the given
 * state. It reports changes through a click handler built from the view model and its own integer.
 * Each handler is remembered per view model, so recompositions reuse it.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DigitSelectorBox

/**
 * Holds the state and view model that Content reads when composed; the digits shown reflect the
 * state object passed in, not a value the item tracks itself.
 */
class ChoicePanaDigitsItem(
    private val digits: ChoicePanaState,
    private val viewModel: ChoicePanaViewModel
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Text(
                text = "Select Digits (Any = Wildcard)",
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
                color = AppColors.textPrimary
            )
            Spacer(modifier = Modifier.height(12.dp))
            // 3 selectors in one row, equal width
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f on all three boxes splits the width left after the two 8 dp gaps
                // evenly: on a 344 dp row each box gets 328 / 3, about 109 dp.
                DigitSelectorBox(
                    title = "Left Digit",
                    digit = digits.selectedLeft,
                    onChange = remember(viewModel) { ChoicePanaClickHandler(viewModel, 3) },
                    modifier = Modifier.weight(1f)
                )
                DigitSelectorBox(
                    title = "Middle Digit",
                    digit = digits.selectedMiddle,
                    onChange = remember(viewModel) { ChoicePanaClickHandler(viewModel, 4) },
                    modifier = Modifier.weight(1f)
                )
                DigitSelectorBox(
                    title = "Right Digit",
                    digit = digits.selectedRight,
                    onChange = remember(viewModel) { ChoicePanaClickHandler(viewModel, 5) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
