/*
 * Decodes config/app into nested settings where every value has a fallback. The four always-read
 * sections default to their empty objects, so an answer without "payment" gives minDeposit 0.0 and
 * depositMode "MANUAL". The optional sections stay null when absent but fill in their own defaults
 * when present; for example, "betting": {} reads as enabled with minAmount 10.0 and maxAmount
 * 10000.0.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// The answer of config/app. payment, payout, communication and market are always read; betting,
// registration, app and homeBanner are optional sections.

@Serializable
data class AppConfigBundleDto(
    val payment: PaymentConfigDto = PaymentConfigDto(),
    val payout: PayoutConfigDto = PayoutConfigDto(),
    val communication: CommunicationConfigDto = CommunicationConfigDto(),
    val market: MarketConfigDto = MarketConfigDto(),
    val betting: BettingConfigDto? = null,
    val registration: RegistrationConfigDto? = null,
    val app: AppSettingsDto? = null,
    val homeBanner: HomeBannerDto? = null
)

/**
 * Deposit and withdrawal limits read 0.0 when not sent, and both method lists read as empty. Each
 * DepositMethodDto carries its own autoUpiVerify next to this section-wide flag. A method sent
 * without isActive or displayOrder counts as active with order 0.
 */
@Serializable
data class PaymentConfigDto(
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
    val depositMethods: List<DepositMethodDto> = emptyList(),
    val depositInstructions: String? = null
)

/**
 * type is UPI, BANK, PAYU or RAZORPAY; the payee fields that do not apply to it are null.
 */
@Serializable
data class DepositMethodDto(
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

/**
 * Payout multiplier per game type id, e.g. "SINGLE_DIGIT" to 9.5.
 */
@Serializable
data class PayoutConfigDto(
    val multipliers: Map<String, Double> = emptyMap()
)

/**
 * Contact and help details, each null when not configured; supportAvailable stays false unless the
 * server sends true.
 */
@Serializable
data class CommunicationConfigDto(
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

/**
 * sessionRule tells which sessions a market takes bets for, e.g. "OPEN_AND_CLOSE".
 */
@Serializable
data class MarketConfigDto(
    val sessionRule: String = "OPEN_AND_CLOSE",
    val maxBetsPerUser: Int = 0,
    val maxTotalBetAmount: Double = 0.0
)

/**
 * Limits for one bet amount; published to BetConfigManager.
 */
@Serializable
data class BettingConfigDto(
    val enabled: Boolean = true,
    val minAmount: Double = 10.0,
    val maxAmount: Double = 10000.0
)

/**
 * Registration stays enabled unless the server sends false, and both bonuses read 0.0 when absent.
 */
@Serializable
data class RegistrationConfigDto(
    val enabled: Boolean = true,
    val welcomeBonus: Double = 0.0,
    val firstDepositBonus: Double = 0.0
)

/**
 * The banner line on the home screen; type is INFO, WARNING or SUCCESS.
 */
@Serializable
data class HomeBannerDto(
    val enabled: Boolean = false,
    val text: String? = null,
    val type: String? = null
)
