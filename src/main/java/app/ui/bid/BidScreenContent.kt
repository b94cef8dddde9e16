/*
 * Fills a lazy list, or for unknown kinds a lazy grid, with the items of one bid screen, picking
 * the layout by kind. The constructor's untyped fields are cast inside invoke according to kind,
 * so the caller must pass matching objects or a ClassCastException is thrown when invoke runs.
 * Each list branch adds the input item first, then headers, then one row per queued bet, keyed so
 * the lazy list can track rows as the list changes.
 */
package app.ui.bid

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.focus.FocusManager
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaState
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState

class BidScreenContent(
    private val model: Any?,
    private val enabled: Boolean,
    private val bidState: Any?,
    private val focusManager: Any?,
    private val kind: Int
) : Function1<Any, Unit> {

    /**
     * Cycle-pana entry point: it stores the view model as model and the state as bidState, the
     * order the cycle-pana branch casts them back in.
     */
    constructor(
        focusManager: FocusManager,
        state: CyclePanaState,
        viewModel: CyclePanaViewModel,
        enabled: Boolean
    ) : this(viewModel, enabled, state, focusManager, KIND_CYCLE_PANA)

    /**
     * p is the scope the content goes into: a LazyListScope for the three named kinds, a
     * LazyGridScope otherwise.
     */
    override fun invoke(p: Any): Unit {
        when (kind) {
            KIND_CYCLE_PANA -> {
                val scope = p as LazyListScope
                val state = bidState as CyclePanaState
                val viewModel = model as CyclePanaViewModel
                val focus = focusManager as FocusManager
                scope.item {
                    CyclePanaBetContent2(
                        state = state,
                        focusManager = focus,
                        viewModel = viewModel
                    )
                }
                scope.item(content = BalanceCard.selectCpNumbersTitle)

                // Panas shown in rows of five
                val rows = viewModel.cyclePairs.chunked(5)
                // chunked(5) leaves a shorter last row, so 12 pairs give rows of 5, 5 and 2, each
                // rendered as one list item.
                scope.items(rows) { row ->
                    CyclePanaCellRow(
                        row = row,
                        state = state,
                        enabled = enabled,
                        viewModel = viewModel
                    )
                }

                // FINAL BOTTOM ITEMS
                scope.item { CyclePanaSubmitItem(state = state, isSessionOpen = enabled, viewModel = viewModel) }

                // With queued bets, the queue header and its rows follow; with none, a
                // session-status item takes their place.
                if (state.betList.isNotEmpty()) {
                    scope.item { CyclePanaBetQueueItem(state) }

                    // Keys join cp and session, so each cp-session pair may appear in betList only
                    // once, because the lazy list throws on duplicate keys.
                    scope.items(
                        state.betList.size,
                        key = { "${state.betList[it].cp}-${state.betList[it].session}" }
                    ) { index ->
                        ListItemContent(
                            state.betList,
                            viewModel, 1
                        )(this, index)
                    }
                } else {
                    scope.item { SessionStatusItem(enabled).run { invoke() } }
                }
            }

            KIND_DP_MOTOR -> {
                val scope = p as LazyListScope
                // Unlike the cycle-pana branch, this kind expects the state in model and the view
                // model in bidState.
                val state = model as DpMotorState
                val viewModel = bidState as DpMotorViewModel
                val focus = focusManager as FocusManager
                scope.item { DpMotorBetItem(enabled = enabled, state = state, viewModel = viewModel, focusManager = focus) }
                // The error text gets its own item only while inputError is non-null.
                state.inputError?.let { scope.item { Text(it, color = AppColors.error, fontSize = 13.sp) } }
                if (state.betList.isNotEmpty()) {
                    scope.item(content = BetListHeader(state))
                    // Each panna is its own key, so betList must hold no duplicates.
                    scope.items(
                        state.betList.size,
                        key = { state.betList[it].panna }
                    ) { index ->
                        ListItemContent(state.betList, viewModel, 2)(this, index)
                    }
                }
            }

            KIND_SP_MOTOR -> {
                val scope = p as LazyListScope
                val state = model as SpMotorState
                val viewModel = bidState as SpMotorViewModel
                val focus = focusManager as FocusManager
                // This uses the same field order as the DP motor branch, and a second item is
                // added only while inputError is non-null.
                scope.item { SpMotorBetItem(enabled = enabled, state = state, viewModel = viewModel, focusManager = focus)(this) }
                state.inputError?.let { scope.item { SpMotorBetItem2(state).run { Item() } } }
                if (state.betList.isNotEmpty()) {
                    scope.item { SpMotorPannaHeader(state)(this) }

                    // As in the DP motor branch, panna is the key, so each panna may appear only
                    // once in betList.
                    scope.items(
                        state.betList.size,
                        key = { state.betList[it].panna }
                    ) { index ->
                        ListItemContent(state.betList, viewModel, 8)(this, index)
                    }
                }
            }

            else -> {
                // Any kind other than the three constants lands here: model is a list of string
                // pairs keyed by first, bidState is the amount-change callback and focusManager is
                // a Context, and first values must be unique.
                val scope = p as LazyGridScope
                @Suppress("UNCHECKED_CAST")
                val list = model as List<Pair<String, String>>
                @Suppress("UNCHECKED_CAST")
                val onAmountChange = bidState as Function1<Any, Unit>
                val context = focusManager as Context
                scope.items(
                    list,
                    key = { it.first }
                ) { pair ->
                    BidAmountPairCell(
                        pair = pair,
                        enabled = enabled,
                        onAmountChange = onAmountChange,
                        context = context
                    )
                }
            }
        }
    }

    companion object {
        const val KIND_CYCLE_PANA = 0
        const val KIND_DP_MOTOR = 1
        const val KIND_SP_MOTOR = 2
    }
}
