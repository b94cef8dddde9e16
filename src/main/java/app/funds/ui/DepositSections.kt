/*
 * Composables for each part of the deposit screen. Except for depositMethodSheet's reference and
 * remark fields, they hold no state: values come in from FundsUiState or the caller, and edits go
 * out through callbacks. The amount section checks the typed text against the limits on every
 * composition. The method list marks as selected the method whose type equals the value held in
 * utrInput. submitButton derives a payment mode from the selected method and uses it to choose
 * between submitting a manual reference, opening a gateway order and launching a UPI app.
 */
package app.funds.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bid.actions.FundsActionHandler
import com.dorvatec.sattamatka.data.remote.dto.CouponItem
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.theme.AppColors

// The sections of the deposit screen that DepositScreenContent lays out, top to bottom.

/** Limits of the amount field, in the words the view model uses for the same checks. */
private fun depositAmountError(amount: String, min: Double, max: Double): String? {
    // Text that does not parse, including an empty field, yields no error, so the limits line
    // shows instead of a message.
    val value = amount.toDoubleOrNull() ?: return null
    // Both bounds are inclusive: with min 100 and max 50000, "99" gives "Minimum deposit is ₹100"
    // and "100" passes.
    return when {
        value < min -> "Minimum deposit is ₹${min.toInt()}"
        value > max -> "Maximum deposit is ₹${max.toInt()}"
        else -> null
    }
}

/**
 * The amount field with the limits under it, then the quick amounts ([chips], built by
 * GameVerticalsCallback branch 5 from the minimum deposit).
 */
