/*
 * Lays out the single-digit bulk betting form as one scrolling column: an amount field, a keypad
 * of digit buttons in rows of 3-3-3-1, and the current error text. Data only flows one way. The
 * composable reads BidUiState and sends every edit to BidViewModel: the amount goes through a
 * BidInputHandler2, and each digit tap goes to toggleDigit. Nothing on screen changes until the
 * view model publishes a new state. The focus manager is used only to close the keyboard on Done.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BulkDigitButton

/**
 * Body of the single digit bulk screen: one amount for every digit, then the ten digit buttons;
 * a tap selects or unselects a digit. The message of the last failed check shows under them.
 */
@Composable
fun SingleBulkDigitBetContent2(
    padding: PaddingValues,
    state: BidUiState,
    viewModel: BidViewModel,
    focusManager: FocusManager,
) {
    // The handler is remembered per view model, so recompositions reuse the same callback. A new
    // BidInputHandler2 (again with 4) is built only when viewModel changes.
    val onAmountChange = remember(viewModel) { BidInputHandler2(viewModel, 4) }
    // The order of the modifiers matters. The scaffold padding is applied before verticalScroll,
    // so the scrolling area sits inside it. The 16 dp added after the scroll pads the scrolled
    // content itself.
    Column(
        Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Enter Points", color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        Box(
            Modifier.fillMaxWidth().height(48.dp)
                .background(Color.White, RoundedCornerShape(24.dp))
                .border(1.dp, Color(0xFFD3D3D3), RoundedCornerShape(24.dp))
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The field is fully controlled because it always shows state.inputAmount. Typed text
            // appears only once the view model's state carries it, so input the handler does not
            // store never shows.
            BasicTextField(
                value = state.inputAmount,
                onValueChange = onAmountChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true,
                decorationBox = { RupeePlaceholderDecorator(rememberUpdatedState(state), it) },
            )
        }
        Text("Select Digits", color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        // Each digit is a one-character string. The same string is matched against selectedNumbers
        // and passed to toggleDigit.
        for (row in listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("0"))) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                for (digit in row) {
                    // enabled carries whether this digit is in state.selectedNumbers. Each tap
                    // asks the view model to flip it, and the button redraws from the next state.
                    BulkDigitButton(
                        label = digit,
                        enabled = digit in state.selectedNumbers,
                        onClick = { viewModel.toggleDigit(digit) },
                        modifier = Modifier.weight(1f),
                    )
                }
                // The last row keeps the width of the others.
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
        // The text shows only while state.error is non-null. An empty string would still add an
        // empty red line and its 12 dp gap.
        state.error?.let { Text(it, color = Color.Red, fontSize = 13.sp) }
    }
}
