/*
 * Draws pieces of the SP and DP motor screens: the points placeholder, a queued-bet row, and the
 * DP entry row with its two rounded fields. Values live in SpMotorState and DpMotorState. Edits go
 * to DpMotorInputAction, with field 1 for digits and 2 for points, and ADD BID runs
 * FundsActionHandler case 7. While isGenerating is true, the button shows a spinner and stays
 * disabled.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import app.bid.actions.FundsActionHandler
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState
import com.dorvatec.sattamatka.ui.theme.AppColors
import java.util.Locale

// Parts of the SP and DP motor screens that their callers name and nobody wrote.

/** Placeholder of the SP motor points field while it is empty. */
@Composable
fun BidFieldDecoration(state: SpMotorState, innerTextField: @Composable () -> Unit) {
    // The hint is drawn only while points is empty. innerTextField must still be called every
    // time, or the field would show no text.
    if (state.points.isEmpty()) Text("e.g. 10", color = Color(0xFF9E9E9E), fontSize = 13.sp)
    innerTextField()
}

/** One motor bet: panna, session and amount, and a delete icon. */
@Composable
fun MotorBetItemRowContent(session: String, panna: String, amount: Double, onDelete: () -> Unit) {
    // Panna, session and amount share the width equally at weight 1 each, followed by the delete
    // icon.
    Row(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(panna, modifier = Modifier.weight(1f), color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Text(session, modifier = Modifier.weight(1f), color = Color.Gray, fontSize = 12.sp)
        // Two decimals in the default locale: 10.0 shows as "₹10.00", or as "₹10,00" where the
        // locale uses a decimal comma.
        Text("₹" + String.format(Locale.getDefault(), "%.2f", amount), modifier = Modifier.weight(1f), color = Color.Black, fontSize = 14.sp)
        // The icon button is 32 dp; removal is left entirely to onDelete.
        IconButton(onClick = onDelete, modifier = Modifier.size(32.dp)) {
            Icon(Icons.Default.Delete, contentDescription = "Remove", tint = Color(0xFF8A9099))
        }
    }
}

/** The DP motor body (DpMotorBetScreenContent) under the name DpMotorBetScreen gives it. */
@Composable
fun DpMotorBetContent(state: DpMotorState, viewModel: DpMotorViewModel, focusManager: FocusManager, padding: PaddingValues, hasValidPoints: Boolean) {
    // DpMotorBetScreenContent returns content that takes the padding, so it is built and then
    // called with padding right away.
    DpMotorBetScreenContent(focusManager, state, viewModel, hasValidPoints)(padding)
}

/**
 * The DP motor entry row: digits, points and ADD BID, which makes the double pannas of the digits
 * (FundsActionHandler case 7). Adding needs enabled, a digit and no generation running.
 */
@Composable
fun LazyItemScope.DpMotorBetItem(enabled: Boolean, state: DpMotorState, viewModel: DpMotorViewModel, focusManager: FocusManager) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Bottom) {
        // The digits field gets weight 1.3, points 1.2 and the button 1.1, so the digits field is
        // the widest.
        MotorField("Enter Digits", state.digitInput, "e.g. 123", DpMotorInputAction(viewModel, 1), ImeAction.Next, focusManager, Modifier.weight(1.3f))
        // Next on the digits field moves focus onward by default; Done on the points field clears
        // focus.
        MotorField("Enter Points", state.points, "e.g. 10", DpMotorInputAction(viewModel, 2), ImeAction.Done, focusManager, Modifier.weight(1.2f))
        Button(
            onClick = { FundsActionHandler(7, viewModel, focusManager)() },
            enabled = enabled && state.digitInput.isNotEmpty() && !state.isGenerating,
            modifier = Modifier.weight(1.1f).height(44.dp),
            shape = RoundedCornerShape(22.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White),
            contentPadding = PaddingValues(horizontal = 12.dp),
        ) {
            // The spinner replaces the label while generating, which matches the disabled state
            // set above.
            if (state.isGenerating) CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
            else Text("ADD BID", fontWeight = FontWeight.Bold, fontSize = 13.sp)
        }
    }
}

/**
 * A labelled, pill-shaped field that passes every edit to onChange without filtering.
 */
@Composable
private fun MotorField(label: String, value: String, hint: String, onChange: (String) -> Unit, ime: ImeAction, focusManager: FocusManager, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(label, modifier = Modifier.padding(bottom = 6.dp), color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
        Box(
            modifier = Modifier.fillMaxWidth().height(44.dp)
                .background(Color.White, RoundedCornerShape(22.dp))
                .border(1.dp, Color(0xFFD3D3D3), RoundedCornerShape(22.dp))
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Only onDone is given, and it clears focus. Inside the box the hint is drawn before
            // the inner field and shows only while value is empty.
            BasicTextField(
                value = value, onValueChange = onChange, singleLine = true, modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Medium),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ime),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                decorationBox = { inner -> if (value.isEmpty()) Text(hint, color = Color(0xFF9E9E9E), fontSize = 13.sp); inner() },
            )
        }
    }
}
