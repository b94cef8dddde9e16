/*
 * Lays out three PIN fields for the current, new and confirm PIN. Each field's error flag and
 * message are worked out again from the shared states on every recomposition. Edits go through
 * PinInputChangeHandler and eye toggles go through StateToggleAction on the matching visibility
 * state. No error shows while a field is empty.
 */
package app.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel

@Composable
fun ColumnScope.PinChangeForm(
    viewModel: ChangePasswordViewModel,
    oldPin: MutableState<String>,
    oldPinVisible: MutableState<Boolean>,
    newPin: MutableState<String>,
    newPinVisible: MutableState<Boolean>,
    confirmPin: MutableState<String>,
    confirmPinVisible: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty field counts as valid so that a blank field shows no error. For example, "123"
        // is flagged, while "" and "123456" are not.
        val oldPinInvalid = oldPin.value.isNotEmpty() && oldPin.value.length != 6
        // The handler is remembered with the view model as key, so it is rebuilt only when the
        // view model changes. The toggle is remembered without a key.
        PremiumPinTextField(
            oldPin.value,
            remember(viewModel) { PinInputChangeHandler(viewModel, oldPin, 0) },
            stringResource(2131558495),
            oldPinVisible.value,
            remember { StateToggleAction(0, oldPinVisible) },
            oldPinInvalid,
            if (oldPinInvalid) "Current PIN must be exactly 6 digits" else null
        )

        val newPinInvalid = newPin.value.isNotEmpty() && newPin.value.length != 6
        // The clash is checked only when both fields have text, so typing the new PIN before the
        // old one shows no clash.
        val newPinSameAsOld = newPin.value.isNotEmpty() && oldPin.value.isNotEmpty() &&
            newPin.value == oldPin.value
        // When both checks fail, for example old and new both "123", the length message wins
        // because it is tested first.
        PremiumPinTextField(
            newPin.value,
            remember(viewModel) { PinInputChangeHandler(viewModel, newPin, 1) },
            stringResource(2131558697),
            newPinVisible.value,
            remember { StateToggleAction(1, newPinVisible) },
            newPinInvalid || newPinSameAsOld,
            if (newPinInvalid) {
                "New PIN must be exactly 6 digits"
            } else if (newPinSameAsOld) {
                "New PIN cannot be same as old PIN"
            } else {
                null
            }
        )

        val confirmPinInvalid = confirmPin.value.isNotEmpty() && confirmPin.value.length != 6
        // This compares against the new PIN as typed. For example, new "123456" with confirm "12"
        // fails both checks, and the length message is shown.
        val confirmPinMismatch = confirmPin.value.isNotEmpty() && newPin.value.isNotEmpty() &&
            confirmPin.value != newPin.value
        PremiumPinTextField(
            confirmPin.value,
            remember(viewModel) { PinInputChangeHandler(viewModel, confirmPin, 2) },
            stringResource(2131558488),
            confirmPinVisible.value,
            remember { StateToggleAction(2, confirmPinVisible) },
            confirmPinInvalid || confirmPinMismatch,
            if (confirmPinInvalid) {
                "PIN must be exactly 6 digits"
            } else if (confirmPinMismatch) {
                "PINs do not match"
            } else {
                // Both checks passed, so the field shows no message.
                null
            }
        )
    }
}
