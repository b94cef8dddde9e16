package app.network

import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.AppConfigBundleDto
import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto
import com.dorvatec.sattamatka.data.remote.dto.BetBatchResponse
import com.dorvatec.sattamatka.data.remote.dto.BetListResponse
import com.dorvatec.sattamatka.data.remote.dto.BetResponse
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordRequest
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordResponse
import com.dorvatec.sattamatka.data.remote.dto.ChartResponse
import com.dorvatec.sattamatka.data.remote.dto.CheckUserRequest
import com.dorvatec.sattamatka.data.remote.dto.CheckUserResponse
import com.dorvatec.sattamatka.data.remote.dto.CouponItem
import com.dorvatec.sattamatka.data.remote.dto.CouponValidateResponse
import com.dorvatec.sattamatka.data.remote.dto.CreateDisputeRequest
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmRequest
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmResponse
import com.dorvatec.sattamatka.data.remote.dto.DepositRequest
import com.dorvatec.sattamatka.data.remote.dto.DisputeResponse
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.data.remote.dto.LoginRequest
import com.dorvatec.sattamatka.data.remote.dto.LoginResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketDetailResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketListResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketStateOnlyResponse
import com.dorvatec.sattamatka.data.remote.dto.NoticeCountResponse
import com.dorvatec.sattamatka.data.remote.dto.NoticeListResponse
import com.dorvatec.sattamatka.data.remote.dto.PassbookResponse
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.ProfileResponse
import com.dorvatec.sattamatka.data.remote.dto.RazorpayCreateOrderRequest
import com.dorvatec.sattamatka.data.remote.dto.RazorpayCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.RazorpayVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.RazorpayVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUsersResponse
import com.dorvatec.sattamatka.data.remote.dto.ResultResponse
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositRequest
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositResponse
import com.dorvatec.sattamatka.data.remote.dto.ValidateReferralRequest
import com.dorvatec.sattamatka.data.remote.dto.ValidateReferralResponse
import com.dorvatec.sattamatka.data.remote.dto.WalletBalanceResponse
import com.dorvatec.sattamatka.data.remote.dto.WinHistoryResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawListResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequest
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestDto
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawTimingResponse
import com.dorvatec.sattamatka.domain.model.JackpotBet
import com.dorvatec.sattamatka.domain.model.JackpotBetHistoryResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.JackpotPlaceBetRequest
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetRequest
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineDashboardResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineHistoryPage
import com.dorvatec.sattamatka.notification.FcmTokenRequest
import com.dorvatec.sattamatka.notification.FcmTokenUnregisterRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * SattaApiService — Retrofit interface for all API calls.
 *
 * HOW IT WORKS:
 * - Each `suspend fun` = one HTTP call
 * - `@POST/GET` = HTTP method + URL path
 * - `@Body` = request body
 * - `@Path` = URL parameter (e.g., /market/{id}/state → id)
 * - `@Query` = URL query parameter (e.g., ?page=0&size=20)
 * - Return type = ApiEnvelope<T> wrapping the server payload
 */
interface SattaApiService {

    // ================================================================
    // AUTHENTICATION
    // ================================================================

