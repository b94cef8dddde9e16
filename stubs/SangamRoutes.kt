// Stand-in for the app's backend, which can't be had here: sangam bets (bet/place-sangam). A half
// sangam pairs a panna of one session with the single digit of the other, a full sangam the open
// panna with the close panna; both are decided by the two results of the day, so they are taken
// while the market still takes OPEN bets. A batch is all or nothing, and a repeated requestId
// answers the first outcome again without booking twice.
package stubs

import com.dorvatec.sattamatka.data.remote.dto.BetBatchResponse
import com.dorvatec.sattamatka.data.remote.dto.BettingConfigDto
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.SangamBidEntry
import java.time.LocalDate

internal fun Router.sangamRoutes() {

    post("bet/place-sangam") {
        val req = body<PlaceSangamBatchRequest>()
        state.batchRequests["${user.id}/${req.requestId}"]?.let { return@post ok(it, it.message) }
        if (req.bids.isEmpty()) throw Refusal("EMPTY_BATCH", "No bets to place")
        val betting = state.seed.config.betting ?: BettingConfigDto()
        if (!betting.enabled) throw Refusal("BETTING_DISABLED", "Betting is disabled right now")
        val market = state.market(req.marketId) ?: throw Refusal("MARKET_NOT_FOUND", "Market not found")
        if (!state.marketNow(market).canBetOpen) throw Refusal("MARKET_CLOSED", "Betting is closed for ${market.name} OPEN")
        val kind = req.sangamType.uppercase()
        val bids = req.bids.map { Sangam.number(kind, it) to (if (kind == "FULL_SANGAM") it.amount else it.points) }
        for ((_, amount) in bids) {
            val a = amount ?: throw BadRequest("every bid needs an amount")
            if (a < betting.minAmount) throw Refusal("BET_TOO_SMALL", "Minimum bet amount is ₹${betting.minAmount.toInt()}")
            if (a > betting.maxAmount) throw Refusal("BET_TOO_LARGE", "Maximum bet amount is ₹${betting.maxAmount.toInt()}")
        }
        val total = round2(bids.sumOf { it.second!! })
        if (total > user.balance) throw Refusal("INSUFFICIENT_BALANCE", "Insufficient wallet balance")
        val gameType = if (kind == "FULL_SANGAM") "FULL_SANGAM" else "HALF_SANGAM"
        for ((number, amount) in bids) {
            state.bets += Bet(state.newId(), user.id, market.id, market.name, gameType, "OPEN", number, round2(amount!!),
                state.today(), state.payoutRate(gameType), state.now())
            state.move(user, "BET", -amount, "$gameType $number", market.name)
        }
        val message = "${bids.size} sangam bets placed"
        val answer = BetBatchResponse(success = true, message = message, totalBets = bids.size, totalAmount = total, updatedWalletBalance = user.balance)
        state.batchRequests["${user.id}/${req.requestId}"] = answer
        ok(answer, message)
    }
}

object Sangam {
    private val panna = Regex("[0-9]{3}")
    private val digit = Regex("[0-9]")

    /**
     * The number a sangam bid is booked under: open side, a dash, close side ("123-4", "4-567",
     * "123-456"). Half sangam open is an open panna with a close digit, half sangam close an open
     * digit with a close panna. An Int panna is written back with its leading zeros.
     */
    fun number(kind: String, bid: SangamBidEntry): String {
        fun pana(v: Any?, what: String): String {
            val p = (v as? Int)?.toString()?.padStart(3, '0') ?: v as? String
            if (p == null || !p.matches(panna)) throw Refusal("INVALID_NUMBER", "$what must be a 3-digit panna")
            return p
        }
        fun single(v: String?, what: String): String {
            if (v == null || !v.matches(digit)) throw Refusal("INVALID_NUMBER", "$what must be one digit")
            return v
        }
        return when (kind) {
            "HALF_SANGAM_OPEN" -> pana(bid.openPana, "Open panna") + "-" + single(bid.closeDigit, "Close digit")
            "HALF_SANGAM_CLOSE" -> single(bid.openDigit, "Open digit") + "-" + pana(bid.closePana, "Close panna")
            "FULL_SANGAM" -> pana(bid.openPattern, "Open panna") + "-" + pana(bid.closePattern, "Close panna")
            else -> throw Refusal("INVALID_GAME_TYPE", "Unknown sangam type $kind")
        }
    }

    /** With both pannas of the day declared, settles that day's sangam bets of the market. */
    fun settle(state: BackendState, marketId: Long, date: LocalDate) {
        val day = state.dayResult(marketId, date)
        val open = day.open ?: return
        val close = day.close ?: return
        val shown = "$open-${Games.singleOf(open)}${Games.singleOf(close)}-$close"
        val winners = setOf("$open-${Games.singleOf(close)}", "${Games.singleOf(open)}-$close", "$open-$close")
        for (bet in state.bets.filter { it.marketId == marketId && it.date == date && it.status == "PENDING" && it.gameType.endsWith("_SANGAM") }) {
            bet.declaredResult = shown
            bet.settledAt = state.now()
            if (bet.number in winners) {
                bet.status = "WON"
                bet.winAmount = round2(bet.amount * bet.payoutRate)
                state.move(state.userById(bet.userId)!!, "WIN", bet.winAmount!!, "Won ${bet.gameType} ${bet.number}", bet.marketName)
            } else {
                bet.status = "LOST"
                bet.winAmount = 0.0
            }
        }
    }
}