@Composable
fun amountInputSection(
    amount: String,
    onAmountChange: (String) -> Unit,
    min: Double,
    max: Double,
    modifier: Modifier = Modifier,
    chips: LazyListScope.() -> Unit = {}
) {
    // The check is recomputed from the current text on every composition, so the border and the
    // message follow each keystroke.
    val error = depositAmountError(amount, min, max)
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("Deposit amount", color = AppColors.textPrimary, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(AppColors.surface)
                .border(1.5.dp, if (error != null) MaterialTheme.colorScheme.error else AppColors.accent.copy(alpha = 0.6f), RoundedCornerShape(16.dp))
                .padding(horizontal = 12.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RupeeLabel(error)()
            Spacer(Modifier.width(8.dp))
            // Every change goes to onAmountChange unfiltered; the Decimal keyboard only shapes
            // what the keyboard offers.
            BasicTextField(
                value = amount,
                onValueChange = onAmountChange,
                modifier = Modifier.weight(1f),
                textStyle = TextStyle(color = AppColors.textPrimary, fontSize = 26.sp, fontWeight = FontWeight.ExtraBold),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                decorationBox = { innerTextField -> AmountInputFieldContent(amount, innerTextField) }
            )
        }
        // The error replaces the limits line, so only one of the two shows; the limits are shown
        // as whole rupees through toInt.
        if (error != null) {
            Text(error, color = MaterialTheme.colorScheme.error, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        } else {
            Text("Min ₹${min.toInt()} • Max ₹${max.toInt()}", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
        // With the default empty chips the row is still laid out, with no items.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp), contentPadding = PaddingValues(vertical = 4.dp), content = chips)
    }
}

/** Coupon entry with Apply/Remove, the check's message and the active coupons to pick from. */
@Composable
fun couponSection(
    couponCode: String,
    onCouponCodeChange: (String) -> Unit,
    onValidate: () -> Unit,
    onClear: () -> Unit,
    isValid: Boolean,
    message: String?,
    isLoading: Boolean,
    bonusAmount: Double,
    activeCoupons: List<CouponItem>,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("Have a coupon?", color = AppColors.textPrimary, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Once a coupon is valid the field is disabled, so changing the code first needs
            // Remove (onClear).
            OutlinedTextField(
                value = couponCode,
                onValueChange = onCouponCodeChange,
                modifier = Modifier.weight(1f),
                placeholder = { Text("Coupon code") },
                singleLine = true,
                enabled = !isValid,
                shape = RoundedCornerShape(12.dp)
            )
            // Exactly one button shows: Remove after validation, Apply before it.
            if (isValid) {
                TextButton(onClick = onClear) { Text("Remove", color = AppColors.error, fontWeight = FontWeight.Bold) }
            } else {
                // Apply is disabled while a check runs, so a second validation cannot start on top
                // of it.
                Button(
                    onClick = onValidate,
                    enabled = !isLoading,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
                ) { ApplyButtonContent(isLoading)(this) }
            }
        }
        if (message != null) {
            // The message is green for a valid coupon and in the error colour otherwise.
            Text(message, color = if (isValid) AppColors.success else MaterialTheme.colorScheme.error, fontSize = 12.sp)
        }
        // The bonus line needs a valid coupon and a positive bonus; a bonus of 25.0 shows as
        // ₹25.00.
        if (isValid && bonusAmount > 0.0) {
            Text("Bonus ₹${"%.2f".format(bonusAmount)} will be added with this deposit", color = AppColors.success, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
        // Suggestions show only before a coupon is validated. A tap only fills the code through
        // onCouponCodeChange and does not validate it. The builder also receives !isLoading.
        if (activeCoupons.isNotEmpty() && !isValid) {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = LazyRowItemsBuilder(activeCoupons, !isLoading) { coupon -> onCouponCodeChange(coupon.code) }
            )
        }
    }
}

/** One coupon of the active-coupons row; a tap enters its code. */
@Composable
fun PromoCouponBanner(code: String, description: String, onClick: () -> Unit, modifier: Modifier?) {
    // A null modifier falls back to a plain Modifier; the card is always 180 dp wide, and the
    // whole card is clickable.
    Card(
        modifier = (modifier ?: Modifier).width(180.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = BorderStroke(1.dp, AppColors.accent.copy(alpha = 0.3f))
    ) {
        with(PromoCouponBannerContent(description, code)) { invoke() }
    }
}

/**
 * The deposit methods to choose from (a tap selects the method's type through [onUtrChange], which
 * holds the chosen type), or the admin's UPI id when no methods are configured.
 */
@Composable
fun manualDepositSection(
    depositMethods: List<DepositMethod>,
    utrInput: String,
    onUtrChange: (String) -> Unit,
    adminUpiId: String,
    adminUpiName: String,
    autoUpiVerify: Boolean,
    clipboardManager: ClipboardManager,
    hasDepositMethods: Boolean,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("Select deposit method", color = AppColors.textPrimary, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        // The branch follows hasDepositMethods rather than the size of the list.
        if (hasDepositMethods) {
            // Inactive methods are dropped, and the rest are sorted by displayOrder, lowest first.
            depositMethods.filter { it.isActive }.sortedBy { it.displayOrder }.forEach { method ->
                val selected = method.type == utrInput
                // The handler is remembered per callback and method, so a new one is built only
                // when either changes. Selection compares types, so two methods of one type are
                // selected together.
                val onSelect = remember(onUtrChange, method) { FundsActionHandler(12, onUtrChange, method) }
                Card(
                    onClick = { onSelect() },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    colors = CardDefaults.cardColors(containerColor = if (selected) AppColors.accent.copy(alpha = 0.08f) else AppColors.surface),
                    border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) AppColors.accent else AppColors.border)
                ) {
                    Row(Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // The icon and subtitle come from the type helpers below, and the icon
                        // takes the accent tint when selected.
                        Icon(depositMethodIcon(method), contentDescription = null, tint = if (selected) AppColors.accent else AppColors.textSecondary)
                        Column(Modifier.weight(1f)) {
                            Text(method.displayName, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                            Text(depositMethodSubtitle(method), color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
                        }
                        if (selected) Icon(Icons.Default.CheckCircle, contentDescription = null, tint = AppColors.accent)
                    }
                }
            }
        } else {
            // With no configured methods, the admin's UPI id is shown instead.
            Card(
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface)
            ) {
                // The label reads "name (id)" when a name is set and the bare id otherwise, while
                // referenceText always gets the bare id.
                LegacyUpiCardContent(
                    upiId = if (adminUpiName.isBlank()) adminUpiId else "$adminUpiName ($adminUpiId)",
                    referenceText = adminUpiId,
                    clipboardManager = clipboardManager,
                    isInstantCredit = autoUpiVerify
                )
            }
        }
    }
}

/**
 * The type is upper-cased, so "bank" and "Bank" both get the bank icon; every unlisted type gets
 * the phone icon.
 */
private fun depositMethodIcon(method: DepositMethod) = when (method.type.uppercase()) {
    "BANK" -> Icons.Default.AccountBalance
    "PAYU", "RAZORPAY" -> Icons.Default.CreditCard
    else -> Icons.Default.PhoneAndroid
}

/**
 * The first match wins: gateway types get a fixed line, then the UPI id, then the bank name, then
 * the raw type. A "UPI" method with no UPI id but with a bank name shows the bank name.
 */
private fun depositMethodSubtitle(method: DepositMethod): String = when {
    method.type.equals("PAYU", true) || method.type.equals("RAZORPAY", true) -> "Cards, UPI and net banking"
    !method.upiId.isNullOrBlank() -> method.upiId
    !method.bankName.isNullOrBlank() -> method.bankName
    else -> method.type
}

/** Whether the payment is confirmed at once (auto verification) or needs the UTR afterwards. */
@Composable
fun paymentMethodSection(autoUpiVerify: Boolean, modifier: Modifier = Modifier) {
    // The card is tinted with the success colour for automatic verification and the warning colour
    // otherwise, both at 8% alpha.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = (if (autoUpiVerify) AppColors.success else AppColors.warning).copy(alpha = 0.08f))
    ) {
        InfoBannerContent(autoUpiVerify).Content()
    }
}

/** The payee's account or UPI id of a manual method, to pay to outside the app. */
@Composable
fun selectedMethodDetailsSection(method: DepositMethod, clipboardManager: ClipboardManager, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = BorderStroke(1.dp, AppColors.border)
    ) {
        SelectedMethodDetailsContent(method, clipboardManager)()
    }
}

/** A label and value with an optional copy button (DetailRowContent). */
@Composable
fun detailRow(label: String, value: String, isCopyable: Boolean = false, onCopyClick: (() -> Any?)? = null) {
    // The copy callback's result is dropped by wrapping it in a Unit lambda; a null callback
    // passes no copy action.
    DetailRowContent(label, value, isCopyable, onCopyClick?.let { copy -> { copy(); Unit } }).Content()
}

/** The reference (UTR) of a manual payment, kept in the view model as depositTxnRef. */
@Composable
fun utrInputField(depositTxnRef: String, onUpdate: (String) -> Unit, paymentMode: String, modifier: Modifier = Modifier) {
    // Only "MANUAL_BANK" gets the bank reference label; every other mode, including an empty one,
    // gets the UPI label.
    OutlinedTextField(
        value = depositTxnRef,
        onValueChange = onUpdate,
        modifier = modifier.fillMaxWidth(),
        label = { Text(if (paymentMode == "MANUAL_BANK") "Bank reference / UTR number" else "UPI transaction ID (UTR)") },
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = AppColors.accent)
    )
}

