/*
 * Builds the scrollable deposit form from a FundsUiState snapshot and sends each user action back
 * to FundsViewModel. State fields feed the section composables, and their callbacks call the view
 * model's update or submit methods, which produce the next state. The layout branches on whether
 * deposit methods or an admin UPI id exist. If either does, it shows manual deposit details, an
 * optional reference field and a submit button wired to UPI and gateway handlers. Otherwise it
 * falls back to a gateway form whose pay action calls createPayUOrder.
 */
package app.funds.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.CoroutineScope
import app.ui.components.WithdrawalTickerBanner
import app.ui.components.GameVerticalsCallback
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.rememberUpdatedState
import app.bid.actions.FundsActionHandler
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.primary as SurfaceDark
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.textPrimary as TextPrimary

// ─────────────────────────────────────────────────────────────────────────────
//  DEPOSIT SCREEN CONTENT
// ─────────────────────────────────────────────────────────────────────────────
@Composable
fun DepositScreenContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    state: FundsUiState,
    viewModel: FundsViewModel,
    clipboardManager: ClipboardManager,
    selectedDepositMethod: DepositMethod?,
    utrInput: MutableState<String>,
    context: Context,
    scope: CoroutineScope,
    launchUpiApp: ActivityResultLauncher<Intent>
) {
    // This is computed once and reused for the branch choice, manualDepositSection and
    // submitButton, so all three see the same answer in one composition.
    val hasDepositMethods = state.depositMethods.isNotEmpty()
    // The manual section is shown when deposit methods or an admin UPI id are configured
    val showManualDepositSection = hasDepositMethods || state.adminUpiId.isNotEmpty()
    // The scroll state comes from the caller, so the scroll position is kept by whoever owns it
    // rather than reset by this function. The outer padding is applied before sizing so the
    // content stays inside the padded area.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(12.dp))

        // ── Withdrawal ticker ──────────────────────────────────────────────
        WithdrawalTickerBanner(visible = state.showWithdrawalTicker)

        // ── Deposit instructions ───────────────────────────────────────────
        if (state.depositInstructions.isNotBlank()) {
            // The spacer sits inside the condition, so blank instructions leave no extra gap above
            // the amount section.
            Spacer(Modifier.height(16.dp))
            // The card fill and border both derive from the primary colour, at 8% and 20% alpha.
            Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                shape = RoundedCornerShape(12.dp),
                color = SurfaceDark.copy(alpha = 0.08f),
                border = BorderStroke(1.dp, SurfaceDark.copy(alpha = 0.2f))
            ) {
                Row(
                    modifier = Modifier.padding(14.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The content description is null because the text beside the icon carries the
                    // message. The 1dp top padding lines the icon up with the first text line.
                    Icon(
                        Icons.Default.Info, null,
                        tint = SurfaceDark,
                        modifier = Modifier.size(18.dp).padding(top = 1.dp)
                    )
                    Text(
                        state.depositInstructions,
                        fontSize = 12.sp, color = TextPrimary, lineHeight = 18.sp
                    )
                }
            }
        }

        Spacer(Modifier.height(16.dp))

        // The amount is owned by the view model: edits go through updateDepositAmount and come
        // back as state.depositAmount. The chips callback is given state wrapped in
        // rememberUpdatedState, so it reads the current state through that holder.
        amountInputSection(
            amount = state.depositAmount,
            onAmountChange = viewModel::updateDepositAmount,
            min = state.minDeposit,
            max = state.maxDeposit,
            modifier = Modifier.padding(horizontal = 16.dp),
            chips = GameVerticalsCallback(5, rememberUpdatedState(state), viewModel) as LazyListScope.() -> Unit
        )

        Spacer(Modifier.height(20.dp))

        // ── Coupon section ─────────────────────────────────────────────────
        couponSection(
            couponCode = state.couponCode,
            onCouponCodeChange = viewModel::updateCouponCode,
            onValidate = viewModel::validateCoupon,
            onClear = viewModel::clearCoupon,
            isValid = state.isCouponValid,
            message = state.couponValidationMessage,
            isLoading = state.isCouponLoading,
            bonusAmount = state.couponBonusAmount,
            activeCoupons = state.activeCoupons,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Spacer(Modifier.height(24.dp))

        // When this is false the whole manual and UPI path is skipped, and only the gateway form
        // below is offered.
        if (showManualDepositSection) {
            // The UTR typed here is written to the caller's utrInput. The reference typed in
            // utrInputField further down is a different value: it goes to depositTxnRef in the
            // view model.
            manualDepositSection(
                depositMethods = state.depositMethods,
                utrInput = utrInput.value,
                onUtrChange = { utrInput.value = it },
                adminUpiId = state.adminUpiId,
                adminUpiName = state.adminUpiName,
                autoUpiVerify = state.autoUpiVerify,
                clipboardManager = clipboardManager,
                hasDepositMethods = hasDepositMethods,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            // The selected method's own autoUpiVerify flag wins. The screen-wide flag applies only
            // when no method is selected.
            paymentMethodSection(
                autoUpiVerify = selectedDepositMethod?.autoUpiVerify ?: state.autoUpiVerify,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
            )
            // With no selected method the mode defaults to "UPI_INTENT", which the check below
            // never treats as manual.
            val selectedPaymentMode = selectedDepositMethod?.paymentMode ?: "UPI_INTENT"
            // Worked cases: "MANUAL_BANK" is manual whatever this flag is. "MANUAL_UPI" with the
            // flag true is not manual, so the details and reference field are hidden.
            val methodAutoVerify = selectedDepositMethod?.autoUpiVerify ?: false
            // Manual bank transfers, and manual UPI without auto verification, need the details and a reference
            val isManualPayment = selectedPaymentMode == "MANUAL_BANK" ||
                (selectedPaymentMode == "MANUAL_UPI" && !methodAutoVerify)

            // The null check also smart-casts selectedDepositMethod to non-null, which lets it be
            // passed to selectedMethodDetailsSection.
            if (isManualPayment && selectedDepositMethod != null) {
                selectedMethodDetailsSection(
                    selectedDepositMethod,
                    clipboardManager,
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
                Spacer(Modifier.height(8.dp))
                // The field receives the mode string, and its edits update depositTxnRef through
                // the view model.
                utrInputField(
                    depositTxnRef = state.depositTxnRef,
                    onUpdate = viewModel::updateDepositTxnRef,
                    paymentMode = selectedPaymentMode,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // submitButton gets three separate actions and decides inside itself which one to run.
            // onGatewayPay is remembered per method and view model, and each tap constructs a
            // FundsActionHandler and invokes it at once. onManualSubmit is a new lambda on every
            // composition and passes the method selected at that time.
            submitButton(
                state = state,
                selectedDepositMethod = selectedDepositMethod,
                hasDepositMethods = hasDepositMethods,
                actionHandler = remember(context, selectedDepositMethod, scope, viewModel, launchUpiApp) {
                    // The launcher is rebuilt whenever any of the five remember keys changes. This
                    // keeps it from holding an outdated selected method while still reusing it
                    // across recompositions where nothing changed.
                    UpiDepositLauncher(
                        context,
                        selectedDepositMethod,
                        scope,
                        viewModel,
                        launchUpiApp
                    )
                },
                onGatewayPay = remember(selectedDepositMethod, viewModel) { { FundsActionHandler(14, selectedDepositMethod, viewModel)() } },
                onDismissResult = viewModel::clearDepositResult,
                onManualSubmit = { viewModel.submitManualDeposit(selectedDepositMethod) },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        } else {
            // ── No deposit methods or admin UPI configured ────────────────────
            paymentGatewaySection(
                depositTxnRef = state.depositTxnRef,
                onTxnRefChange = viewModel::updateDepositTxnRef,
                depositRemark = state.depositRemark,
                onRemarkChange = viewModel::updateDepositRemark,
                amount = state.depositAmount,
                min = state.minDeposit,
                max = state.maxDeposit,
                isLoading = state.isLoading,
                onPay = viewModel::createPayUOrder,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }

        // The trailing space keeps the last section clear of the bottom edge when the column is
        // scrolled to its end.
        Spacer(Modifier.height(32.dp))
    }
}
