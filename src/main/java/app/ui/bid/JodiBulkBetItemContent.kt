/*
 * JodiBulkBetItemContent draws one row of a lazy list for entering a bulk jodi bet: a digit field,
 * a points field and an add button side by side. All three read from the shared uiState and hand
 * user actions to callback objects built with bidViewModel or focusManager and a numeric kind.
 * Each callback is remembered, so recomposition reuses the same instance until its keys change.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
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

import app.ui.components.GameVerticalsCallback as NavGraphLambda
import com.dorvatec.sattamatka.ui.theme.AppTheme
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/**
 * Keeps no mutable state of its own; everything it shows comes from uiState.value, and every
 * action is routed through the constructor's bidViewModel or focusManager.
 */
class JodiBulkBetItemContent(
    private val uiState: State<BidUiState>,
    private val focusManager: FocusManager,
    private val bidViewModel: BidViewModel
) {
    /**
     * Invoked like a composable function with the LazyItemScope of the calling item; reading
     * uiState.value inside subscribes this composition, so a new inputNumber or inputAmount
     * redraws the fields.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            // Weights 1.2, 1.5 and 1.3 sum to 4.0 and split the width left after the two 12dp
            // gaps: for a 424dp row, 400dp remain, giving 120dp, 150dp and 130dp. Bottom alignment
            // lines the button up with the fields under their labels.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Bottom
            ) {
                Column(
                    modifier = Modifier.weight(1.2f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Enter Digit",
                        modifier = Modifier.padding(bottom = 6.dp),
                        color = Color.Black,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The 22dp corner radius is half the 44dp height, so the field is pill shaped;
                    // padding comes after border, so it insets the text 16dp inside the outline
                    // rather than outside it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .background(Color.White, RoundedCornerShape(22.dp))
                            .border(1.dp, Color(0xFFD3D3D3), RoundedCornerShape(22.dp))
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The field is controlled: it shows inputNumber, so typed text appears
                        // only if the change callback leads to a new inputNumber in uiState.
                        // ImeAction.Next lets the keyboard move focus on to the points field.
                        BasicTextField(
                            value = uiState.value.inputNumber,
                            onValueChange = remember(bidViewModel, uiState) {
                                // Builds the kind 2 callback once per bidViewModel and uiState
                                // pair and wraps it in a plain (String) -> Unit lambda, the type
                                // onValueChange expects.
                                NavGraphLambda(2, bidViewModel, uiState).let { f -> { v: String -> f(v) } }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(
                                color = Color.Black,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next
                            ),
                            singleLine = true,
                            decorationBox = { JodiPlaceholderContent(uiState)(it) }
                        )
                    }
                }
                Column(
                    modifier = Modifier.weight(1.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Enter Points",
                        modifier = Modifier.padding(bottom = 6.dp),
                        color = Color.Black,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .background(Color.White, RoundedCornerShape(22.dp))
                            .border(1.dp, Color(0xFFD3D3D3), RoundedCornerShape(22.dp))
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Shows inputAmount; edits go to a BidInputHandler2 with kind 4,
                        // remembered on bidViewModel alone. ImeAction.Done makes the keyboard's
                        // done key call onDone, which runs the FocusClearLambda built with 10 and
                        // remembered on focusManager.
                        BasicTextField(
                            value = uiState.value.inputAmount,
                            onValueChange = remember(bidViewModel) { BidInputHandler2(bidViewModel, 4) },
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = TextStyle(
                                color = Color.Black,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = remember(focusManager) { FocusClearLambda(focusManager, 10) }
                            ),
                            singleLine = true,
                            decorationBox = { JodiBulkBetFieldContent(uiState)(it) }
                        )
                    }
                }
                // The content slot takes addBidButton, which must be a RowScope composable lambda
                // to fit Button.
                Button(
                    onClick = remember(bidViewModel, focusManager) {
                        // The click handler is a ClearFocusAction with kind 0, rebuilt only when
                        // bidViewModel or focusManager changes.
                        ClearFocusAction(bidViewModel, focusManager, 0)
                    },
                    modifier = Modifier
                        .weight(1.3f)
                        .height(44.dp),
                    shape = RoundedCornerShape(22.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppTheme.primaryColor,
                        contentColor = Color.White
                    ),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    content = addBidButton
                )
            }
        }
    }
}