/**
 * The pay button. A manual method submits the UTR ([onManualSubmit]), a gateway method opens an
 * order ([onGatewayPay], FundsActionHandler case 14) and a UPI method opens the UPI app
 * ([actionHandler]). A deposit that was just sent shows its result with a Done button instead.
 */
@Composable
fun submitButton(
    state: FundsUiState,
    selectedDepositMethod: DepositMethod?,
    hasDepositMethods: Boolean,
    actionHandler: UpiDepositLauncher,
    onGatewayPay: () -> Unit,
    onDismissResult: () -> Unit,
    onManualSubmit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While a submitted deposit's result is held in state, the result card replaces the button and
    // the function returns early.
    if (state.isDepositSuccess && state.lastDepositAmount != null) {
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface)
        ) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Falls back to a fixed message when the server sent none.
                Text(state.depositConfirmMessage ?: "Deposit request submitted", color = AppColors.success, fontWeight = FontWeight.Bold)
                SuccessDialogContent(state.lastDepositAmount, depositMethodLabel(state.lastDepositMethod))()
                SuccessDialogButton(onDismissResult)()
            }
        }
        return
    }
    // With no method selected, type is null and the mode falls back to "UPI_INTENT".
    val type = selectedDepositMethod?.type?.uppercase()
    // Gateway types win over any paymentMode they carry; otherwise the method's own paymentMode is
    // used, so type "UPI" with paymentMode "MANUAL_UPI" stays "MANUAL_UPI".
    val mode = when {
        type == "PAYU" || type == "RAZORPAY" || selectedDepositMethod?.paymentMode == "GATEWAY" -> "GATEWAY"
        else -> selectedDepositMethod?.paymentMode ?: "UPI_INTENT"
    }
    // MANUAL_UPI counts as manual unless autoUpiVerify is true, and a null flag counts as false;
    // with the flag true, the tap launches the UPI app instead.
    val isManual = mode == "MANUAL_BANK" || (mode == "MANUAL_UPI" && selectedDepositMethod?.autoUpiVerify != true)
    // Any of the three loading flags disables the button. When methods exist one must be selected.
    // With none configured, the button works without a selection and pays the admin's UPI id.
    val busy = state.isLoading || state.isPayULoading || state.isRazorpayLoading
    // A tap routes by mode: manual submits the reference and GATEWAY opens an order. Any other
    // mode launches a UPI app with the method's UPI id, or the admin's when that is blank, and the
    // method's package, which may be null. The payee name is the admin's unless blank, then the
    // method's display name, then "Payee".
    Button(
        onClick = {
            when {
                isManual -> onManualSubmit()
                mode == "GATEWAY" -> onGatewayPay()
                else -> actionHandler(
                    selectedDepositMethod?.upiId?.takeIf { it.isNotBlank() } ?: state.adminUpiId,
                    state.adminUpiName.ifBlank { selectedDepositMethod?.displayName ?: "Payee" },
                    selectedDepositMethod?.packageName
                )
            }
        },
        modifier = modifier.fillMaxWidth().height(54.dp),
        enabled = !busy && (!hasDepositMethods || selectedDepositMethod != null),
        shape = RoundedCornerShape(27.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
    ) {
        // The amount appears on the button for every mode except the manual ones.
        with(SubmitButtonContent(state, mode, showAmount = !isManual)) { invoke() }
    }
}