    /** Login */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): ApiEnvelope<LoginResponse>

    /** Check if a user is already registered */
    @POST("auth/check-user")
    suspend fun checkUser(@Body request: CheckUserRequest): ApiEnvelope<CheckUserResponse>

    /** Create new account */
    @POST("auth/signup")
    suspend fun signUp(@Body request: SignupRequest): ApiEnvelope<Unit>

    /** Change user password */
    @POST("api/v1/auth/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ApiEnvelope<ChangePasswordResponse>

    // ================================================================
    // USER PROFILE & WALLET
    // ================================================================

    /** Get user profile */
    @GET("user/profile")
    suspend fun getProfile(): ApiEnvelope<ProfileResponse>

    /** Get wallet balance */
    @GET("wallet/balance")
    suspend fun getWalletBalance(): ApiEnvelope<WalletBalanceResponse>

    // ================================================================
    // MARKETS
    // ================================================================

    /** All markets */
    @GET("market/list")
    suspend fun getMarketList(): ApiEnvelope<MarketListResponse>

    /** Single market detail */
    @GET("market/{id}")
    suspend fun getMarketDetail(@Path("id") marketId: Long): ApiEnvelope<MarketDetailResponse>

    /** State-only call for a market */
    @GET("market/{id}/state")
    suspend fun getMarketState(@Path("id") marketId: Long): ApiEnvelope<MarketStateOnlyResponse>

    /** Results for a specific market */
    @GET("market/{id}/results")
    suspend fun getMarketResults(@Path("id") marketId: Long): ApiEnvelope<ResultResponse>

    // ================================================================
    // MARKET CHART
    // ================================================================

    /** Chart data with pagination and an optional date range */
    @GET("market/{id}/chart")
    suspend fun getMarketChart(
        @Path("id") marketId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?
    ): ApiEnvelope<ChartResponse>

    // ================================================================
    // GAME TYPES
    // ================================================================

    /** All game types */
    @GET("game/types")
    suspend fun getGameTypes(): ApiEnvelope<List<GameTypeDto>>

    // ================================================================
    // BETTING
    // ================================================================

    /** Place single bet */
    @POST("bet/place")
    suspend fun placeBet(@Body request: PlaceBetRequest): ApiEnvelope<BetResponse>

    /** Place multiple bets in one request */
    @POST("bet/place-batch")
    suspend fun placeBetBatch(@Body request: PlaceBetBatchRequest): ApiEnvelope<BetBatchResponse>

    /** Place sangam bets */
    @POST("bet/place-sangam")
    suspend fun placeSangamBatch(@Body request: PlaceSangamBatchRequest): ApiEnvelope<BetBatchResponse>

    /** Bet history with page and size */
    @GET("bet/history")
    suspend fun getBetHistory(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiEnvelope<BetListResponse>

    // ================================================================
    // TRANSACTIONS & WITHDRAWALS
    // ================================================================

    /** Passbook with optional date range and type filter */
    @GET("wallet/transactions")
    suspend fun getPassbook(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("type") type: String?
    ): ApiEnvelope<PassbookResponse>

    /** Submit withdraw request */
    @POST("funds/withdraw-request")
    suspend fun submitWithdrawRequest(@Body request: WithdrawRequest): ApiEnvelope<Unit>

    /** Get withdrawal timing */
    @GET("api/withdraw/timing")
    suspend fun getWithdrawTiming(): ApiEnvelope<WithdrawTimingResponse>

    /** Get user's withdrawal request history */
    @GET("api/withdraw/list")
    suspend fun getWithdrawList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiEnvelope<WithdrawListResponse>

    /** Submit withdrawal request */
    @POST("api/withdraw/request")
    suspend fun requestWithdraw(@Body request: WithdrawRequestDto): ApiEnvelope<WithdrawRequestResponse>

    /** Get saved bank details */
    @GET("funds/bank-details")
    suspend fun getBankDetails(): ApiEnvelope<BankDetailsDto>

    /** Save bank details */
    @POST("funds/bank-details")
    suspend fun saveBankDetails(@Body request: BankDetailsDto): ApiEnvelope<Unit>

    // ================================================================
    // DEPOSITS
    // ================================================================

    /** Request deposit */
    @POST("funds/deposit-request")
    suspend fun requestDeposit(@Body request: DepositRequest): ApiEnvelope<Unit>

    /** Create Razorpay order */
    @POST("api/razorpay/create-order")
    suspend fun createRazorpayOrder(@Body request: RazorpayCreateOrderRequest): ApiEnvelope<RazorpayCreateOrderResponse>

    /** Verify Razorpay payment */
    @POST("api/razorpay/verify")
    suspend fun verifyRazorpayPayment(@Body request: RazorpayVerifyRequest): ApiEnvelope<RazorpayVerifyResponse>

    /** Create PayU order */
    @POST("api/payu/create-order")
    suspend fun createPayUOrder(@Body request: PayUCreateOrderRequest): ApiEnvelope<PayUCreateOrderResponse>

    /** Verify PayU payment */
    @POST("api/payu/verify")
    suspend fun verifyPayUPayment(@Body request: PayUVerifyRequest): ApiEnvelope<PayUVerifyResponse>

    /** Create UPI deposit request */
    @POST("funds/upi-deposit")
    suspend fun createUpiDeposit(@Body request: UpiDepositRequest): ApiEnvelope<UpiDepositResponse>

    /** Confirm Deposit Payment */
    @POST("funds/deposit/confirm")
    suspend fun confirmDeposit(@Body request: DepositConfirmRequest): ApiEnvelope<DepositConfirmResponse>

    /** Get fund request history */
    @GET("funds/requests")
    suspend fun getFundRequests(): ApiEnvelope<List<FundRequestItem>>

    /** Get active coupons for deposit */
    @GET("funds/active-coupons")
    suspend fun getActiveCoupons(): ApiEnvelope<List<CouponItem>>

    /** Validate coupon code against deposit amount */
    @GET("funds/validate-coupon")
    suspend fun validateCoupon(
        @Query("code") couponCode: String,
        @Query("amount") depositAmount: Double
    ): ApiEnvelope<CouponValidateResponse>

    // ================================================================
    // NOTICES
    // ================================================================

    /** Active notices for a client */
    @GET("notices/active")
    suspend fun getActiveNotices(@Query("clientId") clientId: Long): ApiEnvelope<NoticeListResponse>

    /** Notice count for a client */
    @GET("notices/count")
    suspend fun getNoticeCount(@Query("clientId") clientId: Long): ApiEnvelope<NoticeCountResponse>

    // ================================================================
    // REFERRAL
    // ================================================================

    /** Referral statistics */
    @GET("api/referral/my-stats")
    suspend fun getReferralStats(): ApiEnvelope<ReferralStatsResponse>

    /** List of referred users */
    @GET("api/referral/my-referrals")
    suspend fun getReferredUsers(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiEnvelope<ReferredUsersResponse>

    /** Validate a referral code */
    @POST("api/referral/validate-code")
    suspend fun validateReferralCode(@Body request: ValidateReferralRequest): ApiEnvelope<ValidateReferralResponse>

    /** Get referral program details */
    @GET("api/referral/program-details")
    suspend fun getReferralProgramDetails(): ApiEnvelope<ReferralProgramDetailsResponse>

    // ================================================================
    // WIN HISTORY
    // ================================================================

    /** Paginated win history with optional date range */
    @GET("bet/wins")
    suspend fun getWinHistory(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?
    ): ApiEnvelope<WinHistoryResponse>

    // ================================================================
    // DISPUTES
    // ================================================================

    /** List user's dispute requests */
    @GET("api/disputes")
    suspend fun getDisputes(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiEnvelope<List<DisputeResponse>>

    /** Create a new dispute request */
    @POST("api/disputes/create")
    suspend fun createDispute(@Body request: CreateDisputeRequest): ApiEnvelope<Long>

    // ================================================================
    // FCM TOKEN
    // ================================================================

    /** Register FCM token with backend */
    @POST("api/fcm/register")
    suspend fun registerFcmToken(@Body request: FcmTokenRequest): ApiEnvelope<Unit>

    /** Unregister FCM token */
    @POST("api/fcm/unregister")
    suspend fun unregisterFcmToken(@Body request: FcmTokenUnregisterRequest): ApiEnvelope<Unit>

    // ================================================================
    // APP CONFIG
    // ================================================================

    /** App configuration bundle */
    @GET("config/app")
    suspend fun getAppConfig(): ApiEnvelope<AppConfigBundleDto>

    // ================================================================
    // JACKPOT API (/api/v1/jackpot/...)
    // ================================================================

    /** Get jackpot markets */
    @GET("api/v1/jackpot/markets")
    suspend fun getJackpotMarkets(): ApiEnvelope<List<JackpotMarket>>

    /** Place a jackpot bet */
    @POST("api/v1/jackpot/bets")
    suspend fun placeJackpotBet(@Body request: JackpotPlaceBetRequest): ApiEnvelope<JackpotBet>

    /** Get user's jackpot bets with pagination */
    @GET("api/v1/jackpot/bets/history")
    suspend fun getJackpotBetHistory(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiEnvelope<JackpotBetHistoryResponse>

    /** Get user's pending jackpot bets */
    @GET("api/v1/jackpot/bets/pending")
    suspend fun getPendingJackpotBets(): ApiEnvelope<List<JackpotBet>>

    // ================================================================
    // STARLINE API (/api/v1/starline/...)
    // ================================================================

    /** Starline games with their slots, today's results, payouts and the user's figures */
    @GET("api/v1/starline/dashboard")
    suspend fun getStarlineDashboard(@Query("gameName") gameName: String?): ApiEnvelope<StarlineDashboardResponse>

    /** Place the bets of one starline slot */
    @POST("api/v1/starline/bets")
    suspend fun placeStarlineBet(@Body request: StarlineBetRequest): ApiEnvelope<StarlineBetResponse>

    /** Get user's starline bets with pagination */
    @GET("api/v1/starline/bets/history")
    suspend fun getStarlineBetHistory(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiEnvelope<StarlineHistoryPage>
}
