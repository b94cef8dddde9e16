/*
 * Provides the shared Compose building blocks of a bet-placing screen: result dialogs, a digit
 * picker, an OPEN/CLOSE session toggle, a top bar, a bottom total bar and a submit button. Every
 * composable is stateless, so the calling screen holds the selected digit, session, amount and
 * messages and passes them in. User actions only flow back out through the callback parameters.
 * Colours come from AppTheme.AppColors, so restyling happens in the theme rather than here.
 */
package app.ui.bid

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppTheme
import java.util.Locale

@Composable
internal fun BetFailureDialog(
    message: String,
    onDismiss: () -> Unit,
) {
    // Tapping outside the dialog and pressing its confirm button both call the same onDismiss, so
    // the caller closes the dialog and clears the failure in one place.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { onDismiss.AppDialogPrimaryButton() },
        title = { BetScreenComposables.failureTitle() },
        text = { message.FailureTextLabel() },
        containerColor = Color.White,
    )
}

@Composable
internal fun BetSuccessDialog(
    walletBalance: Double,
    message: String,
    onDismiss: () -> Unit,
) {
    // The confirm button and outside taps share onDismiss, as in the failure dialog, so both ways
    // of closing run the same caller logic.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { onDismiss.AppDialogPrimaryButton() },
        title = { BetScreenComposables.successTitle() },
        text = {
            Column {
                Text(text = message)
                // The balance is shown with Double's default string conversion, with no rounding
                // or grouping: 250.5 shows as "Balance: ₹250.5" and 100.0 as "Balance: ₹100.0".
                Text(text = "Balance: ₹$walletBalance", fontWeight = FontWeight.Bold)
            }
        },
        containerColor = Color.White,
    )
}

@Composable
fun DigitFilterBar(
    digits: List<Int>,
    selected: Int,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row holds no selection state of its own. A cell is highlighted only when its digit
    // equals selected, so a selected value missing from digits highlights nothing, and an empty
    // list draws an empty row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each cell takes weight 1f, so the cells split the row width equally. With ten digits,
        // each gets a tenth of the space left after the nine 6.dp gaps.
        digits.forEach { digit ->
            val isSelected = digit == selected
            // Selected cells get the primary fill and no border, while unselected cells get a 1.dp
            // surface-coloured outline. Clicking any cell, even the one already selected, reports
            // its digit to onSelected.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (isSelected) AppTheme.AppColors.primary else AppTheme.AppColors.outline)
                    .border(
                        width = if (isSelected) 0.dp else 1.dp,
                        color = if (isSelected) Color.Transparent else AppTheme.AppColors.surface,
                        shape = RoundedCornerShape(10.dp),
                    )
                    .clickable { onSelected(digit) },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = digit.toString(),
                    color = if (isSelected) Color.White else AppTheme.AppColors.text,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

@Composable
internal fun SessionSelectorRow(
    session: String,
    openEnabled: Boolean,
    closeEnabled: Boolean,
    onSessionChange: (String) -> Unit,
) {
    // The two buttons share the row equally through weight(1f) inside a 2.dp outlined frame.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(2.dp, AppTheme.AppColors.surface, RoundedCornerShape(12.dp))
            .padding(6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The session is matched against the literals "OPEN" and "CLOSE", which are also the
        // values sent to onSessionChange, so callers must use the same spelling. Any other value
        // leaves neither button selected. Labels are uppercased with Locale.ROOT so the device
        // locale cannot change the casing.
        SessionToggleButton(
            label = stringResource(R.string.open_label).uppercase(Locale.ROOT),
            isSelected = session == "OPEN",
            enabled = openEnabled,
            onClick = { onSessionChange("OPEN") },
            modifier = Modifier.weight(1f),
        )
        SessionToggleButton(
            label = stringResource(R.string.close_label).uppercase(Locale.ROOT),
            isSelected = session == "CLOSE",
            enabled = closeEnabled,
            onClick = { onSessionChange("CLOSE") },
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun SessionToggleButton(
    label: String,
    isSelected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A disabled button uses the white disabled container and border-coloured content, so the
    // selected look does not appear while enabled is false.
    Button(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isSelected) AppTheme.AppColors.primary else Color.White,
            contentColor = when {
                // Checking isSelected first means a selected, enabled button shows white text on
                // the primary fill before the enabled branch is considered.
                isSelected -> Color.White
                enabled -> AppTheme.AppColors.primary
                else -> AppTheme.AppColors.secondary
            },
            disabledContainerColor = Color.White,
            disabledContentColor = AppTheme.AppColors.border,
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
        ),
        border = BorderStroke(
            width = 2.dp,
            color = if (enabled) AppTheme.AppColors.primary else AppTheme.AppColors.border,
        ),
    ) {
        SessionToggleLabel(label)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatkaTopBar(
    title: String,
    onBack: () -> Unit,
) {
    // The title is plain text, and the back icon comes from the onBack helper, which uses the
    // theme's text colour as its content colour.
    TopAppBar(
        title = { Text(title, color = AppTheme.AppColors.titleText, fontWeight = FontWeight.SemiBold) },
        navigationIcon = { onBack.AppTopBarBackButton() },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppTheme.AppColors.topBar,
            navigationIconContentColor = AppTheme.AppColors.text,
        ),
    )
}

@Composable
fun StickyTotalBar(
    amount: Double,
    enabled: Boolean,
    message: String?,
    onSubmit: () -> Unit,
    subtitle: String? = null,
) {
    // The navigation-bar and IME insets push the bar above the system bar and the on-screen
    // keyboard, so the total and submit button stay visible while the user types an amount.
    Surface(
        color = Color.White,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars)
            .imePadding(),
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 12.dp,
                    bottom = 12.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Column {
                    // A null subtitle or message skips its label entirely, so no empty space is
                    // left above the total or below the row.
                    if (subtitle != null) {
                        subtitle.PlaceBetSubtitleLabel()
                    }
                    amount.PlaceBetTotalLabel()
                }
                // enabled is handed to the submit button, so the caller decides when submitting is
                // allowed, for example when the total is valid.
                onSubmit.AppColumnPrimaryButton(
                    enabled = enabled,
                    onClick = onSubmit,
                )
            }
            if (message != null) {
                message.AppBodySmallGrayLabel()
            }
        }
    }
}

/** A full-width submit button with the given label. */
@Composable
fun SubmitButton(text: String, onClick: () -> Unit) {
    // The 52.dp height and 12.dp corners match SessionToggleButton, so the two kinds of button
    // line up visually on the same screen.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(52.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.AppColors.primary),
    ) {
        Text(text, fontWeight = FontWeight.Bold)
    }
}
