// Stand-in for the app's backend, which can't be had here: starline (api/v1/starline/dashboard,
// bets, bets/history) and the settlement that a declared slot result triggers. Each game has
// hourly slots; a slot takes bets until its time, then waits for its panna, whose single digit
// (last digit of the digit sum) settles SINGLE_DIGIT bets and whose digits settle panna bets.
package stubs

import com.dorvatec.sattamatka.data.starline.dto.GameWithSlots
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetRequest
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineDashboardResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineHistoryPage
import com.dorvatec.sattamatka.data.starline.dto.StarlineHistoryResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlinePayoutResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineUserStats
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/** A starline game of the seed: its slot times ("HH:mm"); slot ids are id * 100 + position. */
@Serializable
data class SeedStarlineGame(val id: Long, val gameName: String, val displayName: String, val slots: List<String>)

@Serializable
data class SeedStarline(val games: List<SeedStarlineGame> = emptyList(), val payouts: List<StarlinePayoutResponse> = emptyList())

class StarlineSlot(val id: Long, val game: SeedStarlineGame, val time: String)

class StarlineBetRec(
    val id: Long,
    val userId: Long,
    val slot: StarlineSlot,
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

internal fun Router.starlineRoutes() {

    get("api/v1/starline/dashboard") {
        val name = query("gameName")
        val mine = state.starlineBets.filter { it.userId == user.id }
        ok(StarlineDashboardResponse(
            serverTimeIST = state.now().stamp(),
            date = state.today().toString(),
            games = state.seed.starline.games.filter { name == null || it.gameName.equals(name, ignoreCase = true) }.map { g ->
                GameWithSlots(g.id, g.gameName, g.displayName, state.starlineSlots().filter { it.game == g }.map { state.slotDto(it) })
            },
            payouts = state.seed.starline.payouts,
            userStats = StarlineUserStats(mine.size, round2(mine.sumOf { it.winAmount ?: 0.0 }))
        ))
    }

    // Each entry is checked on its own: a bad type, number or amount is rejected with its reason,
    // the rest is placed, provided the wallet covers all of it.
    post("api/v1/starline/bets") {
        val req = body<StarlineBetRequest>()
        val slot = state.starlineSlots().firstOrNull { it.id == req.timeSlotId && it.game.id == req.gameId }
            ?: throw Refusal("SLOT_NOT_FOUND", "Time slot not found")
        if (!state.slotOpen(slot)) throw Refusal("MARKET_CLOSED", "Betting is closed for the ${slot.time} slot")
        if (req.bets.isEmpty()) throw Refusal("EMPTY_BATCH", "No bets to place")
        val rejected = mutableListOf<StarlineBetResponse.RejectedBet>()
        val accepted = req.bets.filter { b ->
            val payout = state.seed.starline.payouts.firstOrNull { it.betType.equals(b.betType, ignoreCase = true) && it.isActive }
            val reason = when {
                payout == null -> "Unknown bet type ${b.betType}"
                !starlineNumberOk(payout.betType, b.betNumber) -> "${b.betNumber} is not a valid ${payout.betType} number"
                b.betAmount < payout.actualMinBet -> "Minimum bet amount is ₹${payout.actualMinBet.toInt()}"
                b.betAmount > payout.actualMaxBet -> "Maximum bet amount is ₹${payout.actualMaxBet.toInt()}"
                else -> null
            }
            if (reason != null) rejected += StarlineBetResponse.RejectedBet(b.betType, b.betNumber, b.betAmount, reason)
            reason == null
        }
        if (accepted.isEmpty()) {
            return@post ok(StarlineBetResponse(success = false, message = rejected.first().reason, walletBalanceAfter = user.balance,
                totalDeducted = 0.0, rejectedBets = rejected))
        }
        val total = round2(accepted.sumOf { it.betAmount })
        if (total > user.balance) throw Refusal("INSUFFICIENT_BALANCE", "Insufficient wallet balance")
        val placed = accepted.map { b ->
            val payout = state.seed.starline.payouts.first { it.betType.equals(b.betType, ignoreCase = true) }
            val bet = StarlineBetRec(state.newId(), user.id, slot, payout.betType, b.betNumber, round2(b.betAmount), payout.actualMultiplier,
                state.today(), state.now())
            state.starlineBets += bet
            state.move(user, "BET", -bet.amount, "Starline ${slot.time} ${bet.betType} ${bet.number}", slot.game.displayName)
            StarlineBetResponse.PlacedBet(bet.id, slot.game.gameName, "${slot.game.displayName} ${slot.time}", slot.time,
                bet.date.toString(), bet.betType, bet.number, bet.amount, round2(bet.amount * bet.rate), bet.createdAt.stamp())
        }
        ok(StarlineBetResponse(success = true, message = "${placed.size} bet(s) placed", walletBalanceAfter = user.balance,
            totalDeducted = total, placedBets = placed, rejectedBets = rejected))
    }

    get("api/v1/starline/bets/history") {
        val page = Page(state.starlineBets.asReversed().filter { it.userId == user.id }, intQuery("page", 0), intQuery("size", 20))
        ok(StarlineHistoryPage(
            content = page.content.map { b ->
                StarlineHistoryResponse(b.id, b.slot.game.displayName, b.slot.time, b.betType, b.number, b.amount, round2(b.amount * b.rate),
                    b.winAmount?.takeIf { b.status == "WON" }, b.status, b.createdAt.stamp(), b.createdAt.stamp())
            },
            page = page.number, size = page.size, totalElements = page.totalElements, totalPages = page.totalPages, last = page.last
        ))
    }
}

fun BackendState.starlineSlots(): List<StarlineSlot> =
    seed.starline.games.flatMap { g -> g.slots.mapIndexed { i, t -> StarlineSlot(g.id * 100 + i + 1, g, t) } }

/** A slot takes bets until its time, unless its result is already declared. */
fun BackendState.slotOpen(slot: StarlineSlot): Boolean =
    now().toLocalTime().isBefore(LocalTime.parse(slot.time)) && starlineResults[slot.id to today()] == null

private fun BackendState.slotDto(slot: StarlineSlot): StarlineTimeSlotResponse {
    val panna = starlineResults[slot.id to today()]
    val open = slotOpen(slot)
    return StarlineTimeSlotResponse(
        id = slot.id, slotId = slot.id, slotName = "${slot.game.displayName} ${slot.time}", slotTime = slot.time,
        bettingCloseTime = slot.time, isBettingOpen = open,
        status = when { panna != null -> "CLOSED"; open -> "OPEN"; else -> "RESULT_PENDING" },
        resultNumber = panna?.let { "$it-${Games.singleOf(it)}" }, singleDigit = panna?.let { Games.singleOf(it).toString() },
        hasResult = panna != null, payoutRates = seed.starline.payouts, gameId = slot.game.id
    )
}

private fun starlineNumberOk(betType: String, number: String): Boolean =
    if (betType == "SINGLE_DIGIT") number.matches(Regex("[0-9]")) else Games.family(betType)?.accepts(number) == true

/**
 * Declares a slot's panna (e.g. "128") for a day and settles its bets: SINGLE_DIGIT wins on the
 * panna's single digit, a panna bet on the same three digits; a win pays amount x rate.
 */
fun BackendState.declareStarlineResult(slotId: Long, panna: String, date: LocalDate) {
    require(starlineSlots().any { it.id == slotId }) { "no starline slot $slotId" }
    require(panna.matches(Regex("[0-9]{3}"))) { "a panna has three digits: $panna" }
    starlineResults[slotId to date] = panna
    for (bet in starlineBets.filter { it.slot.id == slotId && it.date == date && it.status == "PENDING" }) {
        val won = if (bet.betType == "SINGLE_DIGIT") bet.number == Games.singleOf(panna).toString()
            else bet.number.toList().sorted() == panna.toList().sorted()
        if (won) {
            bet.status = "WON"
            bet.winAmount = round2(bet.amount * bet.rate)
            move(userById(bet.userId)!!, "WIN", bet.winAmount!!, "Won starline ${bet.betType} ${bet.number}", bet.slot.game.displayName)
        } else {
            bet.status = "LOST"
            bet.winAmount = 0.0
        }
    }
}
