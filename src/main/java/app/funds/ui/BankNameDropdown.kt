/*
 * Shows a bank picker inside an exposed dropdown box: a read-only field displays the current
 * choice and anchors a menu listing bankNames. The selection and open flag are MutableState
 * holders owned by the caller, so the caller and this menu read and write the same values, and
 * invoke must run inside the box's scope.
 */
package app.funds.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

internal class BankNameDropdown(
    private val selectedBank: MutableState<String>,
    private val expanded: MutableState<Boolean>,
    private val bankNames: List<String>,
    private val viewModel: FundsViewModel
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // Typing is off, so onValueChange does nothing and the field changes only through
        // selectedBank.
        PremiumTextField(
            value = selectedBank.value,
            onValueChange = {},
            label = stringResource(R.string.select_bank),
            icon = Icons.Default.AccountBalance,
            modifier = with(scope) { Modifier.menuAnchor() },
            readOnly = true,
            trailing = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
        )

        // Dismissing closes the menu but keeps the old selection; with an empty bankNames the menu
        // opens with no items.
        scope.ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // A pick sets local state first, closes the menu, then forwards the name to the view
            // model.
            bankNames.forEach { bank ->
                DropdownMenuItem(
                    text = { Text(bank) },
                    onClick = {
                        selectedBank.value = bank
                        expanded.value = false
                        viewModel.updateBankName(bank)
                    }
                )
            }
        }
    }
}
