/*
 * Wraps the payment, deposit, coupon, bank-detail and app-config calls of SattaApiService and
 * turns each server reply into an ApiResult. Every method follows the same shape: build a request
 * DTO, make one suspend call, test the reply's success flag (and usually that data is non-null),
 * and return Success or Error. Any exception thrown inside the try block becomes an Error carrying
 * the exception message, or "Network error" when that message is null. The class holds no state
 * apart from the injected service, so calls can be made in any order. Gateway flows pair a create
 * call with a matching verify or confirm call.
 */
package app.data.repository

import app.core.ApiResult
import app.network.SattaApiService
import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto
import com.dorvatec.sattamatka.data.remote.dto.CouponItem
import com.dorvatec.sattamatka.data.remote.dto.CouponValidateResponse
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmRequest
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmResponse
import com.dorvatec.sattamatka.data.remote.dto.DepositRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.RazorpayCreateOrderRequest
import com.dorvatec.sattamatka.data.remote.dto.RazorpayCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.RazorpayVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.RazorpayVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositRequest
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositResponse
import com.dorvatec.sattamatka.domain.model.AppConfig
import com.dorvatec.sattamatka.domain.model.AppSettings
import com.dorvatec.sattamatka.domain.model.BettingConfig
import com.dorvatec.sattamatka.domain.model.CommunicationConfig
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.domain.model.MarketGameConfig
import com.dorvatec.sattamatka.domain.model.PaymentConfig
import com.dorvatec.sattamatka.domain.model.RegistrationConfig
import javax.inject.Inject

/**
 * Gets its only dependency, the API service, by constructor injection and keeps no cache, so each
 * call goes to the network.
 */
