package app.funds.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.domain.model.WalletState
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

// The funds tab (balance, limits, the deposit / withdraw / bank details rows and the withdraw
// sheet) and the small pieces the withdraw and bank details screens share.

/** What a row of the funds tab leads to. */
enum class FundsOption { DEPOSIT, WITHDRAW, BANK_DETAILS }

object FundsComponents {
    /** The wallet balance, with the part held by pending withdrawals when there is one. */
    @Composable
    fun walletBalanceCard(balance: Double, lockedBalance: Double?, modifier: Modifier?) {
        Card(
            modifier = (modifier ?: Modifier).fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Brush.linearGradient(listOf(AppColors.gradientStart, AppColors.cardGradientStart)))
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text("Wallet balance", color = Color.White.copy(alpha = 0.8f), fontSize = 13.sp)
                Text("₹${"%,.2f".format(balance)}", color = Color.White, fontSize = 30.sp, fontWeight = FontWeight.ExtraBold)
                if (lockedBalance != null && lockedBalance > 0.0) {
                    Text("On hold: ₹${"%,.2f".format(lockedBalance)}", color = Color.White.copy(alpha = 0.8f), fontSize = 12.sp)
                }
            }
        }
    }
}

/**
 * The funds tab: balance, limits, the deposit / withdraw / bank details rows and the withdrawal
 * window. Withdraw opens the sheet; bank details goes through [selectedItem].
 */
fun LazyListScope.fundsListItems(
    onRefresh: () -> Unit,
    onSubmit: () -> Unit,
    selectedItem: MutableState<FundsOption?>,
    uiState: State<FundsUiState>,
    sheetVisible: MutableState<Boolean>
) {
    item(key = "balance") {
        Box {
            FundsComponents.walletBalanceCard(uiState.value.walletBalance, null, null)
            IconButton(onClick = onRefresh, modifier = Modifier.align(Alignment.TopEnd).padding(6.dp)) {
                Icon(Icons.Default.Refresh, contentDescription = "Refresh", tint = Color.White)
            }
        }
    }
    item(key = "limits") {
        val state = uiState.value
        Card(shape = RoundedCornerShape(14.dp), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text("Limits", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                Text("Deposit: ₹${state.minDeposit.toInt()} to ₹${state.maxDeposit.toInt()}", color = AppColors.textSecondary, fontSize = 13.sp)
                Text("Withdraw: ₹${state.minWithdraw.toInt()} to ₹${state.maxWithdraw.toInt()}", color = AppColors.textSecondary, fontSize = 13.sp)
                Text("Daily withdrawal limit: ₹${state.withdrawDailyLimit.toInt()}", color = AppColors.textSecondary, fontSize = 13.sp)
            }
        }
    }
    item(key = "deposit") { FundsOptionRow(R.drawable.money_add, "Add money", "UPI, bank transfer or cards", onSubmit) }
    item(key = "withdraw") { FundsOptionRow(R.drawable.money_recive, "Withdraw", "To your bank account or UPI") { sheetVisible.value = true } }
    item(key = "bank") {
        FundsOptionRow(0, "Bank details", "Where withdrawals are paid") { selectedItem.value = FundsOption.BANK_DETAILS }
    }
    item(key = "timing") { WithdrawTimingBanner(uiState.value.withdrawTiming, onRefresh) }
}

@Composable
private fun FundsOptionRow(iconRes: Int, title: String, subtitle: String, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = BorderStroke(1.dp, AppColors.border)
    ) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            WalletIconBox(iconRes)()
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                Text(subtitle, color = AppColors.textSecondary, fontSize = 12.sp)
            }
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = AppColors.textSecondary)
        }
    }
}

/**
 * The withdraw sheet of the funds tab (FundsSheetContent). Adding details of a method closes the
 * sheet and opens the bank details screen through [onSubmit].
 */
fun WithdrawSheetContent(
    balance: State<WalletState>,
    uiState: State<FundsUiState>,
    scrollState: ScrollState,
    viewModel: FundsViewModel,
    sheetVisible: MutableState<Boolean>,
    inputText: MutableState<String>,
    onSubmit: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    val detailsVisible = remember { androidx.compose.runtime.mutableStateOf(false) }
    FundsSheetContent(uiState, balance, scrollState, viewModel, sheetVisible, detailsVisible, onSubmit)
}

/** Shown while withdrawals are closed; [onRefresh] asks for the window again. */
@Composable
fun WithdrawTimingNotice(onRefresh: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Default.Warning, contentDescription = null, tint = AppColors.warning, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(10.dp))
        Text("Withdrawals are closed right now.", modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 12.sp)
        TextButton(onClick = onRefresh) { Text("Refresh", color = AppColors.accent, fontWeight = FontWeight.Bold) }
    }
}

/** One request of the recent withdrawals list. */
@Composable
fun WithdrawItemContent(statusBg: Color, statusColor: Color, item: FundRequestItem, statusText: String) {
    Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("₹${"%,.0f".format(item.amount)}", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
            Text(
                listOfNotNull(item.method?.let { withdrawMethodDisplayName(it) }, item.createdAt?.replace('T', ' ')).joinToString(" • "),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.bodySmall
            )
            item.adminRemark?.let { Text(it, color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall) }
        }
        Text(
            statusText,
            modifier = Modifier.background(statusBg, RoundedCornerShape(8.dp)).padding(horizontal = 10.dp, vertical = 4.dp),
            color = statusColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/** The small message pill of the withdrawal result card. */
@Composable
fun WithdrawMessageBadge(message: String) {
    Text(message, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = AppColors.accent, fontSize = 12.sp)
}

// ---- bank details ----------------------------------------------------------------------------

/** The field callbacks of the bank details form: 1 holder, 2 account, 3 IFSC, 4 UPI id. */
internal class AmountChangeCallbacks(private val viewModel: FundsViewModel, private val field: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        when (field) {
            1 -> viewModel.updateAccountHolderName(value)
            2 -> viewModel.updateAccountNumber(value)
            3 -> viewModel.updateIfscCode(value)
            else -> viewModel.updateUpiId(value)
        }
    }
}

/** The outlined field of the bank details form, with its icon, an optional trailing slot and error text. */
@Composable
fun PremiumTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    readOnly: Boolean = false,
    icon: ImageVector? = null,
    trailing: (@Composable () -> Unit)? = null,
    isBankError: Boolean = false,
    errorText: (@Composable () -> Unit)? = null
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        leadingIcon = icon?.let { { Icon(it, contentDescription = null, tint = AppColors.accent) } },
        trailingIcon = trailing,
        supportingText = errorText,
        isError = isBankError,
        readOnly = readOnly,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = AppColors.accent, unfocusedBorderColor = AppColors.border)
    )
}

/** The note on how payout details are kept. */
@Composable
fun payoutSecurityCard() {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, AppColors.divider),
        content = BankDetailsLambdas.cardContentLambda
    )
}
