/*
 * Fetches the app configuration once from the API, maps the response into domain objects and keeps
 * the result in memory. loadConfig returns the cached AppConfig if there is one. Otherwise it
 * calls SattaApiService and turns every outcome, including thrown HTTP, network and other
 * exceptions, into an ApiResult; on success it builds the domain model. A successful build is
 * cached, and its betting limits are pushed into BetConfigManager's limits flow. Failures are not
 * cached, so the next call goes back to the network.
 */
package app.data.repository

import app.core.ApiResult as Result
import config.BetConfigManager
import app.network.SattaApiService
import com.dorvatec.sattamatka.data.remote.dto.AppConfigBundleDto
import com.dorvatec.sattamatka.data.remote.dto.AppSettingsDto
import com.dorvatec.sattamatka.data.remote.dto.BettingConfigDto
import com.dorvatec.sattamatka.data.remote.dto.RegistrationConfigDto
import com.dorvatec.sattamatka.domain.model.AppConfig
import com.dorvatec.sattamatka.domain.model.AppSettings
import com.dorvatec.sattamatka.domain.model.BettingConfig
import com.dorvatec.sattamatka.domain.model.CommunicationConfig
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.domain.model.HomeBanner
import com.dorvatec.sattamatka.domain.model.MarketGameConfig
import com.dorvatec.sattamatka.domain.model.PaymentConfig
import com.dorvatec.sattamatka.domain.model.RegistrationConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import java.io.IOException

/**
 * Loads the full application configuration from the backend in a single API call.
 *
 * Result is cached in-memory after first successful load.
 * Also updates [BetConfigManager] with min/max bet limits.
 */
