// Stand-in for the app's backend, which can't be had here: the in-memory state behind it (users,
// sessions, wallets, bets, transactions, declared results) and the seed it starts from
// (stubs/seed.json). Every answer of the stand-in is computed from this state.
package stubs

import com.dorvatec.sattamatka.data.remote.dto.AppConfigBundleDto
import com.dorvatec.sattamatka.data.remote.dto.BetBatchResponse
import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto
import com.dorvatec.sattamatka.data.remote.dto.CouponItem
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.data.remote.dto.NoticeDto
import com.dorvatec.sattamatka.domain.model.JackpotPayout
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.io.File
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/** Markets run on Indian time; every time the stand-in reads or writes is IST. */
val IST: ZoneId = ZoneId.of("Asia/Kolkata")

// ---------------------------------------------------------------------------------------------
// Seed (stubs/seed.json)
// ---------------------------------------------------------------------------------------------

@Serializable
data class SeedMarket(
    val id: Long,
    val name: String,
    val type: String = "REGULAR",
    val openTime: String,
    val closeTime: String,
    val closedDays: List<String> = emptyList()
)

@Serializable
data class SeedUser(
    val fullName: String,
    val mobile: String,
    val password: String,
    val balance: Double = 0.0
)

/** When withdrawals may be requested (IST, HH:mm); enabled = false switches them off. */
@Serializable
data class SeedWithdrawals(
    val enabled: Boolean = true,
    val disabledReason: String? = null,
    val openTime: String = "00:00",
    val closeTime: String = "23:59",
    val closedDays: List<String> = emptyList()
)

/** The merchant credentials the payment gateways' stand-ins sign with. */
@Serializable
data class SeedGateways(
    val razorpayKeyId: String = "rzp_test_key",
    val razorpayKeySecret: String = "rzp_test_secret",
    val payuKey: String = "payu_test_key",
    val payuSalt: String = "payu_test_salt"
)

/** config, gameTypes and coupons are the app's own DTOs, so the seed holds them in the wire shape. */
@Serializable
data class Seed(
    val markets: List<SeedMarket>,
    val gameTypes: List<GameTypeDto>,
    val config: AppConfigBundleDto,
    val notices: List<NoticeDto> = emptyList(),
    val users: List<SeedUser> = emptyList(),
    val jackpot: List<SeedJackpotMarket> = emptyList(),
    val jackpotPayouts: List<JackpotPayout> = emptyList(),
    val starline: SeedStarline = SeedStarline(),
    val coupons: List<CouponItem> = emptyList(),
    val withdrawals: SeedWithdrawals = SeedWithdrawals(),
    val gateways: SeedGateways = SeedGateways(),
    /** The operator's client id: notices/active and notices/count answer for it. */
    val clientId: Long = 1,
    val referral: ReferralProgramDetailsResponse = ReferralProgramDetailsResponse()
) {
    companion object {
        private val reader = Json { ignoreUnknownKeys = true }

        fun parse(text: String): Seed = reader.decodeFromString(serializer(), text)

        fun load(file: File = defaultFile()): Seed = parse(file.readText())

        /**
         * The system property satta.seed, else stubs/seed.json under the working directory or
         * above the compiled classes (target/test-classes).
         */
        fun defaultFile(): File {
            System.getProperty("satta.seed")?.let { return File(it) }
            val candidates = mutableListOf(File(System.getProperty("user.dir"), "stubs/seed.json"))
            val classes = runCatching { File(Seed::class.java.protectionDomain.codeSource.location.toURI()) }.getOrNull()
            var dir = classes
            while (dir != null) {
                candidates += File(dir, "stubs/seed.json")
                dir = dir.parentFile
            }
            return candidates.firstOrNull { it.isFile }
                ?: error("stubs/seed.json not found (looked at ${candidates.joinToString()})")
        }
    }
}

// ---------------------------------------------------------------------------------------------
// State
// ---------------------------------------------------------------------------------------------

class User(
    val id: Long,
    var fullName: String,
    val mobile: String,
    var password: String,
    val referralCode: String,
    val referredBy: Long?,
    val deviceFingerprint: String?,
    val createdAt: LocalDateTime
) {
    var balance: Double = 0.0
    var blocked: Boolean = false
}

/**
 * A deposit or withdrawal request. type is DEPOSIT or WITHDRAW; status PENDING, APPROVED or
 * REJECTED. reference is the payer's UTR of a deposit; details the payout account of a withdrawal.
 */
class FundRequest(
    val id: Long,
    val userId: Long,
    val type: String,
    val amount: Double,
    val method: String,
    var reference: String?,
    val details: String?,
    val createdAt: LocalDateTime
) {
    var status: String = "PENDING"
    var processedAt: LocalDateTime? = null
    var adminRemark: String? = null
}

/**
 * An order opened with a payment gateway (RAZORPAY or PAYU). paymentId is set once the payer has
 * paid (only a test marks that); credited once the wallet got the amount.
 */
