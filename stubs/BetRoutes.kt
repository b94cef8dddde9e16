// Stand-in for the app's backend, which can't be had here: betting (bet/place, bet/place-batch,
// bet/history, bet/wins) and the settlement that a declared result triggers. A bet is checked
// against the market's state, its game type, the betting limits of config/app and the wallet,
// then its amount is debited; a winning bet is credited amount x payout rate.
package stubs

import com.dorvatec.sattamatka.data.remote.dto.BetBatchResponse
import com.dorvatec.sattamatka.data.remote.dto.BetListItemDto
import com.dorvatec.sattamatka.data.remote.dto.BetListResponse
import com.dorvatec.sattamatka.data.remote.dto.BetResponse
import com.dorvatec.sattamatka.data.remote.dto.BettingConfigDto
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetRequest
import com.dorvatec.sattamatka.data.remote.dto.WinHistoryResponse
import com.dorvatec.sattamatka.data.remote.dto.WinItemDto
import java.time.LocalDate

internal fun Router.betRoutes() {

    post("bet/place") {
        val req = body<PlaceBetRequest>()
        val ticket = ticket(
            req.marketId ?: throw BadRequest("marketId is required"),
            req.gameType ?: throw BadRequest("gameType is required"),
            req.session ?: throw BadRequest("session is required"),
            req.number, req.amount
        )
        val bet = book(listOf(ticket)).single()
        ok(BetResponse(bet.id, bet.status, bet.amount, user.balance, "Bet placed"), "Bet placed")
    }

    // All or nothing: one bad bet refuses the whole batch and nothing is debited. A repeated
    // requestId answers the first outcome again without booking twice.
    post("bet/place-batch") {
        val req = body<PlaceBetBatchRequest>()
        req.requestId?.let { id -> state.batchRequests["${user.id}/$id"]?.let { return@post ok(it, it.message) } }
        if (req.bets.isEmpty()) throw Refusal("EMPTY_BATCH", "No bets to place")
        val tickets = req.bets.map { ticket(req.marketId, req.gameType, req.session, it.number, it.amount) }
        val bets = book(tickets)
        val total = round2(bets.sumOf { it.amount })
        val message = "${bets.size} bets placed"
        val answer = BetBatchResponse(success = true, message = message, totalBets = bets.size, totalAmount = total, updatedWalletBalance = user.balance)
        req.requestId?.let { state.batchRequests["${user.id}/$it"] = answer }
        ok(answer, message)
    }

    get("bet/history") {
        val mine = state.bets.asReversed().filter { it.userId == user.id }
        val page = Page(mine, intQuery("page", 0), intQuery("size", 20))
        ok(BetListResponse(
            content = page.content.map { b ->
                val digits = b.number.map { it - '0' }
                BetListItemDto(
                    id = b.id, marketName = b.marketName, gameType = b.gameType, numberRaw = b.number,
                    digit1 = digits.getOrNull(0), digit2 = digits.getOrNull(1), digit3 = digits.getOrNull(2),
                    betType = b.session, amount = b.amount, status = b.status, createdAt = b.createdAt.stamp(),
                    winAmount = b.winAmount, declaredResult = b.declaredResult, payoutRate = b.payoutRate
                )
            },
            page = page.number, size = page.size, totalElements = page.totalElements, totalPages = page.totalPages, last = page.last
        ))
    }

    // Won bets, newest settlement first; fromDate/toDate (yyyy-MM-dd) bound the settlement day.
    get("bet/wins") {
        val from = dateOf(query("fromDate"))
        val to = dateOf(query("toDate"))
        val wins = state.bets.filter { it.userId == user.id && it.status == "WON" }
            .filter { b -> val day = b.settledAt!!.toLocalDate(); (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to)) }
            .sortedByDescending { it.settledAt }
        val page = Page(wins, intQuery("page", 0), intQuery("size", 20))
        ok(WinHistoryResponse(
            content = page.content.map { b ->
                WinItemDto(b.id, b.marketName, b.gameType, b.session, b.number, b.amount, b.winAmount ?: 0.0, b.payoutRate, b.declaredResult, b.settledAt!!.stamp())
            },
            page = page.number, size = page.size, totalElements = page.totalElements, totalPages = page.totalPages, last = page.last
        ))
    }
}

/** A checked, not yet booked bet. */
private class Ticket(val market: SeedMarket, val gameType: String, val session: String, val number: String, val amount: Double)

