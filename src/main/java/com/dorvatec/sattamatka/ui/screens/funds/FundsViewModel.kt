/*
 * Holds the whole funds state in one MutableStateFlow that the screens read and that the helper
 * functions write directly, since it is internal. Entry points first check the current state
 * synchronously, reject bad input by setting errorMessage, and otherwise launch a coroutine in
 * viewModelScope that calls a helper; the results land back in the same state. Every write uses
 * update with copy, so coroutines running at the same time change only their own fields. Loading
 * starts in init, and a payment-result collector is added once, on the first order.
 */
package com.dorvatec.sattamatka.ui.screens.funds

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ApiResult as Result
import app.data.repository.BalanceLoader
import app.data.repository.PaymentRepository
import app.data.repository.WithdrawRepository
import app.wallet.viewmodel.WalletViewModel2
import app.funds.ui.DepositResultHandler
import app.funds.ui.FundsRefreshTask
import app.funds.ui.FundsStateLoader
import app.funds.ui.FundsUiState
import app.funds.ui.PayuDepositJob
import app.funds.ui.UpiDepositCoroutine
import app.funds.ui.UpiDepositStatusCoroutine
import app.funds.ui.confirmDepositCoroutine
import app.funds.ui.fetchActiveCoupons
import app.funds.ui.fetchPaymentConfig
import app.funds.ui.loadBankDetails
import app.funds.ui.loadPaymentMethods
import app.funds.ui.observePaymentResults
import app.funds.ui.refreshWithdrawTiming
import app.funds.ui.startUpiPayment
import app.funds.ui.submitDepositCoroutine
import app.funds.ui.submitWithdrawalRequest
import app.funds.ui.verifyPayU
import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import session.TokenStore

/**
 * One view model for the funds tab, the deposit, withdraw and bank details screens. Most of the
 * work is in the app.funds.ui helpers (extension functions and coroutines on this class); this
 * class holds the state and the entry points the screens call.
 *
 * repository talks to the funds endpoints, walletRepository loads the server balance,
 * walletViewModel is the app-wide wallet store the balance is published to.
 */
