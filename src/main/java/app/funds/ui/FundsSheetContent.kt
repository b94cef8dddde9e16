/*
 * Builds the withdrawal bottom sheet: a scrolling form with a balance header, a timing banner, a
 * payout-details card, a grid of payout methods, an amount field and a terms checkbox. A footer
 * sits over the bottom of the form and holds notices and the Submit button. The current
 * FundsUiState and WalletState are read once per recomposition, and the amount error and an
 * overall validity flag are worked out from them. Form actions go to FundsViewModel: choosing a
 * method, changing the amount, toggling the terms, refreshing the timing and submitting. The
 * caller reacts to the two MutableState flags, because this code sets sheetVisible to false to
 * close the sheet and sets detailsVisible to true to open the details.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.theme.AppTheme

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.accent as AccentColor
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.UpcomingOrange as NoticeColor
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.textPrimary as TextPrimary
import com.dorvatec.sattamatka.domain.model.WalletState
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import java.util.Locale

/**
 * FundsSheetContent - Content for the Funds Bottom Sheet.
 */
@Composable
fun ColumnScope.FundsSheetContent(
    uiState: State<FundsUiState>,
    walletState: State<WalletState>,
    scrollState: ScrollState,
    viewModel: FundsViewModel,
    sheetVisible: MutableState<Boolean>,
    detailsVisible: MutableState<Boolean>,
    onMethodSelected: () -> Unit
) {
    // Every value worked out below comes from this one snapshot, so the error text, the validity
    // flag and the footer notices agree with each other within a recomposition.
    val state = uiState.value
    val balance = walletState.value.balance

    // Empty or non-numeric input gives null, which shows neither error. The amount then counts as
    // 0.0 below, which fails the minimum check whenever minWithdraw is above zero.
    val amount = state.withdrawAmount.toDoubleOrNull()
    val belowMinimum = amount != null && amount < state.minWithdraw
    val aboveBalance = amount != null && amount > balance
    // The minimum check is tested first, so it wins when both apply. With minWithdraw 500, balance
    // 300 and amount 400, the minimum message is shown. Both messages drop the decimals through
    // toInt, so 499.9 shows as 499.
    val amountError = when {
        belowMinimum -> "Minimum withdrawal amount is ₹" + state.minWithdraw.toInt()
        aboveBalance -> "Insufficient balance. Maximum available is ₹" + balance.toInt()
        else -> null
    }
    val amountValue = amount ?: 0.0
    // Locale.ROOT makes the comparison with the literal "BANK" independent of the device's
    // language rules.
    val method = state.selectedWithdrawMethod?.uppercase(Locale.ROOT)
    // BANK needs an account number, every other method needs a saved UPI id
    val hasPayoutDetails = if (method == "BANK") {
        // With no method selected, this branch is never reached and hasPayoutDetails is false.
        state.accountNumber.isNotEmpty()
    } else {
        method != null && state.upiId.isNotEmpty()
    }
    // Requests are allowed only when the timing window is open and the timing lookup reported no
    // error.
    val canRequest = state.withdrawTiming.canRequestNow && !state.withdrawTiming.hasError
    // These checks use the same limits as the error messages but are inclusive. With minWithdraw
    // 100 and balance 1000, the amounts 100 and 1000 pass and 99 fails. A method, accepted terms,
    // payout details and an open window are also required.
    val isValid = amountValue >= state.minWithdraw &&
        amountValue <= balance &&
        state.selectedWithdrawMethod != null &&
        state.isTermsAccepted &&
        hasPayoutDetails &&
        canRequest

    // The Box stacks its children, so the footer column below is drawn over the bottom of the
    // scrolling form and does not take space from it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f)
    ) {
        // The 120dp bottom padding lets the last fields scroll up above the footer that covers
        // them, and imePadding keeps them above the soft keyboard.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(horizontal = 20.dp)
                .padding(bottom = 120.dp)
                .imePadding()
        ) {
            // Header
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column {
                    Text(
                        text = stringResource(2131558896),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Black,
                        color = TextPrimary
                    )
                    Spacer(Modifier.height(2.dp))
                    // Two decimals with grouping in the default locale, so 12345.6 shows as
                    // 12,345.60 in an English locale.
                    Text(
                        text = "Available balance: ₹" + String.format("%,.2f", balance),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color(0xFF10B981)
                    )
                }
                // Closing only flips the shared flag and leaves the view model's form state as it
                // is.
                IconButton(
                    onClick = { sheetVisible.value = false },
                    modifier = Modifier
                        .size(32.dp)
                        .background(Color(0xFFF3F4F6), CircleShape)
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Close",
                        modifier = Modifier.size(16.dp)
                    )
                }
            }

            Spacer(Modifier.height(20.dp))

            // The banner's retry action fetches the withdrawal timing again through the view
            // model.
            WithdrawTimingBanner(state.withdrawTiming) { viewModel.refreshWithdrawTiming() }

            Spacer(Modifier.height(16.dp))

            // Tapping anywhere on the card sets detailsVisible. WithdrawCardContent receives the
            // same flag and the full ui state to decide what it shows.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { detailsVisible.value = true }
                    .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(12.dp)),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color(0xFFF9FAFB)
                )
            ) {
                WithdrawCardContent(detailsVisible, uiState)
            }

            Spacer(Modifier.height(20.dp))

            Text(
                text = stringResource(2131558778),
                fontSize = 13.5.sp,
                fontWeight = FontWeight.Bold,
                color = TextPrimary
            )

            Spacer(Modifier.height(10.dp))

            // Payout methods, two per row
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // When the state lists no methods, four built-in keys are used instead. chunked(2)
                // splits them into rows, so five methods become rows of 2, 2 and 1.
                val methods = state.withdrawMethods
                (if (methods.isEmpty()) listOf("BANK", "UPI_PHONEPE", "UPI_PAYTM", "UPI_GPAY") else methods)
                    .chunked(2)
                    .forEach { rowMethods ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            rowMethods.forEach { option ->
                                val subtitle = when (option.uppercase(Locale.ROOT)) {
                                    "BANK" -> if (state.accountNumber.isNotEmpty()) {
                                        "A/c: ••••" + state.accountNumber.takeLast(4)
                                    } else {
                                        null
                                    }
                                    "UPI_GPAY", "UPI_PHONEPE", "UPI_PAYTM" ->
                                        if (state.upiId.isNotEmpty()) "UPI Saved" else null
                                    else -> null
                                }
                                // weight(1f) gives each card half the row width.
                                Box(modifier = Modifier.weight(1f)) {
                                    // A card counts as selected only when its key exactly equals
                                    // selectedWithdrawMethod. Its second action closes the sheet
                                    // before calling onMethodSelected, in the same order as the
                                    // warning card in the footer.
                                    WithdrawMethodGridCard(
                                        option,
                                        withdrawMethodDisplayName(option),
                                        subtitle ?: "Add details",
                                        state.selectedWithdrawMethod == option,
                                        { viewModel.selectWithdrawMethod(option) },
                                        {
                                            sheetVisible.value = false
                                            onMethodSelected()
                                        }
                                    )
                                }
                            }
                            // A lone card in the last row gets an empty weighted partner, so it
                            // keeps half the width instead of stretching across the row.
                            if (rowMethods.size < 2) {
                                Spacer(Modifier.weight(1f))
                            }
                        }
                    }
            }

            Spacer(Modifier.height(20.dp))

            Text(
                text = stringResource(2131558511),
                fontSize = 13.5.sp,
                fontWeight = FontWeight.Bold,
                color = TextPrimary
            )

            Spacer(Modifier.height(10.dp))

            val keyboardController = LocalSoftwareKeyboardController.current

            // The field shows the raw string from the state and sends every keystroke to
            // updateAmount. The error worked out above turns the rupee sign red, sets isError and
            // supplies the supporting text, which is passed only when an error exists.
            OutlinedTextField(
                value = state.withdrawAmount,
                onValueChange = { viewModel.updateAmount(it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Enter amount") },
                leadingIcon = {
                    Text(
                        text = "₹",
                        fontWeight = FontWeight.Bold,
                        color = if (amountError != null) Color.Red else TextPrimary
                    )
                },
                trailingIcon = {
                    TextButton(
                        onClick = {
                            viewModel.updateAmount(walletState.value.balance.toInt().toString())
                        }
                    ) {
                        // MAX fills in the balance cut to whole rupees, so 1234.75 becomes "1234".
                        // It reads walletState at tap time rather than the snapshot taken above.
                        Text("MAX", fontSize = 12.sp, fontWeight = FontWeight.Bold, color = AccentColor)
                    }
                },
                supportingText = amountError?.let { error -> { Text(text = error, fontSize = 11.sp) } },
                isError = amountError != null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = TextPrimary,
                    unfocusedTextColor = TextPrimary,
                    focusedContainerColor = Color(0xFFF9FAFB),
                    unfocusedContainerColor = Color(0xFFF9FAFB),
                    focusedBorderColor = AccentColor,
                    unfocusedBorderColor = Color(0xFFE5E5E5)
                )
            )

            Spacer(Modifier.height(16.dp))

            // Terms row, tapping anywhere toggles acceptance
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.toggleTermsAccepted(!uiState.value.isTermsAccepted) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The row reads uiState.value at tap time and sends the opposite value, while the
                // checkbox sends its own new value. Both paths end in toggleTermsAccepted.
                Checkbox(
                    checked = state.isTermsAccepted,
                    onCheckedChange = { viewModel.toggleTermsAccepted(it) },
                    modifier = Modifier.size(32.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = AccentColor,
                        uncheckedColor = Color.Gray.copy(alpha = 0.5f)
                    )
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = stringResource(2131558400),
                    fontSize = 11.5.sp,
                    color = TextPrimary
                )
            }
        }

        // Footer Button
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(Color.White.copy(alpha = 0f), Color.White.copy(alpha = 0.9f), Color.White)
                    )
                )
                .padding(horizontal = 20.dp)
                .padding(top = 16.dp, bottom = 20.dp)
        ) {
            // This warning needs canRequest and the timing notice below needs it false, so the two
            // cards never show together. The warning's action closes the sheet and then calls
            // onMethodSelected.
            if (!hasPayoutDetails && state.selectedWithdrawMethod != null && canRequest) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = NoticeColor.copy(alpha = 0.08f)
                    )
                ) {
                    WithdrawWarningCard({
                        sheetVisible.value = false
                        onMethodSelected()
                    }, uiState)(this)
                }
            }

            // While the timing is still loading the notice is held back, so a closed window is
            // announced only after the lookup finishes. Its action refreshes the timing.
            if (!canRequest && !state.withdrawTiming.isLoading) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 12.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = NoticeColor.copy(alpha = 0.08f)
                    )
                ) {
                    WithdrawTimingNotice { viewModel.refreshWithdrawTiming() }
                }
            }

            HorizontalDivider(color = Color(0xFFEEEEEE))

            Spacer(Modifier.height(12.dp))

            // Submit is enabled only when every validity check passes and no timing lookup is
            // running. Tapping it hands everything to submitWithdraw on the view model.
            Button(
                onClick = { viewModel.submitWithdraw() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                enabled = isValid && !state.withdrawTiming.isLoading,
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (canRequest) AccentColor else Color.Gray,
                    disabledContainerColor = Color.Gray.copy(alpha = 0.12f)
                )
            ) {
                // The spinner follows the ui state's own isLoading flag, which is separate from
                // the timing's loading flag that controls whether the button is enabled.
                if (uiState.value.isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(
                        text = "Submit",
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
