/*
 * Renders one half-sangam bid entry block for a lazy list: a mode toggle, two digit-only fields
 * with length limits, a points field and a submit button. All entered text lives in MutableState
 * objects owned by the caller, so the values survive recomposition and can be read or reset by the
 * screen that passes them in. Each field edit is checked here and then written straight into that
 * state. The toggle and submit clicks go to HalfSangamViewModel, and submit hands over the three
 * raw strings. The caller decides whether submit can be pressed through buttonEnabled.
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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

import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel

import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.primary as PrimaryColor

/**
 * The first two fields each take four parameters: a label, a maximum digit count, the backing
 * state and a placeholder hint.
 */
@Composable
internal fun LazyItemScope.HalfSangamBetItem(
    isOpen: Boolean,
    viewModel: HalfSangamViewModel,
    focusManager: FocusManager,
    buttonEnabled: Boolean,
    firstLabel: String,
    firstMaxLength: Int,
    firstInput: MutableState<String>,
    firstHint: String,
    secondLabel: String,
    secondMaxLength: Int,
    secondInput: MutableState<String>,
    secondHint: String,
    pointsInput: MutableState<String>,
    betState: MutableState<String?>
) {
    // One grey outline colour is shared by all three pill-shaped input boxes, so they look the
    // same.
    val fieldBorderColor = Color(0xFFD3D3D3)

    // Stacks the top row, the points field and the submit button with 12dp gaps between them.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Bottom alignment keeps the 44dp controls level along their lower edge, even if one label
        // wraps and grows taller.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // The weights 1.2 : 1.3 : 1.3 split the width left after the two 12dp gaps. The mode
            // column gets 1.2/3.8 (about 32%) and each field gets about 34%.
            Column(modifier = Modifier.weight(1.2f)) {
                Text(
                    text = "Mode",
                    modifier = Modifier.padding(bottom = 6.dp),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                // The lambda is remembered with isOpen and viewModel as keys, so it is rebuilt
                // whenever the mode flips. Without those keys, clicks would keep passing the
                // isOpen value from the first composition. Each click constructs a ToggleAction
                // and invokes it at once.
                val toggleAction = remember(isOpen, viewModel) {
                    { app.navigation.ToggleAction(1, isOpen, viewModel)() }
                }
                Button(
                    onClick = toggleAction,
                    modifier = Modifier.fillMaxWidth().height(44.dp),
                    shape = RoundedCornerShape(22.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = PrimaryColor,
                        contentColor = Color.White
                    ),
                    contentPadding = PaddingValues(horizontal = 8.dp)
                ) {
                    // The label only follows the isOpen parameter, so it changes only when the
                    // caller recomposes with a new value.
                    Text(
                        text = if (isOpen) "Open" else "Close",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            Column(modifier = Modifier.weight(1.3f)) {
                Text(
                    text = firstLabel,
                    modifier = Modifier.padding(bottom = 6.dp),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                // Padding is applied after background and border, so the text sits 12dp inside the
                // rounded outline instead of shrinking the outline.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .background(Color.White, RoundedCornerShape(22.dp))
                        .border(1.dp, fieldBorderColor, RoundedCornerShape(22.dp))
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // A bad edit is rejected whole, not trimmed. With firstMaxLength 3 and "12"
                    // shown, "123" is stored, but "1234" or "12a" is dropped and "12" stays.
                    // Clearing the field is accepted, because all() is true for an empty string.
                    // The length limit is a key, so a new limit replaces the lambda.
                    val onFirstChange = remember(firstMaxLength) {
                        { text: String ->
                            if (text.length <= firstMaxLength && text.all { it.isDigit() }) {
                                firstInput.value = text
                            }
                        }
                    }
                    // The field shows only what firstInput holds, so a rejected edit never appears
                    // on screen.
                    BasicTextField(
                        value = firstInput.value,
                        onValueChange = onFirstChange,
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            if (firstInput.value.isEmpty()) {
                                // The hint shows only while the field is empty. It is drawn before
                                // innerTextField, so the cursor and typed text sit on top of it.
                                Text(text = firstHint, color = Color.Gray, fontSize = 13.sp)
                            }
                            innerTextField()
                        }
                    )
                }
            }

            Column(modifier = Modifier.weight(1.3f)) {
                Text(
                    text = secondLabel,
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
                        .border(1.dp, fieldBorderColor, RoundedCornerShape(22.dp))
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The same accept-or-drop rule applies against secondMaxLength. For example,
                    // with a limit of 1, "5" is stored and "56" is ignored.
                    val onSecondChange = remember(secondMaxLength) {
                        { text: String ->
                            if (text.length <= secondMaxLength && text.all { it.isDigit() }) {
                                secondInput.value = text
                            }
                        }
                    }
                    // ImeAction.Next is set without keyboardActions, so the Next key keeps its
                    // default focus movement.
                    BasicTextField(
                        value = secondInput.value,
                        onValueChange = onSecondChange,
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        ),
                        singleLine = true,
                        decorationBox = { innerTextField ->
                            if (secondInput.value.isEmpty()) {
                                Text(text = secondHint, color = Color.Gray, fontSize = 13.sp)
                            }
                            innerTextField()
                        }
                    )
                }
            }
        }

        // The points field spans the full width below the mode and number row.
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Enter Points",
                modifier = Modifier.padding(bottom = 6.dp),
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            // This box uses 16dp of inner padding, wider than the 12dp in the narrower boxes
            // above.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(Color.White, RoundedCornerShape(22.dp))
                    .border(1.dp, fieldBorderColor, RoundedCornerShape(22.dp))
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The Done key clears focus, which removes the cursor and hides the keyboard. The
                // lambda is rebuilt if a different FocusManager is passed in.
                val onDone = remember(focusManager) {
                    { _: androidx.compose.foundation.text.KeyboardActionScope -> focusManager.clearFocus() }
                }
                // Unlike the two number fields, points input is filtered rather than rejected, and
                // it has no length cap. Pasting "1,500" stores "1500", and typing only letters
                // stores an empty string.
                val onPointsChange = remember {
                    { text: String -> pointsInput.value = text.filter { it.isDigit() } }
                }
                BasicTextField(
                    value = pointsInput.value,
                    onValueChange = onPointsChange,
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
                    keyboardActions = KeyboardActions(onDone = onDone),
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        if (pointsInput.value.isEmpty()) {
                            // The points hint uses 14sp to match this field's text size, unlike
                            // the 13sp hints above.
                            Text(text = "Points", color = Color.Gray, fontSize = 14.sp)
                        }
                        innerTextField()
                    }
                )
            }
        }

        // Submits the entered bid for the currently selected mode
        val submitAction = remember(isOpen, viewModel, focusManager) {
            {
                // Focus is cleared before the view model call, so the keyboard is already closing
                // when the bid is handed over.
                focusManager.clearFocus()
                // placeItem queues the bid under the current mode. The three inputs are passed as raw
                // strings and are not cleared here, so they stay on screen after submitting.
                viewModel.placeItem(
                    firstInput.value,
                    secondInput.value,
                    pointsInput.value
                )
            }
        }
        // Whether the button is enabled comes entirely from the caller. When disabled it shows the
        // primary colour at half opacity rather than the default disabled colour.
        Button(
            onClick = submitAction,
            modifier = Modifier.fillMaxWidth().height(44.dp),
            enabled = buttonEnabled,
            shape = RoundedCornerShape(22.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = PrimaryColor,
                contentColor = Color.White,
                disabledContainerColor = PrimaryColor.copy(alpha = 0.5f)
            )
        ) {
            // The Submit label stays the same whichever mode is selected.
            Text(text = "Submit", fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}
