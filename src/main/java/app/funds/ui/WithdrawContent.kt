/*
 * Renders the withdrawal screen as one scrolling column with a loading spinner laid over it,
 * reading FundsUiState and WalletState and sending every user action to FundsViewModel. Taps on
 * method cards, amount edits, quick-amount chips, timing refreshes and the submit button each call
 * a view-model method. The new state then flows back in through the State holders. Submit
 * eligibility is computed once per composition from the amount, balance, selected method, saved
 * payment details, terms acceptance and withdrawal timing. That result drives both the button's
 * enabled state and which warning card appears. The expand flag and the add-details callback are
 * owned by the caller, so opening the details editor happens outside this file.
 */
package app.funds.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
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
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.domain.model.WalletState
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import app.ui.components.WithdrawalTickerBanner

@Composable
fun WithdrawContent(
    scrollState: ScrollState,
    viewModel: FundsViewModel,
    uiState: State<FundsUiState>,
    walletState: State<WalletState>,
    expandedState: MutableState<Boolean>,
    onSelect: () -> Unit,
    padding: PaddingValues
) {
    // imePadding shrinks the box while the soft keyboard is up, so the amount field and submit
    // button can scroll into view above it instead of sitting under the keyboard.
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(padding)
        .imePadding()
    ) {
        // The scroll state is supplied by the caller, so the scroll position survives
        // recompositions and can be driven from outside. The bottom and navigation-bar padding
        // keep the last card clear of the system bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            // The ticker is shown or hidden by a flag in the UI state, not by any condition
            // computed here.
            WithdrawalTickerBanner(uiState.value.showWithdrawalTicker)
            FundsComponents.walletBalanceCard(walletState.value.balance, walletState.value.lockedBalance, null)
            // This banner refreshes through checkWithdrawTiming, while the timing notice further
            // down calls refreshWithdrawTiming; both act on the same withdrawTiming state that
            // gates submission.
            WithdrawTimingBanner(
                timingState = uiState.value.withdrawTiming,
                onRefresh = { viewModel.checkWithdrawTiming() }
            )
            // Each tap flips the caller-owned expandedState, and WithdrawCardContent reads that
            // same holder to decide how much to show.
            Card(
                onClick = { expandedState.value = !expandedState.value },
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface)
            ) {
                WithdrawCardContent(expandedState, uiState)
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    stringResource(R.string.funds_select_method),
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold
                )

                // Falls back to the default methods when the list is empty
                val resolvedMethods = uiState.value.withdrawMethods
                    .ifEmpty { listOf("BANK", "UPI_PHONEPE", "UPI_PAYTM", "UPI_GPAY") }
                // Each resolved method gets one card, in list order, so the four fallback methods
                // appear only while the state's list is empty.
                resolvedMethods.forEach { method ->
                    val methodName = withdrawMethodDisplayName(method)
                    // Matching is case-insensitive here, but selection below compares the raw
                    // string, so "bank" still gets the bank subtitle yet is selected only if the
                    // stored value is also "bank". For account number "1234567890" the subtitle
                    // becomes "A/c: ••••7890". An account shorter than four characters is shown
                    // whole after the dots.
                    val subtitle = when (method.uppercase()) {
                        "UPI_PHONEPE", "UPI_PAYTM", "UPI_GPAY" ->
                            if (uiState.value.upiId.isNotEmpty()) "UPI: ${uiState.value.upiId}" else null
                        "BANK" ->
                            if (uiState.value.accountNumber.isNotEmpty()) "A/c: ••••${uiState.value.accountNumber.takeLast(4)}" else null
                        else -> null
                    }
                    // A null subtitle means no saved details for that method, so the card shows
                    // the prompt text. Its add-details action uses the same onSelect callback the
                    // caller passed in.
                    WithdrawMethodCard(
                        methodName = method,
                        title = methodName,
                        subtitle = subtitle ?: "Add details to use this method",
                        isSelected = uiState.value.selectedWithdrawMethod == method,
                        onClick = { viewModel.selectWithdrawMethod(method) },
                        onAddDetailsClick = onSelect
                    )
                }
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    stringResource(R.string.withdraw_amount),
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold
                )

                // Read once during composition; it can be null when no keyboard controller is
                // available, hence the safe call in onDone.
                val keyboardController = LocalSoftwareKeyboardController.current
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(20.dp))
                        .background(
                            color = AppColors.surface
                        )
                        .border(
                            width = 2.dp,
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    AppColors.accent.copy(alpha = 0.8f),
                                    AppColors.outline.copy(alpha = 0.5f)
                                )
                            ),
                            shape = RoundedCornerShape(20.dp)
                        )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "₹",
                            color = AppColors.accent,
                            style = MaterialTheme.typography.headlineLarge,
                            fontWeight = FontWeight.ExtraBold
                        )
                        // The field shows whatever the view model stores, so every edit goes
                        // through updateAmount. The filter keeps only digits, so pasting
                        // "1,500.50" stores "150050" and no sign, comma or decimal point can reach
                        // the state.
                        BasicTextField(
                            value = uiState.value.withdrawAmount,
                            onValueChange = {
                                val filtered = it.filter { c -> c.isDigit() }
                                viewModel.updateAmount(filtered)
                            },
                            modifier = Modifier.weight(1f),
                            textStyle = TextStyle(
                                color = AppColors.textPrimary,
                                fontSize = 34.sp,
                                fontWeight = FontWeight.ExtraBold
                            ),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = { keyboardController?.hide() }
                            ),
                            singleLine = true,
                            decorationBox = { innerTextField ->
                                if (uiState.value.withdrawAmount.isEmpty()) {
                                    // The grey "0" placeholder is drawn before the inner text
                                    // field in the decoration box and only while the stored amount
                                    // is empty, so it vanishes as soon as a digit is entered.
                                    Text(
                                        "0",
                                        color = AppColors.textSecondary,
                                        style = MaterialTheme.typography.headlineLarge,
                                        fontSize = 34.sp
                                    )
                                }
                                innerTextField()
                            }
                        )
                    }
                }
                // The minimum is truncated by toInt, so a minimum of 499.9 reads "₹499". The
                // balance is grouped and rounded to whole units using the default locale, so
                // 12345.6 shows as "12,346".
                Text(
                    "Min: ₹${uiState.value.minWithdraw.toInt()} • Available: ₹${String.format("%,.0f", walletState.value.balance)}",
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // A chip replaces the current amount outright rather than adding to it, and
                    // bypasses the digit filter of the text field.
                    items(uiState.value.quickAmounts) { amount ->
                        OutlinedButton(
                            onClick = { viewModel.updateAmount(amount.toString()) },
                            shape = RoundedCornerShape(10.dp),
                            modifier = Modifier.padding(vertical = 4.dp),
                            border = BorderStroke(1.dp, AppColors.outline.copy(alpha = 0.3f)),
                            colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.textPrimary)
                        ) { Text("₹$amount") }
                    }
                }
            }
            Card(
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            ) {
                // WithdrawCheckboxCard returns a function that is called here with the card's
                // column scope as receiver; the terms flag it controls feeds isTermsAccepted
                // below.
                WithdrawCheckboxCard(viewModel, uiState)(this)
            }
            // Submit conditions, shared by the button and the warning cards below.
            val amountNum = uiState.value.withdrawAmount.toDoubleOrNull() ?: 0.0
            // For BANK, only a non-empty account number counts. Every other method, including
            // unknown names, is judged by whether a method is selected and a UPI ID exists.
            val _bankValid = when (uiState.value.selectedWithdrawMethod?.uppercase()) {
                "BANK" -> uiState.value.accountNumber.isNotEmpty()
                else -> uiState.value.selectedWithdrawMethod != null && uiState.value.upiId.isNotEmpty()
            }
            // Withdrawal is allowed only when the timing state both permits a request now and
            // reports no error; an error blocks submission even if canRequestNow is true.
            val _timingAllowed = uiState.value.withdrawTiming.canRequestNow &&
                    !uiState.value.withdrawTiming.hasError
            // All six conditions must hold. With minimum 500 and balance 2000, amount "1500"
            // passes both bounds, while "2500" or an empty field (read as 0.0) fails. The chips
            // can also set an amount above the balance, which this check then rejects.
            val _canSubmit = amountNum >= uiState.value.minWithdraw &&
                    amountNum <= walletState.value.balance &&
                    uiState.value.selectedWithdrawMethod != null &&
                    uiState.value.isTermsAccepted &&
                    _bankValid &&
                    _timingAllowed
            // Shown when payment details for the selected method are missing.
            if (!_bankValid && uiState.value.selectedWithdrawMethod != null && _timingAllowed) {
                // This warning needs timing to be allowed, and the timing notice below needs it
                // not allowed, so at most one of the two cards is shown at a time.
                Card(
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.warning.copy(alpha = 0.1f))
                ) {
                    WithdrawWarningCard(onSelect, uiState)(this)
                }
            }
            // Shown when withdrawals are not allowed right now.
            if (!_timingAllowed && !uiState.value.withdrawTiming.isLoading) {
                // Hidden while timing is still loading, so a pending check does not flash a "not
                // allowed" notice before the result arrives.
                Card(
                    shape = RoundedCornerShape(10.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.warning.copy(alpha = 0.1f))
                ) {
                    WithdrawTimingNotice { viewModel.refreshWithdrawTiming() }
                }
            }
            // The button is also disabled while timing is loading, even if every other condition
            // holds. Its appearance when disabled comes from disabledContainerColor.
            Button(
                onClick = { viewModel.submitWithdraw() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = _canSubmit && !uiState.value.withdrawTiming.isLoading,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (!_timingAllowed) Color.Gray else AppColors.accent,
                    disabledContainerColor = AppColors.textSecondary.copy(alpha = 0.15f)
                )
            ) {
                // Receives the same _canSubmit result so its label and content match the enabled
                // state of the button.
                WithdrawButtonContent(_canSubmit, uiState)(this)
            }
            // Keeps every request whose type is exactly "WITHDRAW", whatever its status, so
            // completed and rejected ones are listed alongside pending ones.
            val pendingWithdrawals = uiState.value.fundRequests.filter { it.type == "WITHDRAW" }
            if (pendingWithdrawals.isNotEmpty()) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "Recent Withdrawals",
                        color = AppColors.textPrimary,
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Status is compared upper-cased, so "paid" and "PAID" map to the same label
                    // and colours. Any unrecognised status is shown as its raw text in secondary
                    // colours, and each background is its text colour at 10% alpha.
                    pendingWithdrawals.forEach { item ->
                        val (statusText, statusColor, statusBg) = when (item.status.uppercase()) {
                            "PAID" -> Triple("Completed", Color(0xFF10B981), Color(0xFF10B981).copy(alpha = 0.1f))
                            "APPROVED" -> Triple("Processing", Color(0xFF3B82F6), Color(0xFF3B82F6).copy(alpha = 0.1f))
                            "PENDING" -> Triple("Pending", Color(0xFFF59E0B), Color(0xFFF59E0B).copy(alpha = 0.1f))
                            "REJECTED" -> Triple("Rejected", Color(0xFFEF4444), Color(0xFFEF4444).copy(alpha = 0.1f))
                            "FAILED" -> Triple("Failed", Color(0xFFEF4444), Color(0xFFEF4444).copy(alpha = 0.1f))
                            "CANCELLED" -> Triple("Cancelled", Color(0xFF6B7280), Color(0xFF6B7280).copy(alpha = 0.1f))
                            else -> Triple(item.status, AppColors.textSecondary, AppColors.textSecondary.copy(alpha = 0.1f))
                        }
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(14.dp),
                            colors = CardDefaults.cardColors(containerColor = AppColors.surface)
                        ) {
                           WithdrawItemContent(statusBg, statusColor, item, statusText)
                        }
                    }
                }
            }
        }
        // Drawn after the column inside the same Box, so the spinner sits centred on top of the
        // form rather than replacing it; the form stays composed underneath while loading.
        if (uiState.value.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppColors.accent
            )
        }
    }
}