/**
 * Case is ignored for matching; null or empty reads "UPI", and an unknown method is shown as
 * given.
 */
private fun depositMethodLabel(method: String?): String = when (method?.uppercase()) {
    null, "" -> "UPI"
    "PAYU" -> "PayU"
    "RAZORPAY" -> "Razorpay"
    "BANK" -> "Bank transfer"
    else -> method
}

/**
 * Shown when neither deposit methods nor an admin UPI id are configured: the payment goes through
 * PayU ([onPay]); the reference and note are kept for the request.
 */
@Composable
fun paymentGatewaySection(
    depositTxnRef: String,
    onTxnRefChange: (String) -> Unit,
    depositRemark: String,
    onRemarkChange: (String) -> Unit,
    amount: String,
    min: Double,
    max: Double,
    isLoading: Boolean,
    onPay: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Unparsable text gives null, which keeps the button disabled.
    val value = amount.toDoubleOrNull()
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Pay online", color = AppColors.textPrimary, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
        OutlinedTextField(
            value = depositTxnRef, onValueChange = onTxnRefChange, modifier = Modifier.fillMaxWidth(),
            label = { Text("Reference (optional)") }, singleLine = true, shape = RoundedCornerShape(12.dp)
        )
        OutlinedTextField(
            value = depositRemark, onValueChange = onRemarkChange, modifier = Modifier.fillMaxWidth(),
            label = { Text("Note (optional)") }, singleLine = true, shape = RoundedCornerShape(12.dp)
        )
        // The button is enabled only for an amount within both limits, inclusive, and not while
        // loading. With min 100 and max 5000, "100" and "5000" enable it and "" does not.
        Button(
            onClick = onPay,
            modifier = Modifier.fillMaxWidth().height(54.dp),
            enabled = !isLoading && value != null && value >= min && value <= max,
            shape = RoundedCornerShape(27.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
        ) { ManualDepositButtonContent(isLoading) }
    }
}

/**
 * Asks for the UTR of a UPI payment whose outcome the UPI app did not report; the reference of the
 * payment can be copied (FundsActionHandler case 17).
 */
@Composable
fun utrInputDialog(
    utr: String,
    onUtrChange: (String) -> Unit,
    amount: Double?,
    reference: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The context goes to the copy handler built below.
    val context: Context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Confirm your payment", fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                UtrInputContent(amount, utr, onUtrChange)
                // The reference row appears only when a reference is given; the overload without a
                // reference never shows it.
                if (reference != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("Ref: $reference", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall, modifier = Modifier.weight(1f))
                        // The handler is remembered per context and reference, so a changed
                        // reference gets a new copy handler.
                        val copy = remember(context, reference) { FundsActionHandler(17, context, reference) }
                        IconButton(onClick = { copy() }) { Icon(Icons.Default.ContentCopy, contentDescription = "Copy reference", modifier = Modifier.size(18.dp)) }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onConfirm, content = UtrFieldLambdas.submitLabelLambda) },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    )
}

/**
 * The same dialog for a caller that has no payment reference to show: while [isLoading] the
 * confirm button does nothing.
 */
