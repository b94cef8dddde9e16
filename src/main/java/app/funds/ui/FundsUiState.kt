/*
 * Holds one immutable snapshot of the funds screen's state, covering wallet balance and limits,
 * deposit and withdrawal forms, PayU and Razorpay order progress, bank details, fund requests and
 * coupons. Every field has a default, so a fresh instance is a usable empty state. Changes are
 * made by copying: the helper methods and `copy` return a new instance, and the caller must keep
 * that result for the change to take effect. Typed amounts are stored as strings, while the
 * configured limits are doubles.
 */
package app.funds.ui

import com.dorvatec.sattamatka.data.remote.dto.CouponItem
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.data.remote.dto.RazorpayCreateOrderResponse

/**
 * `quickAmounts` always starts with `minWithdraw` truncated to an Int, then adds only the fixed
 * round amounts strictly above the unconverted minimum. For example, 100.0 gives [100, 1000, 2000,
 * 5000, 10000], and 1500.0 gives [1500, 2000, 5000, 10000]. With a minimum of 1000.0, the filter
 * drops the fixed 1000, so the list is [1000, 2000, 5000, 10000]. `withCouponCleared` resets the
 * code, bonus, message and validity flag, but leaves `pendingCouponCode`, `isCouponLoading` and
 * `activeCoupons` as they were.
 */
data class FundsUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    
    // Balance & Config
    val walletBalance: Double = 0.0,
    val logoutTrigger: Boolean = false,
    val minDeposit: Double = 100.0,
    val maxDeposit: Double = 20_000.0,
    val minWithdraw: Double = 100.0,
    val maxWithdraw: Double = 50_000.0,
    val withdrawDailyLimit: Double = 100_000.0,
    val depositMode: String = "MANUAL",
    val autoUpiVerify: Boolean = false,
    val withdrawMethods: List<String> = emptyList(),
    val depositMethods: List<DepositMethod> = emptyList(),
    val adminUpiId: String = "",
    val adminUpiName: String = "",
    val depositInstructions: String = "",
    val showWithdrawalTicker: Boolean = true,
    
    // Deposit State
    val depositAmount: String = "",
    val selectedDepositMethod: String? = null,
    val selectedDepositMethodId: Long? = null,
    val depositTxnRef: String = "",
    val depositRemark: String = "",
    val transactionId: String? = null,
    val depositUpiId: String = "",
    val isDepositSuccess: Boolean = false,
    val lastDepositAmount: Double? = null,
    val lastDepositMethod: String? = null,
    val pendingUpiTxnRef: String? = null,
    val depositConfirmStatus: String? = null,
    val depositConfirmMessage: String? = null,
    val showUtrInputForPending: Boolean = false,
    val pendingDepositAmount: Double? = null,
    val activeDepositRequestId: Long? = null,
    val activeTransactionRef: String? = null,

    // PayU state
    val payuOrderData: PayUCreateOrderResponse? = null,
    val isPayULoading: Boolean = false,
    val payuError: String? = null,

    // Razorpay state
    val razorpayOrderData: RazorpayCreateOrderResponse? = null,
    val isRazorpayLoading: Boolean = false,
    val razorpayError: String? = null,

    
    // Withdraw State
    val withdrawAmount: String = "",
    val selectedWithdrawMethod: String? = null,
    val isTermsAccepted: Boolean = false,
    val isWithdrawSuccess: Boolean = false,
    val lastWithdrawAmount: Double? = null,
    val lastWithdrawMethod: String? = null,
    val lastWithdrawRequestedAt: Long? = null,
    val withdrawTiming: WithdrawTimingState = WithdrawTimingState(),
    
    // Bank State
    val accountHolderName: String = "",
    val accountNumber: String = "",
    val bankName: String = "",
    val ifscCode: String = "",
    val upiId: String = "",
    val isBankDetailsSaved: Boolean = false,
    val bankDetailsMode: String = "Bank",
    
    // Requests
    val fundRequests: List<FundRequestItem> = emptyList(),
    val userMobile: String = "",
    val userFullName: String = "",
    
    // Coupon State
    val couponCode: String = "",
    val couponBonusAmount: Double = 0.0,
    val couponValidationMessage: String? = null,
    val isCouponValid: Boolean = false,
    val isCouponLoading: Boolean = false,
    val pendingCouponCode: String? = null,
    val activeCoupons: List<CouponItem> = emptyList()
) {
    /** Quick withdrawal amounts: the minimum, then round amounts above it. */
    val quickAmounts: List<Int>
        get() = (listOf(minWithdraw.toInt()) + listOf(1000, 2000, 5000, 10000).filter { it > minWithdraw }).distinct()

    /** This state with another chosen deposit method id (null: none). */
    fun withSelectedDepositMethodId(id: Long?) = copy(selectedDepositMethodId = id)

    /** This state with [message] under the coupon field. */
    fun withCouponMessage(message: String?) = copy(couponValidationMessage = message)

    /** This state with the coupon field, its bonus, message and validity cleared. */
    fun withCouponCleared() = copy(couponCode = "", couponBonusAmount = 0.0, couponValidationMessage = null, isCouponValid = false)
}
