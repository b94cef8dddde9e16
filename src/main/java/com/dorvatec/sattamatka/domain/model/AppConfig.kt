/*
 * Plain domain types that hold the app configuration; they carry no serialization annotation, so
 * repositories build them from what they decode. AppConfig groups one object per concern: payment,
 * payout rates, support channels, market and betting limits, registration, app-wide switches and
 * the home banner. Of AppConfig's fields only homeBanner has a default, a disabled banner with
 * empty text, so a source without a banner needs no special case.
 */
package com.dorvatec.sattamatka.domain.model

/** The app's configuration from config/app, as the repositories map it. */
data class AppConfig(
    val payment: PaymentConfig,
    val payout: Map<String, Double>,
    val communication: CommunicationConfig,
    val market: MarketGameConfig,
    val betting: BettingConfig,
    val registration: RegistrationConfig,
    val app: AppSettings,
    val homeBanner: HomeBanner = HomeBanner(),
)

/**
 * No field has a default, so a mapper must supply every one; the nullable strings stand for values
 * the source may not give.
 */
data class PaymentConfig(
    val upiId: String?,
    val upiName: String?,
    val minDeposit: Double,
    val maxDeposit: Double,
    val depositMode: String,
    val autoUpiVerify: Boolean,
    val minWithdraw: Double,
    val maxWithdraw: Double,
    val withdrawDailyLimit: Double,
    val withdrawMethods: List<String>,
    val depositMethods: List<DepositMethod>,
    val depositInstructions: String?,
)

/** One way to pay in; type is UPI, BANK, PAYU or RAZORPAY. */
data class DepositMethod(
    val id: Long,
    val type: String,
    val displayName: String,
    val paymentMode: String?,
    val gatewayId: String?,
    val upiId: String?,
    val bankName: String?,
    val accountHolder: String?,
    val accountNumber: String?,
    val ifscCode: String?,
    val packageName: String?,
    val iconUrl: String?,
    val isActive: Boolean,
    val displayOrder: Int,
    val autoUpiVerify: Boolean,
)

/** The support channels; a null channel is not offered. */
data class CommunicationConfig(
    val whatsappNumber: String?,
    val whatsappTemplate: String?,
    val supportAvailable: Boolean,
    val telegram: String?,
    val callNumber: String?,
    val supportEmail: String?,
    val supportTimings: String?,
    val websiteUrl: String?,
    val howToPlayUrl: String?,
)

/**
 * sessionRule is kept as the source's string and is not parsed here.
 */
data class MarketGameConfig(
    val sessionRule: String,
    val maxBetsPerUser: Int,
    val maxTotalBetAmount: Double,
)

/** The limits of one bet amount. */
data class BettingConfig(
    val enabled: Boolean = true,
    val minAmount: Double = 10.0,
    val maxAmount: Double = 10000.0,
)

/**
 * The defaults leave registration open with no welcome or first-deposit bonus.
 */
data class RegistrationConfig(
    val enabled: Boolean = true,
    val welcomeBonus: Double = 0.0,
    val firstDepositBonus: Double = 0.0,
)

/**
 * Every field has a default, so AppSettings() gives a full set with maintenance off and both the
 * starline jackpot and the withdrawal ticker shown.
 */
data class AppSettings(
    val name: String = "Example Games",
    val version: String = "1.0.0",
    val maintenanceMode: Boolean = false,
    val maintenanceMessage: String? = null,
    val showStarlineJackpot: Boolean = true,
    val promoBanners: List<String> = emptyList(),
    val aviatorUrl: String = "http://10.0.2.2",
    val showWithdrawalTicker: Boolean = true,
)

/** The notice line on the home screen; type is INFO, WARNING or SUCCESS. */
data class HomeBanner(
    val enabled: Boolean = false,
    val text: String = "",
    val type: String = "INFO",
)
