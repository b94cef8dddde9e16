// Stand-in for the app's backend, which can't be had here: jackpot (api/v1/jackpot/markets, bets,
// bets/history, bets/pending) and the settlement that a declared jodi triggers. A jackpot market
// takes bets from its open time until its close time, unless today's jodi is declared; a bet is
// checked against the market, its bet type, the limits and the wallet, then debited.
package stubs

import com.dorvatec.sattamatka.data.remote.dto.BettingConfigDto
import com.dorvatec.sattamatka.domain.model.JackpotBet
import com.dorvatec.sattamatka.domain.model.JackpotBetHistoryResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.JackpotPayout
import com.dorvatec.sattamatka.domain.model.JackpotPlaceBetRequest
import com.dorvatec.sattamatka.domain.model.JackpotTodayResult
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/** A jackpot market of the seed: one jodi is drawn per day at its close time. */
@Serializable
data class SeedJackpotMarket(val id: Long, val code: String, val name: String, val openTime: String, val closeTime: String)

class JackpotBetRec(
    val id: Long,
    val userId: Long,
    val market: SeedJackpotMarket,
    val betType: String,
    val number: String,
    val amount: Double,
    val rate: Double,
    val date: LocalDate,
    val createdAt: LocalDateTime
) {
    var status: String = "PENDING"
    var winAmount: Double? = null
}

internal fun Router.jackpotRoutes() {

    get("api/v1/jackpot/markets") { ok(state.seed.jackpot.map { state.jackpotMarketDto(it) }) }

    post("api/v1/jackpot/bets") {
        val req = body<JackpotPlaceBetRequest>()
        val betting = state.seed.config.betting ?: BettingConfigDto()
        if (!betting.enabled) throw Refusal("BETTING_DISABLED", "Betting is disabled right now")
        val market = state.seed.jackpot.firstOrNull { it.id == req.marketId } ?: throw Refusal("MARKET_NOT_FOUND", "Market not found")
        if (!state.jackpotOpen(market)) throw Refusal("MARKET_CLOSED", "Betting is closed for ${market.name}")
        val payout = state.seed.jackpotPayouts.firstOrNull { it.betType.equals(req.betType, ignoreCase = true) }
            ?: throw Refusal("INVALID_GAME_TYPE", "Unknown bet type ${req.betType}")
        val number = req.betNumber.trim()
        if (!number.matches(Regex(if (payout.betType == "JODI") "[0-9]{2}" else "[0-9]"))) {
            throw Refusal("INVALID_NUMBER", "$number is not a valid ${payout.betType} number")
        }
        val min = maxOf(payout.minBetAmount, betting.minAmount)
        if (req.amount < min) throw Refusal("BET_TOO_SMALL", "Minimum bet amount is ₹${min.toInt()}")
        if (req.amount > betting.maxAmount) throw Refusal("BET_TOO_LARGE", "Maximum bet amount is ₹${betting.maxAmount.toInt()}")
        if (req.amount > user.balance) throw Refusal("INSUFFICIENT_BALANCE", "Insufficient wallet balance")
        val bet = JackpotBetRec(state.newId(), user.id, market, payout.betType, number, round2(req.amount), payout.payoutMultiplier,
            state.today(), state.now())
        state.jackpotBets += bet
        state.move(user, "BET", -bet.amount, "Jackpot ${bet.betType} $number", market.name)
        ok(bet.dto(), "Bet placed")
    }

    get("api/v1/jackpot/bets/history") {
        val page = Page(state.jackpotBets.asReversed().filter { it.userId == user.id }, intQuery("page", 0), intQuery("size", 20))
        ok(JackpotBetHistoryResponse(page.content.map { it.dto() }, page.number, page.size, page.totalElements, page.totalPages, page.last))
    }

    get("api/v1/jackpot/bets/pending") {
        ok(state.jackpotBets.asReversed().filter { it.userId == user.id && it.status == "PENDING" }.map { it.dto() })
    }
}

/** Open from the open time until the close time, while today's jodi is not declared. */
fun BackendState.jackpotOpen(m: SeedJackpotMarket): Boolean {
    val time = now().toLocalTime()
    return !time.isBefore(LocalTime.parse(m.openTime)) && time.isBefore(LocalTime.parse(m.closeTime)) &&
        jackpotResults[m.id to today()] == null
}

fun BackendState.jackpotMarketDto(m: SeedJackpotMarket) = JackpotMarket(
    marketId = m.id, marketCode = m.code, marketName = m.name, displayName = m.name, openTime = m.openTime,
    closeTime = m.closeTime, isBettingOpen = jackpotOpen(m),
    todayResult = jackpotResults[m.id to today()]?.let { JackpotTodayResult(jodi = it) },
    payouts = seed.jackpotPayouts
)

private fun JackpotBetRec.dto() = JackpotBet(
    id = id, marketName = market.name,
    betTypeDisplay = betType.split('_').joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) },
    betNumber = number, betAmount = amount, potentialWin = round2(amount * rate), status = status, betDate = createdAt.stamp()
)

/**
 * Declares a jackpot market's jodi (e.g. "47") for a day and settles its bets: JODI wins on the
 * jodi, LEFT_DIGIT on its first digit, RIGHT_DIGIT on its second; a win pays amount x rate.
 */
fun BackendState.declareJackpotResult(marketId: Long, jodi: String, date: LocalDate) {
    require(seed.jackpot.any { it.id == marketId }) { "no jackpot market $marketId" }
    require(jodi.matches(Regex("[0-9]{2}"))) { "a jodi has two digits: $jodi" }
    jackpotResults[marketId to date] = jodi
    for (bet in jackpotBets.filter { it.market.id == marketId && it.date == date && it.status == "PENDING" }) {
        val won = when (bet.betType) {
            "JODI" -> bet.number == jodi
            "LEFT_DIGIT" -> bet.number == jodi.substring(0, 1)
            else -> bet.number == jodi.substring(1)
        }
        if (won) {
            bet.status = "WON"
            bet.winAmount = round2(bet.amount * bet.rate)
            move(userById(bet.userId)!!, "WIN", bet.winAmount!!, "Won jackpot ${bet.betType} ${bet.number}", bet.market.name)
        } else {
            bet.status = "LOST"
            bet.winAmount = 0.0
        }
    }
}
