/*
 * Shows the transfer details a user needs to pay into a chosen `DepositMethod`: a heading, a
 * divider, and then rows chosen by `paymentMode`. "MANUAL_BANK" gives up to four rows (bank name,
 * holder, account number, IFSC), and "MANUAL_UPI" gives one UPI ID row. Any other mode shows only
 * the heading and divider. A row appears only when its value is non-null and not blank, and the
 * account number, IFSC and UPI rows carry a copy action kept across recompositions with
 * `remember`.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.theme.AppTheme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bid.actions.FundsActionHandler
import com.dorvatec.sattamatka.domain.model.DepositMethod

/**
 * Stateless: everything shown comes from `depositMethod`, and `clipboardManager` is only handed on
 * to the copy actions.
 */
internal class SelectedMethodDetailsContent(
    val depositMethod: DepositMethod,
    val clipboardManager: ClipboardManager,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier            = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "Transfer Details", fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
                color = AppTheme.AppColors.textPrimary
            )
            HorizontalDivider(
                color = AppTheme.AppColors.textSecondary.copy(alpha = 0.1f)
            )

            // String match is exact and case-sensitive, so an unknown mode adds no rows and raises
            // no error.
            when (depositMethod.paymentMode) {
                "MANUAL_BANK" -> {
                    // `takeIf` turns a blank value into null, so a field holding only spaces is
                    // skipped just like a missing one.
                    depositMethod.bankName?.takeIf { it.isNotBlank() }?.let {
                        detailRow("Bank Name", it)
                    }
                    depositMethod.accountHolder?.takeIf { it.isNotBlank() }?.let {
                        detailRow("Account Holder", it)
                    }
                    depositMethod.accountNumber?.takeIf { it.isNotBlank() }?.let {
                        // The copy action is keyed on both the clipboard manager and the account
                        // number, so a different number gives a fresh action; tag 1 here and tag 2
                        // for IFSC tell the two uses apart.
                        detailRow(
                            "Account No",
                            it,
                            isCopyable = true,
                            onCopyClick = remember(
                                clipboardManager,
                                it
                            ) { ClipboardCopyAction(clipboardManager, it, 1) })
                    }
                    depositMethod.ifscCode?.takeIf { it.isNotBlank() }?.let {
                        detailRow(
                            "IFSC Code",
                            it,
                            isCopyable = true,
                            onCopyClick = remember(
                                clipboardManager,
                                it
                            ) { ClipboardCopyAction(clipboardManager, it, 2) })
                    }
                }

                "MANUAL_UPI" -> {
                    depositMethod.upiId?.takeIf { it.isNotBlank() }?.let {
                        // Unlike the bank rows, this copy action is a `FundsActionHandler` with
                        // code 15, and it is keyed on the whole `depositMethod`, so any change to
                        // the method rebuilds it.
                        detailRow("UPI ID", depositMethod.upiId ?: "", isCopyable = true,
                            onCopyClick = remember(clipboardManager, depositMethod)
                            { FundsActionHandler(15, clipboardManager, depositMethod) })
                    }
                }
            }
        }
    }
}