@Composable
fun utrInputDialog(utr: String, onUtrChange: (String) -> Unit, amount: Double?, isLoading: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    utrInputDialog(utr, onUtrChange, amount, null as String?, if (isLoading) ({}) else onConfirm, onDismiss)

/** The amount of the payment the UTR is asked for. */
@Composable
fun UtrAmountBadge(amount: Double) {
    // "%,.2f" groups thousands and keeps two decimals in the default locale: 12345.5 shows as
    // 12,345.50 in an English locale.
    Text(
        "Amount paid: ₹${"%,.2f".format(amount)}",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = AppColors.accent,
        fontWeight = FontWeight.Bold
    )
}

/** Fixed pieces of the UTR dialog and the deposit result card. */
object UtrFieldLambdas {
    /**
     * These are object properties, created once and shared by every dialog and card that uses
     * them.
     */
    val label: @Composable () -> Unit = { Text("UTR / reference number") }

    /**
     * The RowScope receiver lets it be passed straight in as a TextButton's content.
     */
    val submitLabelLambda: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Text("Submit", color = AppColors.accent, fontWeight = FontWeight.Bold)
    }

    val surfaceContent: @Composable () -> Unit = {
        Text(
            "A deposit that waits for verification is credited once the payment is seen.",
            modifier = Modifier.padding(10.dp),
            color = AppColors.textSecondary,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** A deposit whose payment is not seen yet; the user can ask the server again. */
@Composable
fun ColumnScope.pendingDepositCard(message: String?, onCheck: () -> Unit) {
    // As a ColumnScope extension it can only be called inside a Column.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.warning.copy(alpha = 0.1f))
    ) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Falls back to a fixed text when no message is given; the text takes the width left
            // beside the button.
            Text(message ?: "Deposit waiting for verification", modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 13.sp)
            TextButton(onClick = onCheck) { Text("Check status", color = AppColors.accent, fontWeight = FontWeight.Bold) }
        }
    }
    // Adds 8 dp below the card as a sibling in the caller's Column.
    Spacer(Modifier.height(8.dp))
}

/** One quick amount of the deposit screen: "₹amount", filled while [selected]; a tap calls [onClick]. */
@Composable
fun quickAmountChip(amount: Int, selected: Boolean, onClick: () -> Unit) {
    // Selected chips fill with the accent colour and show bold white text; the others keep a faint
    // border.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(if (selected) AppColors.Accent else AppColors.CardBackground)
            .border(1.5.dp, if (selected) AppColors.Accent else AppColors.TextSecondary.copy(alpha = 0.2f), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The amount is an Int, so no decimals are shown.
        Text("\u20b9$amount", color = if (selected) Color.White else AppColors.TextPrimary, fontSize = 14.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium)
    }
}

/**
 * The sheet of one deposit method: the amount entered, the payee's details and the reference
 * (UTR) and remark of the payment. Confirm hands amount, UTR and remark to [onConfirm] while
 * [enabled]; [onSubmit] pays through the method, [onDismiss] closes the sheet.
 */
@Composable
fun depositMethodSheet(
    state: FundsUiState,
    method: DepositMethod,
    enabled: Boolean,
    onConfirm: (String, String, String) -> Unit,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier
) {
    val clipboardManager = LocalClipboardManager.current
    // The reference and remark live only in this sheet: they start empty each time the sheet
    // enters composition and reach the caller only through Confirm.
    val utr = remember { mutableStateOf("") }
    val remark = remember { mutableStateOf("") }
    Column(modifier = modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(method.displayName, color = AppColors.textPrimary, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        // depositAmount is the raw text from FundsUiState, shown unformatted.
        Text("Amount: \u20b9${state.depositAmount}", color = AppColors.textSecondary)
        selectedMethodDetailsSection(method, clipboardManager)
        // Paying through the method and confirming are separate actions, and both follow enabled.
        TextButton(onClick = onSubmit, enabled = enabled, modifier = Modifier.fillMaxWidth()) { Text("Pay with ${method.displayName}", color = AppColors.accent) }
        // A method without a paymentMode passes "", which gets the UPI label.
        utrInputField(utr.value, { utr.value = it }, method.paymentMode ?: "")
        OutlinedTextField(
            value = remark.value,
            onValueChange = { remark.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Remark (optional)") },
            singleLine = true,
            shape = RoundedCornerShape(12.dp)
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            TextButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text("Cancel") }
            // Confirm passes the amount, reference and remark in that order; blank values are
            // passed as they are.
            Button(
                onClick = { onConfirm(state.depositAmount, utr.value, remark.value) },
                enabled = enabled,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent)
            ) { Text("Confirm", fontWeight = FontWeight.Bold) }
        }
    }
}
