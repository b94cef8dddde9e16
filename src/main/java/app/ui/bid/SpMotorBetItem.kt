/*
 * Draws one input row inside a lazy list item: a digits field, a points field and an add button,
 * side by side. Both fields show values from SpMotorState and send each edit back to the view
 * model through SpMotorInputHandler, tagged 1 for the digits field and 2 for the points field.
 * Values flow from the state into the fields, and edits flow out to the view model, which is
 * expected to update that state. The button's enabled state comes from the constructor flag plus
 * the state, and each click builds a FundsActionHandler and runs it at once.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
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
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel

/**
 * Holds everything the row needs, so the composable body takes only the list scope. The enabled
 * flag is combined with state checks for the button only; it is not passed to either text field.
 */
class SpMotorBetItem(
    private val focusManager: FocusManager,
    private val state: SpMotorState,
    private val viewModel: SpMotorViewModel,
    private val enabled: Boolean
) {

    /**
     * Declared as an operator so a caller can write SpMotorBetItem(...)(this) inside a lazy item.
     * All values are read from the state during composition, so the row redraws when that state
     * changes.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Bottom alignment keeps the 44 dp fields and the 44 dp button level even though each
        // field has a label above it. The weights 1.3, 1.2 and 1.1 share the width left after the
        // two 12 dp gaps, so the digits field gets the largest part.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            Column(
                modifier = Modifier.weight(1.3f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Enter Digits",
                    modifier = Modifier.padding(bottom = 6.dp),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                // The same rounded white box with a light grey border is repeated for the points
                // field, so a style change must be made in both places.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(Color.White, RoundedCornerShape(22.dp))
                        .border(1.dp, Color(0xFFD3D3D3), RoundedCornerShape(22.dp))
                        .padding(horizontal = 16.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // No keyboardActions are given here, so the Next key keeps its default action,
                    // which moves focus forward, normally to the points field.
                    BasicTextField(
                        value = state.digitInput,
                        onValueChange = SpMotorInputHandler(viewModel, 1),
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
                        decorationBox = { innerTextField ->
                            SpMotorInputField(state = state, innerTextField = innerTextField)
                        }
                    )
                }
            }

            Column(
                modifier = Modifier.weight(1.2f),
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
                    // The Done key clears focus through the shared FocusManager. This ends editing
                    // and usually hides the keyboard.
                    BasicTextField(
                        value = state.points,
                        onValueChange = SpMotorInputHandler(viewModel, 2),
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
                            onDone = { focusManager.clearFocus() }
                        ),
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            BidFieldDecoration(state = state, innerTextField = innerTextField)
                        }
                    )
                }
            }

            // The button needs the flag to be true, at least one digit entered and no generation
            // in progress. Points are not checked here. For example, enabled true, digitInput "12"
            // and isGenerating false gives true, while digitInput "" gives false whatever the
            // other values are.
            val addToGameEnabled = enabled && state.digitInput.length > 0 && !state.isGenerating
            // Each click makes a new FundsActionHandler with 10, the view model and the focus
            // manager, then invokes it. The button's RowScope is passed into AddBidButtonContent
            // as this, so that content can use row-scoped modifiers.
            Button(
                onClick = { FundsActionHandler(10, viewModel, focusManager)() },
                modifier = Modifier
                    .weight(1.1f)
                    .height(44.dp),
                enabled = addToGameEnabled,
                shape = RoundedCornerShape(22.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.primary,
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(horizontal = 12.dp),
                content = {
                    AddBidButtonContent(state = state)(this)
                }
            )
        }
    }
}