class GatewayOrder(
    val id: String,
    val gateway: String,
    val userId: Long,
    val amount: Double,
    val couponCode: String?,
    val createdAt: LocalDateTime
) {
    var paymentId: String? = null
    var failed: Boolean = false
    var credited: Boolean = false
}

/** A market's declared pannas for one day; the single digit is derived from the panna. */
class DayResult(var open: String? = null, var openAt: LocalDateTime? = null, var close: String? = null, var closeAt: LocalDateTime? = null)

class Bet(
    val id: Long,
    val userId: Long,
    val marketId: Long,
    val marketName: String,
    val gameType: String,
    val session: String,
    val number: String,
    val amount: Double,
    val date: LocalDate,
    val payoutRate: Double,
    val createdAt: LocalDateTime
) {
    var status: String = "PENDING"
    var winAmount: Double? = null
    var declaredResult: String? = null
    var settledAt: LocalDateTime? = null
}

/** A wallet movement; amount is positive and direction says which way it went. */
class Txn(
    val id: Long,
    val userId: Long,
    val type: String,
    val direction: String,
    val amount: Double,
    val balanceAfter: Double,
    val status: String,
    val note: String?,
    val marketName: String?,
    val createdAt: LocalDateTime
)

/**
 * Everything the stand-in knows. Not thread-safe by itself: SattaBackend answers one request at a
 * time while holding this object's lock.
 */
class BackendState(val seed: Seed) {
    var clock: Clock = Clock.system(IST)
    val users = mutableListOf<User>()
    val sessions = mutableMapOf<String, Long>()
    val bets = mutableListOf<Bet>()
    val txns = mutableListOf<Txn>()
    val results = mutableMapOf<Pair<Long, LocalDate>, DayResult>()
    /** Answers of bet/place-batch and bet/place-sangam by "userId/requestId", so a retried request is not booked twice. */
    val batchRequests = mutableMapOf<String, BetBatchResponse>()
    val fundRequests = mutableListOf<FundRequest>()
    val bankDetails = mutableMapOf<Long, BankDetailsDto>()
    val gatewayOrders = mutableMapOf<String, GatewayOrder>()
    /** UPI payments that reached the payee's account: UTR to amount, as the bank statement shows them. */
    val receivedUpi = mutableMapOf<String, Double>()
    var withdrawals: SeedWithdrawals = seed.withdrawals
    val jackpotBets = mutableListOf<JackpotBetRec>()
    /** A jackpot market's declared jodi by day. */
    val jackpotResults = mutableMapOf<Pair<Long, LocalDate>, String>()
    val starlineBets = mutableListOf<StarlineBetRec>()
    /** A starline slot's declared panna by day. */
    val starlineResults = mutableMapOf<Pair<Long, LocalDate>, String>()
    /** What game/types answers: the seed's, then any a test adds. */
    val gameTypes = seed.gameTypes.toMutableList()
    val notices = seed.notices.toMutableList()
    /** Registered push tokens by token. */
    val pushDevices = mutableMapOf<String, PushDevice>()
    /** Referral rewards credited, by the invited user's id. */
    val referralRewards = mutableMapOf<Long, Double>()
    private var nextId = 1L

    fun newId(): Long = nextId++

    fun now(): LocalDateTime = LocalDateTime.now(clock).truncatedTo(ChronoUnit.SECONDS)

    fun today(): LocalDate = now().toLocalDate()

    init {
        for (u in seed.users) addUser(u.fullName, u.mobile, u.password, u.balance)
    }

    fun addUser(fullName: String, mobile: String, password: String, balance: Double = 0.0,
                referredBy: Long? = null, deviceFingerprint: String? = null): User {
        val id = (users.maxOfOrNull { it.id } ?: 0L) + 1
        val user = User(id, fullName, mobile, password, "REF%04d".format(1000 + id), referredBy, deviceFingerprint, now())
        users += user
        if (balance != 0.0) move(user, "ADJUSTMENT", balance, "Opening balance")
        return user
    }

    fun userByMobile(mobile: String): User? = users.firstOrNull { it.mobile == mobile }

    fun userById(id: Long): User? = users.firstOrNull { it.id == id }

    /** Credits (amount > 0) or debits (amount < 0) the wallet and books the transaction. */
    fun move(user: User, type: String, amount: Double, note: String?, marketName: String? = null): Txn {
        user.balance = round2(user.balance + amount)
        val txn = Txn(newId(), user.id, type, if (amount >= 0) "CREDIT" else "DEBIT", round2(Math.abs(amount)),
            user.balance, "SUCCESS", note, marketName, now())
        txns += txn
        if (type == "DEPOSIT") rewardReferrer(user)
        return txn
    }

    // ---- markets -------------------------------------------------------------------------------

    fun market(id: Long): SeedMarket? = seed.markets.firstOrNull { it.id == id }

    fun dayResult(marketId: Long, date: LocalDate = today()): DayResult = results.getOrPut(marketId to date) { DayResult() }

