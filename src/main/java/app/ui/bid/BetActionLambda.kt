/*
 * Removes bets from bid view models and forwards clicked items to callbacks, all through one
 * callable object that picks its behaviour from an integer code. Codes 0 to 8 cast host to a bid
 * view model and value to one of its entries. They filter matching entries out of the bet list and
 * write back a copied state, usually with a recomputed total. Codes 9 to 12, and any other code,
 * treat host or value as a callback and pass it item data. A caller must pair each code with the
 * matching host and value types, or the unchecked casts fail at run time.
 */
package app.ui.bid

import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import bids.ChoiceItem
import app.ui.bid.ChoicePanaBetEntry
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import app.ui.bid.CyclePanaBetEntry
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel
import app.ui.bid.DpMotorBetEntry
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import app.ui.bid.FullSangamBidUi
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel
import app.ui.bid.HalfSangamBidUi
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel
import app.ui.bid.OddEvenBetEntry
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel
import app.ui.bid.RedBracketBetEntry
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel
import app.ui.bid.SpMotorBetEntry
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import app.ui.bid.PannaBetItem

/**
 * Shared click action: depending on [kind] it removes one entry from a bet list
 * or forwards a selected item to a callback.
 */
@Suppress("UNCHECKED_CAST")
class BetActionLambda(
    val kind: Int,
    val host: Any,
    val value: Any
) : () -> Unit {
    /**
     * Casts to generic function types only check that the object is a function of that arity,
     * because of erasure. A wrong parameter type therefore fails when the callback is invoked, not
     * at the cast.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val v = host as ChoicePanaViewModel
                val item = value as ChoicePanaBetEntry
                // The filter removes every entry whose panna and type both match, so duplicates
                // with the same pair all go in one click. Entries with the same panna but a
                // different type stay.
                val nextBetList = v.state.betList.filterNot { it.panna == item.panna && it.type == item.type }
                val nextTotal = ChoicePanaViewModel.calculateTotal(nextBetList)
                // Copying the state leaves every field other than betList and totalAmount
                // unchanged.
                v.state = v.state.copy(betList = nextBetList, totalAmount = nextTotal)
            }
            1 -> {
                val v = host as CyclePanaViewModel
                val item = value as CyclePanaBetEntry
                // An entry is identified by its cp together with its session. The same cp in
                // another session is kept.
                val nextBetList = v.state.betList.filterNot { it.cp == item.cp && it.session == item.session }
                // The total is recomputed from the remaining list, each entry at its own points.
                val nextTotal = CyclePanaViewModel.calculatePoints(nextBetList)
                v.state = v.state.copy(betList = nextBetList, totalAmount = nextTotal)
            }
            2 -> {
                val v = host as DpMotorViewModel
                val item = value as DpMotorBetEntry
                val p = item.panna
                val nextBetList = v.state.betList.filterNot { it.panna == p }
                // The removed panna is added to enteredPannas with +, which builds a new value
                // rather than mutating the old one.
                val nextEntered = v.state.enteredPannas + p
                // The total is the points of the entries left, each at the amount it was added at.
                v.state = v.state.copy(
                    betList = nextBetList,
                    enteredPannas = nextEntered,
                    totalAmount = nextBetList.sumOf { it.points }
                )
            }
            3 -> {
                val v = host as FullSangamViewModel
                val item = value as FullSangamBidUi
                val s = v.uiState
                // Sangam bids are matched by id alone, and only the bids field is replaced. No
                // total is recomputed here.
                v.uiState = s.copy(bids = s.bids.filterNot { it.id == item.id })
            }
            4 -> {
                val v = host as HalfSangamViewModel
                val item = value as HalfSangamBidUi
                val s = v.uiState
                v.uiState = s.copy(bids = s.bids.filterNot { it.id == item.id })
            }
            5 -> {
                val v = host as OddEvenViewModel
                val o = value as OddEvenBetEntry
                // Odd/even entries match on digit plus session.
                val nextBetList = v.uiState.betList.filterNot { it.digit == o.digit && it.session == o.session }
                val total = OddEvenViewModel.sumAmounts(nextBetList)
                v.uiState = v.uiState.copy(betList = nextBetList, totalAmount = total)
            }
            6 -> {
                val v = host as RedBracketViewModel
                val it = value as RedBracketBetEntry
                // The lambda names its parameter b because the outer val is already called it. The
                // jodi is the only key.
                val nextBetList = v.uiState.betList.filterNot { b -> b.jodi == it.jodi }
                val total = RedBracketViewModel.sumAmounts(nextBetList)
                v.uiState = v.uiState.copy(betList = nextBetList, totalAmount = total)
            }
            7 -> {
                val v = host as SpDpTpViewModel
                val item = value as PannaBetItem
                // A panna bet is removed only for its own session. The total comes from
                // SpDpTpViewModel.totalAmount over the remaining list.
                val nextList = v.state.betList.filterNot { it.panna == item.panna && it.session == item.session }
                v.state = v.state.copy(betList = nextList, totalAmount = SpDpTpViewModel.totalAmount(nextList))
            }
            8 -> {
                val v = host as SpMotorViewModel
                val item = value as SpMotorBetEntry
                val p = item.panna
                // This works the same way as the DP motor branch: the entries with this panna are
                // removed, and the panna is added to enteredPannas.
                val nextBetList = v.state.betList.filterNot { it.panna == p }
                val nextEntered = v.state.enteredPannas + p
                v.state = v.state.copy(
                    betList = nextBetList,
                    enteredPannas = nextEntered,
                    totalAmount = nextBetList.sumOf { it.points }
                )
            }
            9 -> (host as (ChoiceItem) -> Unit).invoke(value as ChoiceItem)
            10 -> {
                val item = value as DepositMethod
                (host as (String) -> Unit).invoke(item.type)
            }
            11 -> {
                // Here host and value swap roles: the market is in host and the callback is in
                // value.
                val m = host as JackpotMarket
                // A click on a market whose betting is closed does nothing.
                if (m.isBettingOpen) {
                    (value as (Long, String) -> Unit).invoke(m.marketId, m.displayName)
                }
            }
            12 -> (host as (PassbookEntry) -> Unit).invoke(value as PassbookEntry)
            else -> {
                // Every code not matched above, including negative codes and codes above 12, is
                // treated as a starline slot click.
                val slot = value as StarlineTimeSlotResponse
                val onClick = host as (Long, String) -> Unit
                onClick(slot.actualId, slot.slotTime)
            }
        }
    }
}
