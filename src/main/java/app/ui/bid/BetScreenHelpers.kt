/*
 * Small composables that the bet screens pass into dialog, top bar and total bar slots. Most are
 * extension functions, so the receiver is the thing shown or run: a String label, a Double total,
 * or a click callback. Colours come from AppTheme.AppColors. The OK labels and back arrow exist
 * both as stored lambdas in BetScreenComposables and as extension functions that wrap the callback
 * in a button.
 */
package app.ui.bid

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors

// The small pieces the bet screens' dialogs, top bar and total bar are built from.

/** The titles of the bet result dialogs. */
object BetScreenComposables {
    @Composable
    fun successTitle() {
        Text("Bet Placed", color = AppColors.success, fontWeight = FontWeight.Bold)
    }

    @Composable
    fun failureTitle() {
        Text("Bet Failed", color = AppColors.error, fontWeight = FontWeight.Bold)
    }

    /** The dialogs' confirm button labels and the top bar's back arrow. */
    @JvmField val failureButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("OK", fontWeight = FontWeight.Bold) }
    @JvmField val successButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text("OK", fontWeight = FontWeight.Bold) }
    @JvmField val navIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
}

/** A dialog's confirm button: "OK", running this callback. */
@Composable
fun (() -> Unit).AppDialogPrimaryButton() {
    // The receiver callback is the button's onClick, so callers write
    // onDismiss.AppDialogPrimaryButton().
    Button(onClick = this, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) {
        Text("OK", fontWeight = FontWeight.Bold)
    }
}

/** The reason a bet was refused. */
@Composable
fun String.FailureTextLabel() {
    Text(this, color = AppColors.textPrimary)
}

/** The top bar's back button, running this callback. */
@Composable
fun (() -> Unit).AppTopBarBackButton() {
    // The receiver callback is the back button's onClick, so callers write
    // onBack.AppTopBarBackButton().
    IconButton(onClick = this) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
    }
}

/** The line above the total, e.g. the number of bids. */
@Composable
fun String.PlaceBetSubtitleLabel() {
    Text(this, color = AppColors.textSecondary, fontSize = 12.sp)
}

/** The total of the bets, in whole rupees. */
@Composable
fun Double.PlaceBetTotalLabel() {
    // toInt drops the fraction, so 149.99 shows as ₹149.
    Text("Total: ₹${toInt()}", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

/** The total bar's submit button. */
@Composable
fun (() -> Unit).AppColumnPrimaryButton(enabled: Boolean, onClick: () -> Unit) {
    Column {
        // Clicks run the onClick parameter. While enabled is false, the button uses Material's
        // disabled colours and ignores taps.
        Button(onClick = onClick, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) {
            Text("Submit", fontWeight = FontWeight.Bold)
        }
    }
}

/** A small gray note under the total bar, e.g. why submit is disabled. */
@Composable
fun String.AppBodySmallGrayLabel() {
    // Gray at 12sp keeps the note below the subtitle's weight.
    Text(this, color = Color.Gray, fontSize = 12.sp)
}