@HiltViewModel
class FundsViewModel @Inject constructor(
    internal val repository: PaymentRepository,
    internal val walletRepository: BalanceLoader,
    internal val walletViewModel: WalletViewModel2,
    internal val withdrawRepository: WithdrawRepository,
    internal val tokenStore: TokenStore
) : ViewModel() {

    /**
     * Internal so the helper functions can write to it; each change is an atomic update of one
     * copied state.
     */
    internal val _uiState = MutableStateFlow(FundsUiState())
    val uiState: StateFlow<FundsUiState> = _uiState.asStateFlow()

    /**
     * Razorpay's checkout reports to MainActivity, which relays the result to every collector;
     * only the view model that opened the order collects it, from its first order on.
     */
    private var paymentResults: Job? = null

    /**
     * The null check starts at most one collector, so a relayed result is never handled twice; the
     * job is never reset, so collection lasts as long as viewModelScope.
     */
    internal fun observePaymentResultsOnce() {
        if (paymentResults == null) paymentResults = viewModelScope.launch { observePaymentResults() }
    }

    init {
        // Runs FundsStateLoader as soon as the view model is created, before any screen calls
        // fetchAppConfig.
        viewModelScope.launch { FundsStateLoader(this@FundsViewModel)() }
    }

    // ---- loading -------------------------------------------------------------------------------

    /** Limits, methods and coupons from config/app, then the saved details, requests and window. */
    fun fetchAppConfig() {
        // These four loads run in sequence in one coroutine, so payment methods load only after
        // the config, coupons and bank details have returned.
        viewModelScope.launch {
            fetchPaymentConfig()
            fetchActiveCoupons()
            loadBankDetails()
            loadPaymentMethods()
        }
        // The withdrawal window and the wallet each run in their own coroutine, so neither waits
        // for the chain above.
        checkWithdrawTiming()
        viewModelScope.launch { refreshWallet() }
    }

    /** Pull to refresh: the balance, then the details (FundsRefreshTask) and the config. */
    fun refresh() {
        viewModelScope.launch {
            // Set before the loads and cleared in finally, so the indicator goes off even when a
            // step throws or the coroutine is cancelled.
            _uiState.update { it.copy(isRefreshing = true) }
            try {
                FundsRefreshTask(this@FundsViewModel)()
                fetchPaymentConfig()
            } finally {
                _uiState.update { it.copy(isRefreshing = false) }
            }
        }
    }

    /** The saved payout details, the request history and a fresh withdrawal window. */
    internal suspend fun refreshDetails() {
        loadBankDetails()
        loadPaymentMethods()
        // true skips the cached window and reads it from the server.
        refreshWithdrawTiming(this, true)
    }

    /** Loads the server balance into the wallet store and this state (DepositResultHandler). */
    internal suspend fun refreshWallet() = DepositResultHandler(this)

    /** Loads the server balance in the background; the balance always comes from the server, so [force] changes nothing. */
    fun loadWallet(force: Boolean) {
        // Every call starts a new load, so repeated calls can run at the same time.
        viewModelScope.launch { refreshWallet() }
    }

    fun clearError() = _uiState.update { it.copy(errorMessage = null) }

    fun showError(message: String?) = _uiState.update {
        // All three loading flags are cleared so no spinner stays on after a failure; a null
        // message becomes "Payment failed".
        it.copy(isLoading = false, isPayULoading = false, isRazorpayLoading = false, errorMessage = message ?: "Payment failed")
    }

    // ---- deposit -------------------------------------------------------------------------------

    fun updateDepositAmount(amount: String) {
        // Digits and one decimal point only; a changed amount needs the coupon checked again.
        val clean = amount.filter { it.isDigit() || it == '.' }
        // An edit with two points is rejected whole: "12.5." keeps the previous amount, while
        // "1a2" is filtered to "12" and accepted.
        if (clean.count { it == '.' } > 1) return
        _uiState.update {
            // An unchanged amount keeps the state as it is, so a validated coupon survives; any
            // real change drops the coupon result and its bonus.
            if (it.depositAmount == clean) it
            else it.copy(depositAmount = clean, isCouponValid = false, couponBonusAmount = 0.0, couponValidationMessage = null)
        }
    }

    fun selectDepositMethod(method: DepositMethod) = _uiState.update {
        // Switching methods clears the entered reference, since a UTR belongs to one method's
        // payment.
        it.copy(selectedDepositMethod = method.type, selectedDepositMethodId = method.id, depositTxnRef = "")
    }

    fun updateDepositTxnRef(ref: String) = _uiState.update { it.copy(depositTxnRef = ref.trim()) }

    fun updateDepositRemark(remark: String) = _uiState.update { it.copy(depositRemark = remark) }

    fun updateCouponCode(code: String) = _uiState.update {
        // Any edit invalidates the earlier check, so validateCoupon must run again before a bonus
        // shows.
        it.copy(couponCode = code.uppercase(), isCouponValid = false, couponBonusAmount = 0.0, couponValidationMessage = null)
    }

    /** Checks the entered coupon against the entered amount (funds/validate-coupon). */
    fun validateCoupon() {
        val state = _uiState.value
        val code = state.couponCode.trim()
        // An amount that does not parse counts as 0, which the check below rejects.
        val amount = state.depositAmount.toDoubleOrNull() ?: 0.0
        if (code.isEmpty()) {
            _uiState.update { it.copy(couponValidationMessage = "Enter coupon code", isCouponValid = false) }
            return
        }
        if (amount <= 0.0) {
            _uiState.update { it.copy(couponValidationMessage = "Enter deposit amount first", isCouponValid = false) }
            return
        }
        applyCoupon(code, amount)
    }

    /** Asks the server whether [code] gives a bonus on [amount] (funds/validate-coupon). */
    fun applyCoupon(code: String, amount: Double) {
        // Set before the launch so the spinner shows at once and the old message disappears.
        _uiState.update { it.copy(isCouponLoading = true, couponValidationMessage = null) }
        viewModelScope.launch {
            when (val result = repository.validateCoupon(code, amount)) {
                is Result.Success -> _uiState.update {
                    // The bonus and pendingCouponCode are kept only when the server reports
                    // success; its message is shown either way.
                    it.copy(
                        isCouponLoading = false,
                        isCouponValid = result.data.success,
                        couponBonusAmount = if (result.data.success) result.data.bonusAmount else 0.0,
                        couponValidationMessage = result.data.message,
                        pendingCouponCode = if (result.data.success) code else null
                    )
                }
                is Result.Failure -> _uiState.update {
                    it.copy(isCouponLoading = false, isCouponValid = false, couponBonusAmount = 0.0, couponValidationMessage = result.message)
                }
            }
        }
    }

    fun clearCoupon() = _uiState.update {
        // Unlike updateCouponCode, this also drops pendingCouponCode.
        it.copy(couponCode = "", couponBonusAmount = 0.0, couponValidationMessage = null, isCouponValid = false, pendingCouponCode = null)
    }

    /** The deposit amount as entered, or null with the reason shown when it breaks the limits. */
    private fun checkedDepositAmount(): Double? {
        val state = _uiState.value
        val amount = state.depositAmount.toDoubleOrNull()
        // The checks run in order: with minDeposit 100 and maxDeposit 50000, "abc" gives "Enter a
        // valid amount", "50" gives "Minimum deposit is ₹100", and "60000" gives the maximum
        // message; toInt drops any fraction of a limit shown in the text.
        val error = when {
            amount == null -> "Enter a valid amount"
            amount < state.minDeposit -> "Minimum deposit is ₹${state.minDeposit.toInt()}"
            amount > state.maxDeposit -> "Maximum deposit is ₹${state.maxDeposit.toInt()}"
            else -> null
        }
        // Only sets an error; an earlier errorMessage is left as it is when the amount passes.
        if (error != null) _uiState.update { it.copy(errorMessage = error) }
        return if (error == null) amount else null
    }

    /** The PayU checkout of the gateway section: opens a PayU order for the entered amount. */
    fun createPayUOrder() {
        // An amount outside the limits returns here, and no order is opened.
        val amount = checkedDepositAmount() ?: return
        viewModelScope.launch { PayuDepositJob(this@FundsViewModel, amount) }
    }

    /** A manual transfer (bank or UPI outside the app) with the payer's UTR. */
    fun submitManualDeposit(method: DepositMethod?) {
        // The amount is checked first, so its error is the one shown even when the method or the
        // UTR is missing as well.
        val amount = checkedDepositAmount() ?: return
        val utr = _uiState.value.depositTxnRef.trim()
        if (method == null) {
            _uiState.update { it.copy(errorMessage = "Choose a deposit method") }
            return
        }
        if (utr.isEmpty()) {
            _uiState.update { it.copy(errorMessage = "Enter the UTR / reference number of your payment") }
            return
        }
        viewModelScope.launch {
            // The method id is sent as a string, and the last argument is an empty string rather
            // than depositRemark.
            submitDepositCoroutine(this@FundsViewModel, amount, method.id.toString(), utr, _uiState.value.userFullName, "")
        }
    }

    /** Pays with a UPI app; the app's answer comes back through [onUpiResult]. */
    suspend fun startUpiDeposit(upiId: String, name: String, packageName: String?, launcher: ActivityResultLauncher<Intent>, context: Context) {
        // A null package name is passed on as an empty string.
        startUpiPayment(upiId, name, packageName ?: "", launcher, context)
    }

    /**
     * The UPI app's answer ("response" extra: txnId=..&responseCode=..&Status=..&txnRef=..&ApprovalRefNo=..).
     * A success with a reference is reported to funds/upi-deposit; a failure is shown; without a
     * reference the payer is asked for the UTR.
     */
    fun onUpiResult(result: ActivityResult) {
        val state = _uiState.value
        // Without lastDepositAmount the result is ignored, because no UPI deposit was started.
        val amount = state.lastDepositAmount ?: return
        // Builds a map from the "response" extra, or wraps a bare Status extra as "Status=…", or
        // starts from an empty string; keys are lowercased and parts without "=" are dropped. For
        // example, "txnId=A1&Status=success&ApprovalRefNo=9" gives status SUCCESS and reference 9.
        val fields = (result.data?.getStringExtra("response") ?: result.data?.getStringExtra("Status")?.let { "Status=$it" } ?: "")
            .split('&').mapNotNull { part -> part.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0].lowercase() to it[1] } }.toMap()
        val status = fields["status"]?.uppercase()
        // ApprovalRefNo wins; txnRef counts only when it differs from state.transactionId, so an
        // echo of the app's own id is never taken as the payer's reference.
        val reference = fields["approvalrefno"]?.takeIf { it.isNotBlank() } ?: fields["txnref"]?.takeIf { it.isNotBlank() && it != state.transactionId }
        when {
            // Only a success with a reference is reported at once; a missing status, any other
            // status, or a success without a reference falls to the last branch, which opens the
            // UTR prompt with the amount and the transaction id.
            status == "SUCCESS" && reference != null -> viewModelScope.launch {
                UpiDepositCoroutine(this@FundsViewModel, amount, state.upiId, reference, "UPI deposit")
            }
            // Both spellings of failure only show an error; nothing is sent to the server.
            status == "FAILURE" || status == "FAILED" -> _uiState.update { it.copy(errorMessage = "Payment failed or cancelled") }
            else -> _uiState.update { it.copy(showUtrInputForPending = true, pendingDepositAmount = amount, pendingUpiTxnRef = state.transactionId) }
        }
    }

    /** The UTR the payer typed after a UPI payment whose outcome the UPI app did not tell. */
    fun submitPendingUtr(utr: String) {
        val state = _uiState.value
        // Runs only after onUpiResult has stored a pending amount.
        val amount = state.pendingDepositAmount ?: return
        if (utr.isBlank()) {
            _uiState.update { it.copy(errorMessage = "Enter the UTR / reference number of your payment") }
            return
        }
        // The prompt is hidden before the coroutine starts, so a second submit cannot come from
        // the same dialog.
        _uiState.update { it.copy(showUtrInputForPending = false) }
        viewModelScope.launch {
            // Reads the snapshot taken on entry: with an open deposit request the UTR confirms
            // that request, otherwise it is reported as a new UPI deposit.
            val requestId = state.activeDepositRequestId
            if (requestId != null) confirmDepositCoroutine(this@FundsViewModel, requestId.toString(), utr.trim())
            else UpiDepositStatusCoroutine(this@FundsViewModel, amount, state.upiId, utr.trim(), "UPI deposit")
        }
    }

    fun dismissPendingUtr() = _uiState.update { it.copy(showUtrInputForPending = false) }

    /** Asks the server again about a deposit that is waiting for its payment (funds/deposit/confirm). */
    fun checkPendingDeposit() {
        val state = _uiState.value
        val requestId = state.activeDepositRequestId ?: return
        // A missing activeTransactionRef is sent as an empty string.
        viewModelScope.launch { confirmDepositCoroutine(this@FundsViewModel, requestId.toString(), state.activeTransactionRef ?: "") }
    }

    /** PayU's page finished (PayUWebViewActivity's result); the server decides what was paid. */
    fun onPayUResult(result: ActivityResult) {
        val data = result.data
        // A missing or blank transaction id stops here, since there is nothing to verify.
        val txnId = data?.getStringExtra(PayUWebViewActivity.RESULT_TXN_ID)?.takeIf { it.isNotBlank() }
            ?: return
        // An explicit status extra wins; otherwise RESULT_OK counts as "success" and any other
        // result code as "cancelled".
        val status = data?.getStringExtra(PayUWebViewActivity.RESULT_STATUS)
            ?: if (result.resultCode == Activity.RESULT_OK) "success" else "cancelled"
        val mihpayid = data?.getStringExtra(PayUWebViewActivity.RESULT_MIHPAYID) ?: ""
        viewModelScope.launch { verifyPayU(txnId, status, mihpayid) }
    }

    fun clearDepositResult() = _uiState.update {
        it.copy(isDepositSuccess = false, depositConfirmStatus = null, depositConfirmMessage = null)
    }

    /** Forgets the entered deposit after it was sent. */
    fun clearDepositState() = _uiState.update {
        // Keeps depositAmount and the chosen method, unlike resetDeposit.
        it.copy(depositTxnRef = "", depositRemark = "", couponCode = "", couponBonusAmount = 0.0, isCouponValid = false,
            couponValidationMessage = null, pendingCouponCode = null)
    }

    /** Leaving the deposit screen: nothing entered there is kept. */
    fun resetDeposit() {
        // Clears the reference and coupon fields first, then the amount, method, error and confirm
        // flags.
        clearDepositState()
        _uiState.update {
            it.copy(depositAmount = "", selectedDepositMethod = null, selectedDepositMethodId = null, errorMessage = null,
                isDepositSuccess = false, depositConfirmStatus = null, depositConfirmMessage = null, showUtrInputForPending = false)
        }
    }

    // ---- withdraw ------------------------------------------------------------------------------

    /** Reads the withdrawal window, from the cache while it is fresh. */
    fun checkWithdrawTiming() {
        // false lets refreshWithdrawTiming use its cached window while that is fresh.
        viewModelScope.launch { refreshWithdrawTiming(this@FundsViewModel, false) }
    }

    /** Reads the withdrawal window from the server. */
    fun refreshWithdrawTiming() {
        viewModelScope.launch { refreshWithdrawTiming(this@FundsViewModel, true) }
    }

    /**
     * Only digits are kept, so "10.5" becomes "105".
     */
    fun updateAmount(amount: String) = _uiState.update { it.copy(withdrawAmount = amount.filter { c -> c.isDigit() }) }

    fun selectWithdrawMethod(method: String) = _uiState.update { it.copy(selectedWithdrawMethod = method) }

    fun toggleTermsAccepted(accepted: Boolean) = _uiState.update { it.copy(isTermsAccepted = accepted) }

    /** Sends the withdrawal with the saved details of the chosen method. */
    fun submitWithdraw() {
        val state = _uiState.value
        // With no method chosen, or an empty or unparsable amount, this returns silently and shows
        // no error.
        val method = state.selectedWithdrawMethod ?: return
        val amount = state.withdrawAmount.toDoubleOrNull() ?: return
        viewModelScope.launch {
            // After the request call returns, the balance and then the request history are
            // reloaded.
            submitWithdrawalRequest(this@FundsViewModel, method, amount, method)
            refreshWallet()
            loadPaymentMethods()
        }
    }

    /** Clears the withdrawal form after a request was accepted. */
    fun resetForm() = _uiState.update { it.copy(withdrawAmount = "", isTermsAccepted = false, selectedWithdrawMethod = null) }

    fun dismissWithdrawSuccess() = _uiState.update { it.copy(isWithdrawSuccess = false) }

    // ---- bank details --------------------------------------------------------------------------

    fun onBankDetailsModeChange(mode: String) = _uiState.update { it.copy(bankDetailsMode = mode) }

    fun updateAccountHolderName(name: String) = _uiState.update { it.copy(accountHolderName = name) }

    fun updateAccountNumber(number: String) = _uiState.update { it.copy(accountNumber = number.filter { c -> c.isDigit() }) }

    /**
     * Uppercased and trimmed on every edit, so the stored code never has a surrounding space.
     */
    fun updateIfscCode(code: String) = _uiState.update { it.copy(ifscCode = code.uppercase().trim()) }

    fun updateBankName(name: String) = _uiState.update { it.copy(bankName = name) }

    fun updateUpiId(upiId: String) = _uiState.update { it.copy(upiId = upiId.trim()) }

    /** Saves the details of the shown mode (funds/bank-details). */
    fun onSubmitBankDetails() {
        val state = _uiState.value
        // Only the fields of the shown mode are sent; any mode other than "Bank" sends only the
        // UPI id, with the bank fields null.
        val dto = if (state.bankDetailsMode == "Bank") {
            BankDetailsDto(state.accountHolderName.trim(), state.accountNumber, state.ifscCode, state.bankName.trim(), null)
        } else {
            BankDetailsDto(null, null, null, null, state.upiId)
        }
        saveBankDetails(dto)
    }

    /** Saves [dto] as the payout details (funds/bank-details), then reads them back. */
    fun saveBankDetails(dto: BankDetailsDto) {
        // Set before the launch; both result branches clear it again.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = repository.saveBankDetails(dto)) {
                is Result.Success -> {
                    _uiState.update { it.copy(isLoading = false, isBankDetailsSaved = true) }
                    // Reloaded after a successful save, so the state shows the details as the
                    // server stored them.
                    loadBankDetails()
                }
                is Result.Failure -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
            }
        }
    }

    fun clearBankSaveSuccess() = _uiState.update { it.copy(isBankDetailsSaved = false) }
}
