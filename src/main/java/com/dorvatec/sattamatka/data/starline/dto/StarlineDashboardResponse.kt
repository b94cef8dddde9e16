/*
 * Deserializes the starline dashboard payload and reshapes its per-game slots into one flat view.
 * flatten copies each slot of each game, tagging it with the game's id, then derives the open,
 * closed, result and payout lists from those copies, so the top-level slot, result and payout
 * lists are not read by it.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

@Serializable
data class StarlineDashboardResponse(
    val serverTimeIST: String? = null,
    val date: String? = null,
    val games: List<GameWithSlots> = emptyList(),
    val openSlots: List<StarlineTimeSlotResponse> = emptyList(),
    val closedSlots: List<StarlineTimeSlotResponse> = emptyList(),
    val todayResults: List<StarlineResultResponse> = emptyList(),
    val payouts: List<StarlinePayoutResponse> = emptyList(),
    val userStats: StarlineUserStats? = null,
) {
    fun flatten(): StarlineDashboardFlat {
        val allSlots = mutableListOf<StarlineTimeSlotResponse>()
        val allPayouts = mutableListOf<StarlinePayoutResponse>()
        games.forEach { game ->
            game.slots.forEach { slot ->
                // Slots without a name get "<game display name> <slot time>"
                allSlots.add(slot.copy(
                    slotName = slot.slotName ?: "${game.displayName} ${slot.slotTime}",
                    gameId = game.gameId
                ))
            }
            // Only the first slot's payout rates are taken for each game, so rates on later slots
            // are ignored.
            if (game.slots.isNotEmpty() && game.slots.first().payoutRates.isNotEmpty()) {
                allPayouts.addAll(game.slots.first().payoutRates)
            }
        }
        val open = allSlots.filter { it.isBettingOpen }
        val closed = allSlots.filter { !it.isBettingOpen }
        // A slot can appear both here and in a status list; singleDigit "7" gives 7, while a
        // non-integer string gives null.
        val results = allSlots.filter { it.resultNumber != null }.map { s ->
            StarlineResultResponse(
                id = s.actualId,
                slotTime = s.slotTime,
                slotName = s.slotName,
                resultNumber = s.resultNumber,
                singleDigit = s.singleDigit?.toIntOrNull()
            )
        }
        // distinctBy keeps the first payout seen for each betType, so an earlier game's rate wins
        // over a later game's.
        return StarlineDashboardFlat(
            serverTimeIST = serverTimeIST,
            openSlots = open,
            closedSlots = closed,
            todayResults = results,
            payouts = allPayouts.distinctBy { it.betType }
        )
    }
}