class AppConfigRepository @Inject constructor(
    private val apiService: SattaApiService,
    private val betConfigManager: BetConfigManager
) {

    /**
     * Holds the last successfully mapped configuration for this instance. It stays null after any
     * failure, and once set it is never cleared here, so later server changes are not picked up by
     * this instance.
     */
    private var cachedConfig: AppConfig? = null

    suspend fun loadConfig(): Result<AppConfig> {
        // A cached config is returned at once, with no network call and without publishing the bet
        // limits again.
        cachedConfig?.let { return Result.Success(it) }

        // Turns the raw call into a Result so the mapping below only has to handle two cases.
        val result: Result<AppConfigBundleDto> = try {
            val envelope = apiService.getAppConfig()
            // Both the success flag and non-null data are required; a reply with success true but
            // no data is treated as a failure.
            if (envelope.success && envelope.data != null) {
                Result.Success(envelope.data)
            } else {
                // Prefixes the server message with its error code when one is sent: code E12 and
                // message Closed give E12::Closed. Without a code, the message is used alone.
                Result.Failure(
                    message = envelope.errorCode?.let { "$it::${envelope.message}" }
                        ?: envelope.message,
                    null
                )
            }
        } catch (e: HttpException) {
            // Only 401 gets its own marker string; any other status, such as 500, becomes "HTTP
            // 500: Server error".
            when (e.code()) {
                401 -> Result.Failure("UNAUTHORIZED", null)
                else -> Result.Failure("HTTP ${e.code()}: Server error", null)
            }
        } catch (e: IOException) {
            // IOException covers connection and timeout failures. It is caught before the generic
            // Exception handler, which would otherwise take it.
            Result.Failure("Network error: check connection", null)
        } catch (e: Exception) {
            // Any other exception keeps its own message, or a generic text when it has none.
            Result.Failure(e.message ?: "Unknown error", null)
        }

        // On failure the stored message goes through toUserMessage before it is returned; on
        // success the DTO is mapped, cached and published.
        return when (result) {
            is Result.Success -> {
                val dto = result.data
                // Payment, payout, communication and market sections are read without null checks.
                // Betting, registration, app and home banner are optional and fall back to the
                // domain defaults when null. Inside the app section, a missing name or version
                // falls back to fixed strings. A banner with no text gets an empty string, and one
                // with no type gets INFO. Deposit methods are copied one by one and keep their
                // list order.
                val config = AppConfig(
                    payment = PaymentConfig(
                        upiId = dto.payment.upiId,
                        upiName = dto.payment.upiName,
                        minDeposit = dto.payment.minDeposit,
                        maxDeposit = dto.payment.maxDeposit,
                        depositMode = dto.payment.depositMode,
                        autoUpiVerify = dto.payment.autoUpiVerify,
                        minWithdraw = dto.payment.minWithdraw,
                        maxWithdraw = dto.payment.maxWithdraw,
                        withdrawDailyLimit = dto.payment.withdrawDailyLimit,
                        withdrawMethods = dto.payment.withdrawMethods,
                        depositMethods = dto.payment.depositMethods.map { m ->
                            DepositMethod(
                                id = m.id,
                                type = m.type,
                                displayName = m.displayName,
                                paymentMode = m.paymentMode,
                                gatewayId = m.gatewayId,
                                upiId = m.upiId,
                                bankName = m.bankName,
                                accountHolder = m.accountHolder,
                                accountNumber = m.accountNumber,
                                ifscCode = m.ifscCode,
                                packageName = m.packageName,
                                iconUrl = m.iconUrl,
                                isActive = m.isActive,
                                displayOrder = m.displayOrder,
                                autoUpiVerify = m.autoUpiVerify
                            )
                        },
                        depositInstructions = dto.payment.depositInstructions
                    ),
                    payout = dto.payout.multipliers,
                    communication = CommunicationConfig(
                        whatsappNumber = dto.communication.whatsappNumber,
                        whatsappTemplate = dto.communication.whatsappTemplate,
                        supportAvailable = dto.communication.supportAvailable,
                        telegram = dto.communication.telegram,
                        callNumber = dto.communication.callNumber,
                        supportEmail = dto.communication.supportEmail,
                        supportTimings = dto.communication.supportTimings,
                        websiteUrl = dto.communication.websiteUrl,
                        howToPlayUrl = dto.communication.howToPlayUrl
                    ),
                    market = MarketGameConfig(
                        sessionRule = dto.market.sessionRule,
                        maxBetsPerUser = dto.market.maxBetsPerUser,
                        maxTotalBetAmount = dto.market.maxTotalBetAmount
                    ),
                    betting = dto.betting?.let { it: BettingConfigDto ->
                        BettingConfig(
                            enabled = it.enabled,
                            minAmount = it.minAmount,
                            maxAmount = it.maxAmount
                        )
                    } ?: BettingConfig(),
                    registration = dto.registration?.let { it: RegistrationConfigDto ->
                        RegistrationConfig(
                            enabled = it.enabled,
                            welcomeBonus = it.welcomeBonus,
                            firstDepositBonus = it.firstDepositBonus
                        )
                    } ?: RegistrationConfig(),
                    app = dto.app?.let { it: AppSettingsDto ->
                        AppSettings(
                            name = it.name ?: "Example Games",
                            version = it.version ?: "1.0.0",
                            maintenanceMode = it.maintenanceMode,
                            maintenanceMessage = it.maintenanceMessage,
                            showStarlineJackpot = it.showStarlineJackpot,
                            promoBanners = it.promoBanners,
                            aviatorUrl = it.aviatorUrl,
                            showWithdrawalTicker = it.showWithdrawalTicker
                        )
                    } ?: AppSettings(),
                    homeBanner = dto.homeBanner?.let { HomeBanner(it.enabled, it.text.orEmpty(), it.type ?: "INFO") } ?: HomeBanner()
                )
                // The config is cached before the limits are published, and only on this success
                // path.
                cachedConfig = config
                // These limits come from the default BettingConfig when the server sent no betting
                // section.
                val minAmount = config.betting.minAmount
                val maxAmount = config.betting.maxAmount
                val enabled = config.betting.enabled
                // Replace the published bet limits, stamped with the time of this load
                betConfigManager.limits.update {
                    // The previous value is ignored, so each successful load overwrites all four
                    // fields; the timestamp is wall-clock milliseconds at publish time.
                    BetConfigManager.Limits(minAmount, maxAmount, enabled, System.currentTimeMillis())
                }
                Result.Success(config)
            }
            is Result.Failure -> Result.Failure(result.message.toUserMessage(), null)
        }
    }
}
