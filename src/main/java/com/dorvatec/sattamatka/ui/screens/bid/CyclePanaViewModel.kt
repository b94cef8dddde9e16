package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.ui.bid.CyclePanaBetEntry
import app.ui.bid.BidActionHandler
import app.ui.bid.CyclePanaLoadJob
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.repository.MarketRepository
import app.wallet.viewmodel.WalletViewModel2

@HiltViewModel
class CyclePanaViewModel @Inject constructor(
    val marketBetRepository: MarketRepository,
    val walletManager: WalletViewModel2
) : ViewModel() {
    /**
     * This list has 55 entries. Each unordered digit pair appears once, and a pair with zero is
     * written as "d0".
     */
    val cyclePairs: List<String> = listOf(
        "00", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19",
        "20", "22", "23", "24", "25", "26", "27", "28", "29",
        "30", "33", "34", "35", "36", "37", "38", "39",
        "40", "44", "45", "46", "47", "48", "49", "50",
        "55", "56", "57", "58", "59", "60",
        "66", "67", "68", "69", "70",
        "77", "78", "79", "80",
        "88", "89", "90",
        "99"
    )
    private val holder = mutableStateOf(CyclePanaState())

    /** The screen state; Java reaches it through getState/setState below. */
    var state: CyclePanaState
        @JvmName("state") get() = holder.value
        @JvmName("state") set(value) { holder.value = value }
    fun updatePoints(points: String) {
        // The total stays as it is: each added entry keeps the points it was added at.
        holder.value = holder.value.copy(points = points)
    }

    companion object {
        // Each entry counts as ten bets, except "00" and "000" which count as one
        fun calculatePoints(
            bets: List<CyclePanaBetEntry>
        ): Double {
            // Each entry at its own points. Example: "12" at 5 and "00" at 20 give 10 × 5 + 20 = 70.0.
            return bets.sumOf { (if (it.cp == "00" || it.cp == "000") 1 else 10) * it.points }
        }

        // Adds all cycle combinations for input and returns sorted result
        fun cycleCombinations(cp: String): List<String> {
            // "00" is matched before the length check, so it yields only "000" and not ten
            // combinations.
            return when (cp) {
                "00", "000" -> listOf("000")
                else -> if (cp.length == 2) {
                    // digitToInt throws if either character is not a digit.
                    val d1 = cp[0].digitToInt()
                    val d2 = cp[1].digitToInt()
                    val combinations = mutableSetOf<String>()
                    // Each i adds a different third digit, so every cycle pair gives ten entries.
                    // "12" gives 012, 112, 122, 123 … 129.
                    for (i in 0..9) {
                        combinations.add(
                            listOf(d1, d2, i)
                                .sortedWith(
                                    compareBy({ it as? Int ?: it.toString().toIntOrNull() ?: it.hashCode() })
                                ).joinToString("")
                        )
                    }
                    // The list is sorted by numeric value, so "012" (12) comes before "112".
                    combinations.toList().sortedWith(compareBy { it.toIntOrNull() ?: it.hashCode() })
                } else {
                    // Inputs that are neither length 2 nor "00"/"000" produce nothing.
                    emptyList()
                }
            }
        }
    }

    fun setState(s: CyclePanaState) { holder.value = s }
    fun getState(): CyclePanaState = holder.value

    /** A new state for the market, then its session flags (CyclePanaLoadJob). */
    fun load(marketId: Long, marketName: String) {
        viewModelScope.launch(block = CyclePanaLoadJob(this, marketId, marketName, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The points field (CyclePanaBetContent2). */
    fun setInputAmount(points: String) = updatePoints(points)

    fun onSessionChange(session: String) { state = state.copy(session = session, inputError = null) }

    /** Clears the shown result (BidActionHandler action 1). */
    fun dismissResult() = BidActionHandler(this, 1).invoke()
}
