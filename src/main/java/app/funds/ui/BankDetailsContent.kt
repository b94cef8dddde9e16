/*
 * Renders the payout-details part of the funds form inside a column. When `method` is "Bank" it
 * shows the account holder, account number, a bank-name dropdown with an extra free-text bank
 * field when "Other" is picked, and the IFSC code; otherwise it shows a single UPI ID field. Each
 * field reads its value from `formState`, and edits go to the view model through an
 * `AmountChangeCallbacks` built with its own integer tag, from 1 to 4. The dropdown's open flag
 * and chosen option live in `MutableState` objects passed in by the caller, so this class keeps no
 * state of its own.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.theme.AppTheme

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AlternateEmail
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

/**
 * Holds everything the form needs as constructor values, so a caller builds it and invokes it in
 * one step, as done here with `BankNameDropdown(...)(this)`.
 */
internal class BankDetailsContent(
    val method: String,
    val viewModel: FundsViewModel,
    val upiEnabled: Boolean,
    val formState: State<app.funds.ui.FundsUiState>,
    val expandedState: MutableState<Boolean>,
    val selectedOption: MutableState<String>,
    val options: List<String>,
) {
    /**
     * Declared as an operator extension on `ColumnScope`, so it can only be invoked from inside a
     * column, with that scope as receiver.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Case-sensitive exact match: any other value, including an empty string, falls
            // through to the UPI branch.
            if (method == "Bank") {
                Text(
                    text = stringResource(R.string.bank_details),
                    fontSize = 14.sp,
                    color = AppTheme.AppColors.textPrimary,
                    fontWeight = FontWeight.Bold
                )

                // `remember` keyed on `viewModel` keeps one callback object across recompositions
                // and builds a new one only when the view model instance changes; tag 1 is what
                // sets this field apart from the others.
                PremiumTextField(
                    formState.value.accountHolderName,
                    remember(viewModel) { AmountChangeCallbacks(viewModel, 1) },
                    stringResource(R.string.account_holder_name),
                    icon = Icons.Default.Person
                )
                PremiumTextField(
                    formState.value.accountNumber,
                    remember(viewModel) { AmountChangeCallbacks(viewModel, 2) },
                    stringResource(R.string.account_number),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    icon = Icons.Default.CreditCard
                )

                // `onExpandedChange` writes straight into the caller's `expandedState`, and the
                // `remember` without keys keeps that same lambda for as long as this call stays in
                // the composition.
                ExposedDropdownMenuBox(
                    expanded = expandedState.value,
                    onExpandedChange = remember {
                        { expanded: Boolean -> expandedState.value = expanded }
                    }
                ) {
                    // Built and invoked with the dropdown box's scope as receiver, sharing the
                    // caller's selection and expanded states.
                    BankNameDropdown(selectedOption, expandedState, options, viewModel)(this)
                }

                // Show custom field if "Other" is selected
                AnimatedVisibility(visible = selectedOption.value == "Other") {
                    // Composed only while the selected option is exactly "Other"; choosing any
                    // other entry animates it out.
                    BankNameField(viewModel, formState)(this)
                }

                PremiumTextField(
                    formState.value.ifscCode,
                    remember(viewModel) { AmountChangeCallbacks(viewModel, 3) },
                    stringResource(R.string.ifsc_code),
                    icon = Icons.Default.Code
                )
            } else {
                Text(
                    text = stringResource(R.string.upi_details),
                    fontSize = 14.sp,
                    color = AppTheme.AppColors.textPrimary,
                    fontWeight = FontWeight.Bold
                )
                // Both the error flag and the error text follow `upiEnabled`, so when it is false
                // no error text lambda is passed at all.
                PremiumTextField(
                    formState.value.upiId,
                    remember(viewModel) { AmountChangeCallbacks(viewModel, 4) },
                    "UPI ID",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    icon = Icons.Default.AlternateEmail,
                    isBankError = upiEnabled,
                    errorText = if (upiEnabled) BankDetailsLambdas.errorTextLambda else null
                )
            }
        }
    }
}
