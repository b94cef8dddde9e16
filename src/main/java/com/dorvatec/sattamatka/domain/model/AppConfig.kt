package com.dorvatec.sattamatka.domain.model

// The app's configuration as the repositories hand it on, built from config/app
// (AppConfigBundleDto). Defaults stand for sections the backend left out.

data class AppConfig(
    val payment: PaymentConfig = PaymentConfig(),
    /** Payout multiplier per game type id. */
    val payout: Map<String, Double> = emptyMap(),
    val communication: CommunicationConfig = CommunicationConfig(),
    val market: MarketGameConfig = MarketGameConfig(),
    val betting: BettingConfig = BettingConfig(),
    val registration: RegistrationConfig = RegistrationConfig(),
    val app: AppSettings = AppSettings()
)

/** Deposit and withdrawal rules; upiId/upiName are the payee's (the admin's) UPI account. */
data class PaymentConfig(
    val upiId: String? = null,
    val upiName: String? = null,
    val minDeposit: Double = 0.0,
    val maxDeposit: Double = 0.0,
    val depositMode: String = "MANUAL",
    val autoUpiVerify: Boolean = false,
    val minWithdraw: Double = 0.0,
    val maxWithdraw: Double = 0.0,
    val withdrawDailyLimit: Double = 0.0,
    val withdrawMethods: List<String> = emptyList(),
    val depositMethods: List<DepositMethod> = emptyList(),
    val depositInstructions: String? = null
)

/**
 * One way to deposit. type is UPI, BANK, PAYU or RAZORPAY; paymentMode says how the app takes it:
 * UPI_INTENT (a UPI app), MANUAL_UPI / MANUAL_BANK (pay outside the app, then enter the UTR) or
 * GATEWAY (PayU or Razorpay checkout).
 */
data class DepositMethod(
    val id: Long,
    val type: String,
    val displayName: String,
    val paymentMode: String? = null,
    val gatewayId: String? = null,
    val upiId: String? = null,
    val bankName: String? = null,
    val accountHolder: String? = null,
    val accountNumber: String? = null,
    val ifscCode: String? = null,
    val packageName: String? = null,
    val iconUrl: String? = null,
    val isActive: Boolean = true,
    val displayOrder: Int = 0,
    val autoUpiVerify: Boolean = false
)

data class CommunicationConfig(
    val whatsappNumber: String? = null,
    val whatsappTemplate: String? = null,
    val supportAvailable: Boolean = false,
    val telegram: String? = null,
    val callNumber: String? = null,
    val supportEmail: String? = null,
    val supportTimings: String? = null,
    val websiteUrl: String? = null,
    val howToPlayUrl: String? = null
)

data class MarketGameConfig(
    val sessionRule: String = "OPEN_AND_CLOSE",
    val maxBetsPerUser: Int = 0,
    val maxTotalBetAmount: Double = 0.0
)

data class BettingConfig(
    val enabled: Boolean = true,
    val minAmount: Double = 10.0,
    val maxAmount: Double = 10000.0
)

data class RegistrationConfig(
    val enabled: Boolean = true,
    val welcomeBonus: Double = 0.0,
    val firstDepositBonus: Double = 0.0
)

data class AppSettings(
    val name: String = "Sample App",
    val version: String = "1.0.0",
    val maintenanceMode: Boolean = false,
    val maintenanceMessage: String? = null,
    val showStarlineJackpot: Boolean = true,
    val promoBanners: List<String> = emptyList(),
    val aviatorUrl: String = "",
    val showWithdrawalTicker: Boolean = true
)