    /** Today's betting state of a market, from the clock, its times and what has been declared. */
    fun marketNow(m: SeedMarket): MarketNow {
        val now = now()
        val time = now.toLocalTime()
        val closedToday = m.closedDays.any { it.equals(now.dayOfWeek.name, ignoreCase = true) }
        val r = results[m.id to now.toLocalDate()]
        val open = LocalTime.parse(m.openTime)
        val close = LocalTime.parse(m.closeTime)
        return MarketNow(
            canBetOpen = !closedToday && time.isBefore(open) && r?.open == null,
            canBetClose = !closedToday && time.isBefore(close) && r?.close == null,
            marketClosed = closedToday || !time.isBefore(close),
            resultStatus = when {
                r?.close != null -> "CLOSE_DECLARED"
                r?.open != null -> "OPEN_DECLARED"
                else -> "NONE"
            },
            result = r
        )
    }

    // ---- game types ----------------------------------------------------------------------------

    /** The payout per 1 staked: config payout multipliers first, then the game type's rate. */
    fun payoutRate(gameType: String): Double {
        val multipliers = seed.config.payout.multipliers
        val family = Games.family(gameType)
        return multipliers[gameType.uppercase()]
            ?: family?.let { multipliers[it.canonical] }
            ?: seed.gameTypes.firstOrNull { it.id.equals(gameType, ignoreCase = true) }?.rate
            ?: family?.let { f -> seed.gameTypes.firstOrNull { it.id == f.canonical }?.rate }
            ?: 0.0
    }
}

class MarketNow(
    val canBetOpen: Boolean,
    val canBetClose: Boolean,
    val marketClosed: Boolean,
    val resultStatus: String,
    val result: DayResult?
)

/** What a bet number must look like, by game type; the sangams and pana combos come later. */
enum class Family(val canonical: String, val sessions: Set<String>) {
    DIGIT("SINGLE_DIGIT", setOf("OPEN", "CLOSE")),
    JODI("JODI_DIGIT", setOf("OPEN", "CLOSE")),
    SP("SINGLE_PANNA", setOf("OPEN", "CLOSE")),
    DP("DOUBLE_PANNA", setOf("OPEN", "CLOSE")),
    TP("TRIPLE_PANNA", setOf("OPEN", "CLOSE")),

    /** A sangam placed on bet/place (the generic sangam route): the panna of the open session. */
    SANGAM("HALF_SANGAM", setOf("OPEN"));

    fun accepts(number: String): Boolean = when (this) {
        DIGIT -> number.matches(Regex("[0-9]"))
        JODI -> number.matches(Regex("[0-9]{2}"))
        SP -> number.matches(Regex("[0-9]{3}")) && number.toSet().size == 3
        DP -> number.matches(Regex("[0-9]{3}")) && number.toSet().size == 2
        TP -> number.matches(Regex("[0-9]{3}")) && number.toSet().size == 1
        SANGAM -> number.matches(Regex("[0-9]{3}"))
    }
}

object Games {
    private val aliases = mapOf(
        "SINGLE_DIGIT" to Family.DIGIT, "SINGLE" to Family.DIGIT, "SINGLE_BULK" to Family.DIGIT,
        "SINGLE_BULK_DIGIT" to Family.DIGIT, "ODD_EVEN" to Family.DIGIT,
        "JODI_DIGIT" to Family.JODI, "JODI" to Family.JODI, "JODI_BULK" to Family.JODI,
        "JODI_BULK_DIGIT" to Family.JODI, "RED_BRACKET" to Family.JODI,
        "SINGLE_PANNA" to Family.SP, "SP" to Family.SP, "SP_MOTOR" to Family.SP, "SINGLE_PANNA_MOTOR" to Family.SP,
        "DOUBLE_PANNA" to Family.DP, "DP" to Family.DP, "DP_MOTOR" to Family.DP, "DOUBLE_PANNA_MOTOR" to Family.DP,
        "TRIPLE_PANNA" to Family.TP, "TP" to Family.TP,
        "SINGLE_PATTI" to Family.SP, "DOUBLE_PATTI" to Family.DP, "TRIPLE_PATTI" to Family.TP,
        "HALF_SANGAM" to Family.SANGAM, "FULL_SANGAM" to Family.SANGAM
    )

    fun family(gameType: String): Family? = aliases[gameType.uppercase()]

    /** The single digit of a panna: the last digit of the sum of its digits (e.g. 128 gives 1). */
    fun singleOf(panna: String): Int = panna.sumOf { it - '0' } % 10
}

// ---------------------------------------------------------------------------------------------
// Small helpers
// ---------------------------------------------------------------------------------------------

private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

fun LocalDateTime.stamp(): String = format(STAMP)

fun round2(v: Double): Double = Math.round(v * 100.0) / 100.0

/** The dates of a yyyy-MM-dd (or ISO date-time) query value; null when absent or unreadable. */
fun dateOf(text: String?): LocalDate? =
    text?.takeIf { it.length >= 10 }?.let { runCatching { LocalDate.parse(it.substring(0, 10)) }.getOrNull() }