private fun Exchange.ticket(marketId: Long, gameType: String, session: String, number: String, amount: Double): Ticket {
    val betting = state.seed.config.betting ?: BettingConfigDto()
    if (!betting.enabled) throw Refusal("BETTING_DISABLED", "Betting is disabled right now")
    val market = state.market(marketId) ?: throw Refusal("MARKET_NOT_FOUND", "Market not found")
    val family = Games.family(gameType) ?: throw Refusal("INVALID_GAME_TYPE", "Unknown game type $gameType")
    val s = session.uppercase()
    if (s !in family.sessions) throw Refusal("INVALID_SESSION", "$gameType cannot be played in session $session")
    val now = state.marketNow(market)
    // A jodi needs both halves still open: the app files it under CLOSE, but it is taken only
    // while the open session is.
    if (!(if (s == "OPEN" || family == Family.JODI) now.canBetOpen else now.canBetClose)) {
        throw Refusal("MARKET_CLOSED", "Betting is closed for ${market.name} $s")
    }
    val n = number.trim()
    if (!family.accepts(n)) throw Refusal("INVALID_NUMBER", "$number is not a valid ${family.canonical} number")
    if (amount < betting.minAmount) throw Refusal("BET_TOO_SMALL", "Minimum bet amount is ₹${betting.minAmount.toInt()}")
    if (amount > betting.maxAmount) throw Refusal("BET_TOO_LARGE", "Maximum bet amount is ₹${betting.maxAmount.toInt()}")
    return Ticket(market, gameType.uppercase(), s, n, round2(amount))
}

/** Debits the total (or refuses when the wallet is short) and stores the bets. */
private fun Exchange.book(tickets: List<Ticket>): List<Bet> {
    val total = round2(tickets.sumOf { it.amount })
    if (total > user.balance) throw Refusal("INSUFFICIENT_BALANCE", "Insufficient wallet balance")
    return tickets.map { t ->
        val bet = Bet(state.newId(), user.id, t.market.id, t.market.name, t.gameType, t.session, t.number, t.amount,
            state.today(), state.payoutRate(t.gameType), state.now())
        state.bets += bet
        state.move(user, "BET", -t.amount, "${t.gameType} ${t.session} ${t.number}", t.market.name)
        bet
    }
}

/**
 * Stores the panna of one session and settles what it decides: digit and panna bets of that
 * session, and (with the CLOSE panna) every jodi bet of the day.
 */
fun BackendState.declareResult(marketId: Long, session: String, panna: String, date: LocalDate) {
    val market = market(marketId) ?: error("no market $marketId")
    require(panna.matches(Regex("[0-9]{3}"))) { "a panna has three digits: $panna" }
    val s = session.uppercase()
    require(s == "OPEN" || s == "CLOSE") { "session is OPEN or CLOSE: $session" }
    val day = dayResult(marketId, date)
    if (s == "OPEN") { day.open = panna; day.openAt = now() } else { day.close = panna; day.closeAt = now() }
    val single = Games.singleOf(panna)
    val shown = if (s == "OPEN") "$panna-$single" else "$single-$panna"
    for (bet in bets.filter { it.marketId == marketId && it.date == date && it.status == "PENDING" }) {
        val family = Games.family(bet.gameType) ?: continue
        val outcome: Pair<Boolean, String>? = when (family) {
            Family.DIGIT -> if (bet.session == s) (bet.number == single.toString()) to shown else null
            Family.SP, Family.DP, Family.TP ->
                if (bet.session == s) (bet.number.toList().sorted() == panna.toList().sorted()) to shown else null
            Family.JODI -> {
                val open = day.open
                if (s == "CLOSE" && open != null) {
                    val jodi = "${Games.singleOf(open)}$single"
                    (bet.number == jodi) to "$open-$jodi-$panna"
                } else null
            }
            // Only the open panna was played: such a sangam is not settled by one session's panna.
            Family.SANGAM -> null
        }
        if (outcome == null) continue
        val (won, result) = outcome
        bet.declaredResult = result
        bet.settledAt = now()
        if (won) {
            bet.status = "WON"
            bet.winAmount = round2(bet.amount * bet.payoutRate)
            move(userById(bet.userId)!!, "WIN", bet.winAmount!!, "Won ${bet.gameType} ${bet.number}", market.name)
        } else {
            bet.status = "LOST"
            bet.winAmount = 0.0
        }
    }
    if (s == "CLOSE") Sangam.settle(this, marketId, date)
}