class PaymentRepository @Inject constructor(
    private val apiService: SattaApiService
) {

    /**
     * Sends the order id, payment id and signature from a finished gateway payment in one request.
     * It succeeds only when the envelope reports success and carries data.
     */
    suspend fun confirmDeposit(
        orderId: String,
        paymentId: String,
        signature: String
    ): ApiResult<DepositConfirmResponse> {
        return try {
            val response = apiService.confirmDeposit(
                DepositConfirmRequest(
                    orderId = orderId,
                    paymentId = paymentId,
                    signature = signature
                )
            )
            if (response.success && response.data != null) {
                ApiResult.Success(response.data)
            } else {
                // The server's message is preferred, and the fixed text is used only when the
                // server sends none.
                ApiResult.Error(response.message ?: "Failed to confirm deposit", null)
            }
        } catch (e: Exception) {
            // The catch covers both the network call and building the result, so a failure in
            // either step reaches the caller as an Error instead of an exception.
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * A PayU order is checked at two levels: the outer response envelope and the success flag
     * inside the returned order data.
     */
    suspend fun createPayUOrder(amount: Double, name: String?, couponCode: String?): ApiResult<PayUCreateOrderResponse> {
        return try {
            val response = apiService.createPayUOrder(
                PayUCreateOrderRequest(amount = amount, firstName = name, couponCode = couponCode)
            )
            if (response.success && response.data != null) {
                // An envelope can report success while the order inside it failed. For example,
                // outer success true with data.success false and data.message null gives
                // Error("Failed to create PayU order").
                if (response.data.success) ApiResult.Success(response.data)
                else ApiResult.Error(response.data.message ?: "Failed to create PayU order", null)
            } else {
                ApiResult.Error(response.message ?: "Failed to create PayU order", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * Mirrors createPayUOrder for Razorpay, but sends txnRef instead of a first name. txnRef and
     * couponCode may be null.
     */
    suspend fun createRazorpayOrder(amount: Double, txnRef: String?, couponCode: String?): ApiResult<RazorpayCreateOrderResponse> {
        return try {
            val response = apiService.createRazorpayOrder(
                RazorpayCreateOrderRequest(amount = amount, txnRef = txnRef, couponCode = couponCode)
            )
            // The same two-level check as for PayU: the envelope must succeed with data, then the
            // order data's own success flag decides the result.
            if (response.success && response.data != null) {
                if (response.data.success) ApiResult.Success(response.data)
                else ApiResult.Error(response.data.message ?: "Failed to create Razorpay order", null)
            } else {
                ApiResult.Error(response.message ?: "Failed to create Razorpay order", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * Submits a deposit made through a chosen method, with reference id, payer name and
     * screenshot, for the server to record.
     */
    suspend fun deposit(
        amount: Double,
        methodId: String,
        refId: String,
        payerName: String,
        screenshot: String
    ): ApiResult<Unit> {
        return try {
            val response = apiService.requestDeposit(
                DepositRequest(
                    amount = amount,
                    methodId = methodId,
                    refId = refId,
                    payerName = payerName,
                    screenshot = screenshot
                )
            )
            // Only the success flag is checked. Any returned data is discarded and the caller gets
            // Unit.
            if (response.success) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.Error(response.message ?: "Deposit failed", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * Maps the config DTO into the domain AppConfig. payment, payout, communication and market are
     * read directly, while betting, registration and app are optional.
     */
    suspend fun fetchAppConfig(): ApiResult<AppConfig> {
        return try {
            val response = apiService.getAppConfig()
            if (response.success && response.data != null) {
                val config = response.data
                // When betting, registration or app is missing, the no-argument default of its
                // domain class is used. Inside app, a null name or version falls back to a fixed
                // string. payout is passed through as the multipliers value without conversion.
                ApiResult.Success(
                    AppConfig(
                        payment = PaymentConfig(
                            upiId = config.payment.upiId,
                            upiName = config.payment.upiName,
                            minDeposit = config.payment.minDeposit,
                            maxDeposit = config.payment.maxDeposit,
                            depositMode = config.payment.depositMode,
                            autoUpiVerify = config.payment.autoUpiVerify,
                            minWithdraw = config.payment.minWithdraw,
                            maxWithdraw = config.payment.maxWithdraw,
                            withdrawDailyLimit = config.payment.withdrawDailyLimit,
                            withdrawMethods = config.payment.withdrawMethods,
                            depositInstructions = config.payment.depositInstructions,
                            depositMethods = config.payment.depositMethods.map {
                                // Copies every deposit method one-to-one in server order. There is
                                // no filtering on isActive and no sorting by displayOrder, so
                                // callers must do either if needed.
                                DepositMethod(
                                    id = it.id,
                                    type = it.type,
                                    displayName = it.displayName,
                                    paymentMode = it.paymentMode,
                                    gatewayId = it.gatewayId,
                                    upiId = it.upiId,
                                    bankName = it.bankName,
                                    accountHolder = it.accountHolder,
                                    accountNumber = it.accountNumber,
                                    ifscCode = it.ifscCode,
                                    packageName = it.packageName,
                                    iconUrl = it.iconUrl,
                                    isActive = it.isActive,
                                    displayOrder = it.displayOrder,
                                    autoUpiVerify = it.autoUpiVerify
                                )
                            }
                        ),
                        payout = config.payout.multipliers,
                        communication = CommunicationConfig(
                            whatsappNumber = config.communication.whatsappNumber,
                            whatsappTemplate = config.communication.whatsappTemplate,
                            supportAvailable = config.communication.supportAvailable,
                            telegram = config.communication.telegram,
                            callNumber = config.communication.callNumber,
                            supportEmail = config.communication.supportEmail,
                            supportTimings = config.communication.supportTimings,
                            websiteUrl = config.communication.websiteUrl,
                            howToPlayUrl = config.communication.howToPlayUrl
                        ),
                        market = MarketGameConfig(
                            sessionRule = config.market.sessionRule,
                            maxBetsPerUser = config.market.maxBetsPerUser,
                            maxTotalBetAmount = config.market.maxTotalBetAmount
                        ),
                        betting = config.betting?.let { dto ->
                            BettingConfig(
                                enabled = dto.enabled,
                                minAmount = dto.minAmount,
                                maxAmount = dto.maxAmount
                            )
                        } ?: BettingConfig(),
                        registration = config.registration?.let { dto ->
                            RegistrationConfig(
                                enabled = dto.enabled,
                                welcomeBonus = dto.welcomeBonus,
                                firstDepositBonus = dto.firstDepositBonus
                            )
                        } ?: RegistrationConfig(),
                        app = config.app?.let { dto ->
                            AppSettings(
                                name = dto.name ?: "Sample App",
                                version = dto.version ?: "1.0.0",
                                maintenanceMode = dto.maintenanceMode,
                                maintenanceMessage = dto.maintenanceMessage,
                                showStarlineJackpot = dto.showStarlineJackpot,
                                promoBanners = dto.promoBanners,
                                aviatorUrl = dto.aviatorUrl,
                                showWithdrawalTicker = dto.showWithdrawalTicker
                            )
                        } ?: AppSettings()
                    )
                )
            } else {
                // A success flag without data also lands here, so the caller sees "Failed to fetch
                // config" unless the server supplied a message.
                ApiResult.Error(response.message ?: "Failed to fetch config", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * The result type is nullable because only the success flag is tested. A successful reply with
     * no data yields Success(null), and callers must handle that case.
     */
    suspend fun fetchBankDetails(): ApiResult<BankDetailsDto?> {
        return try {
            val response = apiService.getBankDetails()
            if (response.success) {
                ApiResult.Success(response.data)
            } else {
                ApiResult.Error(response.message ?: "Failed to fetch bank details", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * Returns the fund request list exactly as received. An empty list is still a Success; only a
     * null list becomes an Error.
     */
    suspend fun fetchRequests(): ApiResult<List<FundRequestItem>> {
        return try {
            val response = apiService.getFundRequests()
            if (response.success && response.data != null) {
                ApiResult.Success(response.data)
            } else {
                ApiResult.Error(response.message ?: "Failed to fetch requests", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * Sends the given DTO unchanged. Success depends only on the envelope flag, so any data the
     * server echoes back is ignored.
     */
    suspend fun saveBankDetails(dto: BankDetailsDto): ApiResult<Unit> {
        return try {
            val response = apiService.saveBankDetails(dto)
            if (response.success) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.Error(response.message ?: "Failed to save bank details", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * Records a UPI transfer by its UTR, payer details, remark and screenshot. Unlike deposit, the
     * server's deposit record is returned, and a null record is treated as failure.
     */
    suspend fun createUpiDeposit(
        amount: Double,
        utr: String,
        payerName: String,
        payerUpi: String,
        remark: String,
        screenshot: String
    ): ApiResult<UpiDepositResponse> {
        return try {
            val response = apiService.createUpiDeposit(
                UpiDepositRequest(
                    amount = amount,
                    utr = utr,
                    payerName = payerName,
                    payerUpi = payerUpi,
                    remark = remark,
                    screenshot = screenshot
                )
            )
            if (response.success && response.data != null) {
                ApiResult.Success(response.data)
            } else {
                ApiResult.Error(response.message ?: "Deposit failed", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * The code and amount go to the service as two separate arguments, not wrapped in a request
     * DTO. The server's validation result comes back as-is.
     */
    suspend fun validateCoupon(code: String, amount: Double): ApiResult<CouponValidateResponse> {
        return try {
            val response = apiService.validateCoupon(code, amount)
            if (response.success && response.data != null) {
                ApiResult.Success(response.data)
            } else {
                ApiResult.Error(response.message ?: "Failed to validate coupon", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * The amount is a String here, unlike the Double used by the create calls. It is passed to the
     * server as given, together with the PayU transaction and status fields.
     */
    suspend fun verifyPayU(
        txnId: String,
        amount: String,
        mihpayid: String,
        status: String
    ): ApiResult<PayUVerifyResponse> {
        return try {
            val response = apiService.verifyPayUPayment(
                PayUVerifyRequest(txnId = txnId, amount = amount, mihpayid = mihpayid, status = status)
            )
            if (response.success && response.data != null) {
                ApiResult.Success(response.data)
            } else {
                ApiResult.Error(response.message ?: "Verification failed", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * The plain parameter names map onto the razorpay-prefixed fields of the request. The same id
     * and signature values are also accepted by confirmDeposit.
     */
    suspend fun verifyRazorpay(
        paymentId: String,
        orderId: String,
        signature: String
    ): ApiResult<RazorpayVerifyResponse> {
        return try {
            val response = apiService.verifyRazorpayPayment(
                RazorpayVerifyRequest(razorpayPaymentId = paymentId, razorpayOrderId = orderId, razorpaySignature = signature)
            )
            if (response.success && response.data != null) {
                ApiResult.Success(response.data)
            } else {
                ApiResult.Error(response.message ?: "Verification failed", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }

    /**
     * Loads the currently active coupons. An empty list counts as Success, and only a missing list
     * or a failed envelope gives an Error.
     */
    suspend fun fetchActiveCoupons(): ApiResult<List<CouponItem>> {
        return try {
            val response = apiService.getActiveCoupons()
            if (response.success && response.data != null) {
                ApiResult.Success(response.data)
            } else {
                ApiResult.Error(response.message ?: "Failed to fetch active coupons", null)
            }
        } catch (e: Exception) {
            ApiResult.Error(e.message ?: "Network error", null)
        }
    }
}
