/*
 * Fills a lazy list for one of four bid screens, picked by an integer kind. The screen gets a
 * fixed run of input items, then either a header and one row per queued bet or a message when
 * nothing is queued. The class itself is the function applied to a LazyListScope. It keeps state
 * and view model untyped and casts them inside the branch for its kind, so a kind paired with the
 * wrong state or view model type throws ClassCastException when invoked. The secondary constructor
 * and the extension functions take typed arguments and fix the matching kind, then apply the new
 * instance to the receiving scope at once.
 */
package app.ui.bid

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.ViewModel
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenState
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketState
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel

// screenKind: 0 = choice pana, 1 = odd/even, 2 = red bracket, anything else = SP/DP/TP
internal class BidListContent(
    private val state: Any,
    private val title: String,
    private val viewModel: ViewModel,
    private val focusManager: FocusManager,
    private val isEnabled: Boolean,
    private val screenKind: Int
) : (LazyListScope) -> Unit {

    /**
     * Typed red bracket overload: taking RedBracketState and RedBracketViewModel and fixing kind 2
     * means the casts in that branch always match. Its parameter order differs from the primary
     * constructor's, and positional calls reach it only with these argument types.
     */
    constructor(
        focusManager: FocusManager,
        state: RedBracketState,
        viewModel: RedBracketViewModel,
        title: String,
        isEnabled: Boolean
    ) : this(
        state = state,
        title = title,
        viewModel = viewModel,
        focusManager = focusManager,
        isEnabled = isEnabled,
        screenKind = 2
    )

    /**
     * Each call only registers items, and the item lambdas run later during composition. Each
     * branch copies the properties into local vals, so those lambdas capture the values themselves
     * rather than this instance.
     */
    override fun invoke(scope: LazyListScope) {
        when (screenKind) {
            1 -> {
                // Throws ClassCastException if this instance was built with kind 1 but another
                // state type, since the primary constructor does not check the pairing.
                val s = state as OddEvenState
                val v = viewModel as OddEvenViewModel
                val t = title
                val fm = focusManager
                val en = isEnabled

                scope.item { OddEvenBetScreenItem(state = s, title = t, viewModel = v)(this) }
                scope.item {
                    OddEvenPointsContent(
                        state = s,
                        focusManager = fm,
                        viewModel = v
                    )
                }
                scope.item { OddEvenBetItemContent(viewModel = v, state = s) }
                scope.item { OddEvenBetItem(state = s, canBet = en, viewModel = v) }

                // Read once into a local, so count, keys and rows all index the same list
                // reference.
                val betList = s.betList
                if (betList.isNotEmpty()) {
                    // This is the same header item the choice pana branch uses. The key for digit
                    // 5 in session S is "5-S", and ListItemContent receives 5 for this screen.
                    scope.item(content = ComposableSingletons.lambda3)
                    // Keys must be unique within the list, because Compose rejects duplicate lazy
                    // item keys: one bet per digit and session.
                    scope.items(
                        count = betList.size,
                        key = { index -> "${betList[index].digit}-${betList[index].session}" },
                        contentType = { null }
                    ) { index ->
                        ListItemContent(
                            betList,
                            v, 5
                        )(this, index)
                    }
                } else {
                    // With no queued bets the list ends with a message that depends only on
                    // whether betting is enabled.
                    scope.item { OddEvenClosedMessage(isSessionOpen = en) }
                }
            }

            // Choice pana branch: five input items in this order, then the bet rows or an
            // empty-state message. Item order here is the on-screen order.
            0 -> {
                val s = state as ChoicePanaState
                val v = viewModel as ChoicePanaViewModel
                val t = title
                val fm = focusManager
                val en = isEnabled

                scope.item { ChoicePanaItemContent(s, t, v).run { invoke() } }
                scope.item { ChoicePanaBetItem(s, v)(this) }
                scope.item { ChoicePanaDigitsItem(s, v).run { Content() } }
                scope.item { PointsInputItem(focusManager = fm, uiState = s, viewModel = v) }
                scope.item {
                    ChoicePanaBetItem2(
                        state = s,
                        enabled = en,
                        viewModel = v,
                        focusManager = fm
                    )
                }

                // This list is keyed by panna and session, so no two bets here may share both.
                val betList = s.betList
                if (betList.isNotEmpty()) {
                    scope.item(content = ComposableSingletons.lambda3)
                    // Key example: panna 128 in session S gives "128-S". A null contentType puts
                    // every row in one reuse group, and ListItemContent gets 0 here.
                    scope.items(
                        count = betList.size,
                        key = { index -> "${betList[index].panna}-${betList[index].session}" },
                        contentType = { null }
                    ) { index ->
                        ListItemContent(
                            betList,
                            v, 0
                        )(this, index)
                    }
                } else {
                    scope.item { ChoicePanaEmptyMessage(isEnabled = en) }
                }
            }

            // Red bracket branch: these locals shadow the properties of the same names, which has
            // the same capture effect as the short names in the other branches.
            2 -> {
                val title = title
                val enabled = isEnabled
                val viewModel = viewModel as RedBracketViewModel
                val state = state as RedBracketState
                val focusManager = focusManager

                scope.item {
                    redBracketBetItem(title, enabled)
                }

                scope.item {
                    RedBracketBetItem2(viewModel, state).run { invoke() }
                }

                scope.item {
                    RedBracketPointsItem(
                        state = state,
                        focusManager = focusManager,
                        viewModel = viewModel
                    )
                }

                scope.item {
                    RedBracketSubmitItem(
                        state,
                        enabled,
                        viewModel,
                        focusManager
                    )(this)
                }

                val betList = state.betList


                // Unlike the other branches, this one heads its rows with a summary item built
                // from the whole state instead of the shared header.
                if (betList.isNotEmpty()) {

                    scope.item {
                        QueuedBetsSummaryItem(state = state).run { invoke() }
                    }

                    // Rows are keyed by jodi alone, with no session part. Each queued red bracket
                    // bet must therefore have a distinct jodi, or Compose rejects the duplicate
                    // key. ListItemContent gets 6 here.
                    scope.items(
                        count = betList.size,
                        key = { index -> betList[index].jodi },
                        contentType = { null }
                    ) { index ->

                        ListItemContent(
                            betList,
                            viewModel, 6
                        )(this, index)
                    }

                } else {
                    // The empty state shows a hint that depends on whether the session is open, as
                    // given by the enabled flag.
                    scope.item {
                        RedBracketHintContent(isSessionOpen = enabled)
                    }
                }
            }

            else -> {
                // Reached for every kind other than 0, 1 and 2. The SP/DP/TP extension function
                // passes 3.
                val s = state as SpDpTpState
                val v = viewModel as SpDpTpViewModel
                val t = title
                val fm = focusManager
                val en = isEnabled

                scope.item { with(SpDpTpBetItem(s, t, v)) { Content() } }
                scope.item { SpDpTpBetTypesItem(s, v)(this) }
                scope.item { DigitDropdownItem(s, v)(this, currentComposer, 0) }
                scope.item {
                    SpDpTpPointsItem(
                        state = s,
                        focusManager = fm,
                        viewModel = v
                    )
                }
                scope.item {
                    SpDpTpBetFooter(
                        state = s,
                        canSubmit = en,
                        viewModel = v,
                        focusManager = fm
                    )(this)
                }

                val betList = s.betList
                if (betList.isNotEmpty()) {
                    // The SP/DP/TP list uses the shared "Bet List:" header, and only when it has
                    // bets.
                    scope.item(content = ComposableSingletons.lambda3)
                    // Keys join type and panna with no separator, so type "SP" and panna "128"
                    // give "SP128", and each pair must give a distinct joined string. Because
                    // contentType is the bet type, rows reuse layouts only from rows of the same
                    // type. ListItemContent gets 7.
                    scope.items(
                        count = betList.size,
                        key = { index -> betList[index].type + betList[index].panna },
                        contentType = { index -> betList[index].type }
                    ) { index ->
                        ListItemContent(betList, v, 7)(this, index)
                    }
                } else {
                    // With nothing queued, a session notice built from the enabled flag takes the
                    // rows' place.
                    scope.item { SessionNoticeItem(en)(this) }
                }
            }
        }
    }
}

/** The red bracket list (BidListContent kind 2) with the screen's date as its title. */
fun LazyListScope.bidListContent(
    focusManager: FocusManager,
    uiState: RedBracketState,
    viewModel: RedBracketViewModel,
    dateText: String,
    canBetOpen: Boolean,
) = BidListContent(focusManager, uiState, viewModel, dateText, canBetOpen)(this)

/** The choice pana list (BidListContent kind 0) with the screen's date as its title. */
fun LazyListScope.bettingListContent(
    title: String,
    isEditable: Boolean,
    focusManager: FocusManager,
    state: ChoicePanaState,
    viewModel: ChoicePanaViewModel,
) = BidListContent(state, title, viewModel, focusManager, isEditable, 0)(this)

/** The SP/DP/TP list (BidListContent's last kind) with the game's name as its title. */
fun LazyListScope.bidListContent(
    state: SpDpTpState,
    gameName: String,
    viewModel: SpDpTpViewModel,
    focusManager: FocusManager,
    isEnabled: Boolean,
) = BidListContent(state, gameName, viewModel, focusManager, isEnabled, 3)(this)
