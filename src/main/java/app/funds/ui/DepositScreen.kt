/*
 * Shows the deposit result as an AlertDialog built from the same pieces the result card uses;
 * tapping outside it also calls onDismiss.
 */
package app.funds.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable

/** The deposit's success dialog: the amount and method above the button that closes it. */
@Composable
fun successDialog(amount: Double, paymentMethod: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { SuccessDialogButton(onDismiss)() },
        text = { SuccessDialogContent(amount, paymentMethod)() },
    )
}
