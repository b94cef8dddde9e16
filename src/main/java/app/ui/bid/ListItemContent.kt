/*
 * Renders one row of a lazy list, chosen by an integer kind code. For each bid kind, the item at
 * the given index and the shared viewModel are cast to that kind's concrete types, wrapped in a
 * BetActionLambda tagged with the kind, and handed to the kind's row composable as its action.
 * Notices get no action and only use the list size to flag the final entry, and every other code
 * falls through to a passbook card. The caller must pair items, viewModel and kind consistently,
 * since each branch uses unchecked casts that throw on a mismatch.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorvatec.sattamatka.data.remote.dto.NoticeDto as Notice
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaBetRow
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel
import com.dorvatec.sattamatka.ui.screens.bid.MotorBetItemRow
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenBetRow
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketBetRow
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpBetRow
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaBetRow
import com.dorvatec.sattamatka.ui.screens.notice.noticeTimelineItem
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Item content for the lazy lists of bids, notices and passbook entries.
 *
 * [kind] selects how the item at the given index is cast and rendered. [viewModel]
 * is the target of the row's action; for notices it is the list whose last
 * item gets marked.
 */
internal class ListItemContent(
    private val items:     List<Any?>,
    private val viewModel: Any?,
    // Selects the item type and row; any value not listed below renders a passbook entry.
    private val kind:      Int,
) {
    /**
     * Called once per lazy item. index must lie in 0 until items.size, as items[index] throws
     * otherwise. The scope parameter is accepted but not read here.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Branches match the companion's constants. Codes 0 to 9 each have a branch, so 10, 11,
        // negative codes and any other value take the else branch.
        when (kind) {
            KIND_SP_DP_TP -> {
                val bid  = items[index] as PannaBetItem
                val vm   = viewModel as SpDpTpViewModel
                // Keyed on the whole item, so a bid that compares unequal gets a fresh action,
                // while an equal one reuses the cached instance across recompositions.
                val action = remember(vm, bid) { BetActionLambda(KIND_SP_DP_TP, vm, bid) }
                SpDpTpBetRow(bid, action)
            }
            KIND_DP_MOTOR -> {
                val bi = items[index] as DpMotorBetEntry
                val vm = viewModel as DpMotorViewModel
                // Keyed on panna rather than the entry, so a change only to points or session
                // keeps the action built around the earlier entry object.
                val action = remember(bi.panna, vm) { BetActionLambda(KIND_DP_MOTOR, vm, bi) }
                MotorBetItemRow(
                    panna   = bi.panna,
                    amount  = bi.points,
                    session = bi.session,
                    onDelete = action,
                )
            }
            KIND_CYCLE_PANA -> {
                val bi = items[index] as CyclePanaBetEntry
                val pp = bi.cp
                val vm = viewModel as CyclePanaViewModel
                // cycleCombinations reruns only when cp changes, not on every recomposition of the
                // row.
                val pairs = remember(pp) { CyclePanaViewModel.cycleCombinations(pp) }
                val action = remember(vm, bi) { BetActionLambda(KIND_CYCLE_PANA, vm, bi) }
                CyclePanaBetRow(bi, pairs, action)
                // Only cycle pana rows are followed by a divider here, drawn at half the divider
                // color's alpha.
                HorizontalDivider(color = AppColors.dividerColor.copy(alpha = 0.5f))
            }
            KIND_HALF_SANGAM -> {
                val bi = items[index] as HalfSangamBidUi
                val vm = viewModel as HalfSangamViewModel
                // Keyed on id, so recompositions with the same id reuse the action created for the
                // first item seen with that id.
                val action = remember(bi.id, vm) { BetActionLambda(KIND_HALF_SANGAM, vm, bi) }
                HalfSangamBidItemRow(bi.openValue, bi.closeValue, bi.amount, action)
            }
            KIND_FULL_SANGAM -> {
                val bi = items[index] as FullSangamBidUi
                val vm = viewModel as FullSangamViewModel
                val action = remember(bi.id, vm) { BetActionLambda(KIND_FULL_SANGAM, vm, bi) }
                FullSangamBidItemRow(bi.openPanna, bi.closePanna, bi.amount, action)
            }
            KIND_RED_BRACKET -> {
                val bi = items[index] as RedBracketBetEntry
                val vm = viewModel as RedBracketViewModel
                val action = remember(vm, bi) { BetActionLambda(KIND_RED_BRACKET, vm, bi) }
                RedBracketBetRow(bi, action)
            }
            KIND_ODD_EVEN -> {
                val bi = items[index] as OddEvenBetEntry
                val vm = viewModel as OddEvenViewModel
                val action = remember(vm, bi) { BetActionLambda(KIND_ODD_EVEN, vm, bi) }
                OddEvenBetRow(bi, action)
            }
            KIND_CHOICE_PANA -> {
                val bi = items[index] as ChoicePanaBetEntry
                val vm = viewModel as ChoicePanaViewModel
                val action = remember(vm, bi) { BetActionLambda(KIND_CHOICE_PANA, vm, bi) }
                ChoicePanaBetRow(bi, action)
            }
            KIND_SP_MOTOR -> {
                val bi = items[index] as SpMotorBetEntry
                val vm = viewModel as SpMotorViewModel
                // Same panna keying as the DP motor branch, with the same effect on edits to
                // points or session.
                val action = remember(bi.panna, vm) { BetActionLambda(KIND_SP_MOTOR, vm, bi) }
                MotorBetItemRow(
                    panna   = bi.panna,
                    amount  = bi.points,
                    session = bi.session,
                    onDelete = action,
                )
            }
            KIND_NOTICE -> {
                val n    = items[index] as Notice
                // Here viewModel is the notice list itself. With a list of 3, only index 2 gets
                // true as the last-item flag. An empty list gives last = 0, which no valid index
                // matches.
                val last = (viewModel as List<*>).size
                noticeTimelineItem(n, index, index == last - 1)
            }
            else -> {
                val e  = items[index] as PassbookEntry
                // The cast checks only that viewModel is a one-argument function, because the
                // parameter type is erased at runtime.
                val vm = viewModel as (PassbookEntry) -> Unit
                // The code 12 matches no constant in the companion, so this action's tag differs
                // from every bid kind's.
                val action = remember(e, vm) { BetActionLambda(12, vm, e) }
                passbook.transactionCard(e, index, action)
            }
        }
    }

    /**
     * The codes are unique and span 0 to 9. The order in which they are declared has no effect on
     * dispatch.
     */
    companion object {
        private const val KIND_SP_DP_TP      = 7
        private const val KIND_DP_MOTOR      = 2
        private const val KIND_CYCLE_PANA    = 1
        private const val KIND_HALF_SANGAM   = 4
        private const val KIND_FULL_SANGAM   = 3
        private const val KIND_RED_BRACKET   = 6
        private const val KIND_ODD_EVEN      = 5
        private const val KIND_CHOICE_PANA   = 0
        private const val KIND_SP_MOTOR      = 8
        private const val KIND_NOTICE        = 9
    }
}
