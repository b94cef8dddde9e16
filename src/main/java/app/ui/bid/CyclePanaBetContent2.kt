/*
 * Shows the points input for a cycle panna bet: a numeric text field, a row of six preset amount
 * chips, and a short note. The text field and the chips both send a string to
 * viewModel.setInputAmount, and both read state.points back on the next recomposition. The view
 * model is therefore the only writer of the shown amount. A chip is highlighted only when
 * state.points equals that chip's number as a plain decimal string. Pressing Done or tapping a
 * chip clears focus through the supplied FocusManager, which dismisses the soft keyboard.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaState
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel
import com.dorvatec.sattamatka.ui.theme.AppTheme

/** Points input with quick amount buttons for the cycle panna bet screen. */

@Composable
internal fun CyclePanaBetContent2(
    state: CyclePanaState,
    focusManager: FocusManager,
    viewModel: CyclePanaViewModel
    ){

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.AppColors.CardBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Points (applies to all selected CPs)",
            color = AppTheme.AppColors.TextSecondary,
            style = MaterialTheme.typography.labelMedium
        )

        Spacer(Modifier.height(8.dp))


        // The field shows state.points and does no filtering of its own. If setInputAmount leaves
        // the state unchanged, the field keeps showing the old text. KeyboardType.Number only
        // picks the soft keyboard, so pasted or hardware-typed characters still reach the view
        // model.
        OutlinedTextField(
            value = state.points,
            onValueChange = { input ->
                viewModel.setInputAmount(input)
            },

            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Enter points") },
           keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppTheme.AppColors.TextPrimary,
                unfocusedTextColor = AppTheme.AppColors.TextPrimary,
                cursorColor = AppTheme.AppColors.Primary,
                focusedBorderColor = AppTheme.AppColors.Primary,
                unfocusedBorderColor = AppTheme.AppColors.Border
            )
        )

        // The chip values are whole numbers, and their toString() form is used both to send the
        // value and to compare against state.points.
        Spacer(Modifier.height(10.dp))

        // Quick amount buttons
        val quickAmounts = listOf(10, 50, 100, 500, 1000, 5000)
        // Every chip gets weight(1f), so the six chips share the width equally after the five 8.dp
        // gaps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The match is exact text equality. If state.points is "500", only the 500 chip lights
            // up; "0500" or "500 " lights up none.
            quickAmounts.forEach { amount ->
                val isSelected = state.points == amount.toString()
                Box(
                    modifier = Modifier.weight(1f)
                        .height(38.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(if (isSelected) AppTheme.AppColors.Primary else AppTheme.AppColors.ChipBackground)
                        .clickable {
                            // This sends the same string the selection check compares against.
                            // After a tap on 1000, state.points becomes "1000" and that chip turns
                            // Primary on the next recomposition.
                            viewModel.setInputAmount(amount.toString())
                            // Focus is cleared so the keyboard closes and the field is no longer
                            // active after a preset is chosen.
                            focusManager.clearFocus()
                        },
                    contentAlignment = Alignment.Center
                ) {

                    // The label puts a rupee sign before the raw integer, for example "₹5000",
                    // with no thousands separator.
                    Text(
                        text = "₹$amount",
                        color = if (isSelected) Color.White else AppTheme.AppColors.TextPrimary,
                        fontSize = 12.sp, fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        // The note below is fixed text and does not read state or the view model.
        Spacer(Modifier.height(12.dp))

        // Info text
        Text(
            "💡 Each selected CP (except '00') expands to 10 standard panna bets.",
            color = AppTheme.AppColors.TextSecondary,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
