/*
 * Draws per-item content for several lazy grids and lazy lists, and per-destination content for a
 * navigation host, all through one four-argument function object whose behaviour is picked by the
 * integer kind fixed at construction. The other three fields hold whatever that kind needs, so
 * their names do not fit every case: they carry item lists, callbacks, view models, UI state
 * holders, a selected item or a saveable state holder. Each lazy-item branch reads its item by
 * index and pulls the current text and error flag from a State. It then remembers a click or
 * change callback keyed on its inputs and passes all of these to a shared cell or card composable.
 * The navigation branch instead works out which back stack entry to show and runs that
 * destination's content under the entry's owners provider. Each branch casts its arguments and
 * fields to fixed types, so a mismatched kind and arguments make invoke throw a
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.bid

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.LocalOwnersProvider
import bids.ChoiceItem
import bids.FilterChipItem
import callbacks.AmountChangeCallback
import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitAmountCell as singleDigitAmountCell
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import app.funds.ui.FundsUiState
import app.jackpot.ui.JackpotBetUiState
import app.jackpot.ui.jackpotAmountCell
import app.starline.StarlineBetUiState
import app.starline.starlineAmountCell
import app.ui.compose.ComposeNodeHelpers
import app.ui.components.call
import app.ui.components.typed
import kotlin.jvm.internal.Lambda
import com.dorvatec.sattamatka.ui.theme.AppColors
import ui.home.MarketActionLambda
import ui.home.marketCard

/**
 * Item content for several lazy lists and grids and for the navigation host, chosen by [kind].
 */
class ItemContentLambda : Lambda<Unit>,
    Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Picks the branch in invoke: 0 single-digit bid grid, 1 choice chips, 2 quick deposit
     * amounts, 3 market cards, 4 jackpot grid, 5 navigation host content, and any other value the
     * starline grid.
     */
    @JvmField
    val kind: Int
    /**
     * The list indexed by the lazy branches: numbers in kinds 0 and 2, ChoiceItem in 1,
     * MarketState in 3, strings in 4 and the default branch. In kind 5 it holds the
     * SaveableStateHolder given to LocalOwnersProvider instead.
     */
    @JvmField
    val items: Any?
    @JvmField
    val viewModel: Any?
    @JvmField
    val stateHolder: Any?

    constructor(p1: Any?, p2: Any?, p3: Any?, p4: Int) : super(4) {
        // Arguments map by position: p1 to items, p2 to viewModel, p3 to stateHolder and p4 to
        // kind, so kind is passed last even though it drives everything.
        this.kind = p4
        this.items = p1
        this.viewModel = p2
        this.stateHolder = p3
    }

    /**
     * The parameters are, in order, the item or content scope, the item index (a back stack entry
     * in kind 5), the Composer, and the change flags supplied by the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // viewModel is the amount handler in kind 0, the selected ChoiceItem or null in 1, a view
        // model in 2, 4 and the default branch, the primary market action in 3, and a MutableState
        // of Boolean in 5. stateHolder is the UI State in 0, 2, 4 and default, the select callback
        // in 1, the secondary market action in 3, and the visible entry list in 5.
        val viewModel = this.viewModel
        val stateHolder = this.stateHolder
        val items = this.items
        when (this.kind) {
            0 -> {
                val scope = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                // If the caller left the scope's change bits (mask 6) at zero, the composer
                // compares the scope itself and records 4 for different or 2 for same. Nonzero
                // bits from the caller are kept as given.
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                // The same rule for the index, using mask 0x30 and recording 32 for different or
                // 16 for same.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The body is skipped only when dirty masked with 0x93 equals exactly 146 and the
                // composer permits skipping. Example: changedFlags 0 with unchanged scope and
                // index gives dirty 18, and 18 and 0x93 is 18, so the body still runs. Skipping
                // also needs the caller to set bit 128 and leave bit 0 clear.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Trace events are emitted only while tracing is active, and this start must
                    // be matched by the traceEventEnd at the bottom of the branch.
                    if (isTraceInProgress()) {
                        traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)")
                    }
                    // The item is a number, and its decimal text is the key into digitAmounts and
                    // invalidCells; item 7, for example, looks up "7".
                    val digit = ((items as List<*>)[index] as Number).toInt()
                    composer.startReplaceGroup(-953746655)
                    val cellKey = digit.toString()
                    val uiState = stateHolder as State<*>
                    // A digit with no entry in digitAmounts shows an empty string rather than
                    // null.
                    val enteredAmount = (uiState.value as BidUiState).digitAmounts[cellKey] as String?
                    val amountText = enteredAmount ?: ""
                    val invalid = (uiState.value as BidUiState).invalidCells.contains(cellKey)
                    composer.startReplaceGroup(-862043768)
                    val keyChanged = composer.changed(cellKey)
                    val onAmountChange = viewModel as Function2<*, *, *>
                    // The change callback is rebuilt only when the cell key or the handler
                    // changed, or on first composition when the slot still holds Composer.Empty.
                    // Otherwise the same instance is reused, so the cell receives a stable lambda.
                    val recompute = keyChanged or composer.changed(onAmountChange)
                    var remembered = composer.rememberedValue()
                    if (recompute || remembered === Composer.Empty) {
                        remembered = AmountChangeCallback(2, onAmountChange, cellKey)
                        composer.updateRememberedValue(remembered)
                    }
                    val onChange = remembered as (String) -> Unit
                    composer.endReplaceGroup()
                    // The cell gets the digit text, the entered amount, the minimum and maximum
                    // bet amounts converted with toInt, the change callback and the invalid flag.
                    composer.call { singleDigitAmountCell(
                        digit.toString(),
                        amountText,
                        (uiState.value as BidUiState).minBetAmount.toInt(),
                        (uiState.value as BidUiState).maxBetAmount.toInt(),
                        onChange,
                        invalid,
                    ) }
                    // Closes the group opened before the state was read. The nested remember group
                    // has already closed, and every startReplaceGroup in a branch must be paired
                    // like this or the composer's group structure is broken.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    }
                    // The items here are ChoiceItem objects rendered as tappable chips.
                    val item = (items as List<*>)[index] as ChoiceItem
                    composer.startReplaceGroup(-1585915989)
                    // Selection is by reference, so a chip is selected only when it is the very
                    // ChoiceItem instance held in viewModel. An equal but distinct copy shows as
                    // unselected, and a null viewModel selects nothing.
                    val selected = item === (viewModel as ChoiceItem?)
                    val containerColor = if (selected) AppColors.Accent else Color.White
                    val contentColor = if (selected) Color.White else AppColors.TextSecondary
                    val modifier = Modifier
                    val radius = 20f
                    // The clip and the outline use the same 20 dp rounded shape so that the border
                    // follows the clipped corners.
                    val clipped = modifier.clip(RoundedCornerShape(Dp(radius)))
                    composer.startReplaceGroup(364493526)
                    val onSelect = stateHolder as Function1<*, *>
                    // The click callback is rebuilt when either the select callback or the item
                    // changes, and BetActionLambda receives both.
                    val recompute = composer.changed(onSelect) or composer.changed(item)
                    var remembered = composer.rememberedValue()
                    if (recompute || remembered === Composer.Empty) {
                        remembered = BetActionLambda(9, onSelect, item)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // Unselected chips get a thin grey outline
                    composer.call { Surface(
                        clipped.clickable(onClick = onClick)
                            .then(if (!selected) modifier.border(1.dp, Color(4293256677L), RoundedCornerShape(Dp(radius))) else modifier),
                        color = containerColor,
                        content = { Text(item.label, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), contentColor, 13.sp, fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium) }
                    ) }
                    // clickable is applied after clip, so the pressed indication stays inside the
                    // rounded shape.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    }
                    // The items here are integer deposit amounts shown as quick-pick buttons.
                    val amount = ((items as List<*>)[index] as Number).toInt()
                    composer.startReplaceGroup(-930000240)
                    // A quick amount is selected when its text equals depositAmount exactly. For
                    // example, 500 matches "500" but not "500.0" or " 500".
                    val selected = ((stateHolder as State<*>).value as FundsUiState).depositAmount == amount.toString()
                    val companion = Modifier
                    val radius = 12f
                    // A selected amount gets an accent fill and an accent border. Others get the
                    // card background and a 1.5 dp border in the secondary text colour at 20
                    // percent alpha.
                    val modifier = companion.clip(RoundedCornerShape(Dp(radius)))
                            .background(if (selected) AppColors.Accent else AppColors.CardBackground)
                            .border(Dp(1.5f), if (selected) AppColors.Accent else AppColors.TextSecondary.copy(alpha = 0.2f), RoundedCornerShape(Dp(radius)))
                    composer.startReplaceGroup(-1276905310)
                    val model = viewModel as FundsViewModel
                    // changedInstance compares the view model by identity, while changed compares
                    // the amount by value; either change rebuilds QuickAmountAction.
                    val recompute = composer.changedInstance(model) or composer.changed(amount)
                    var remembered = composer.rememberedValue()
                    if (recompute || remembered === Composer.Empty) {
                        remembered = QuickAmountAction(model, amount)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // Padding comes after clickable, so the whole padded box is the touch target.
                    // The vertical inset reuses the value 12 held in radius.
                    val modifier1 = modifier.clickable(onClick = onClick).padding(horizontal = 18.dp, vertical = Dp(radius))
                    // Centered box holding the amount label
                    val label = "\u20b9" + amount
                    // For amount 500 the label is the rupee sign followed by 500. When selected it
                    // is drawn white and bold, otherwise in the primary text colour at medium
                    // weight.
                    val textColor = if (selected) Color.White else AppColors.TextPrimary
                    val weight = if (selected) FontWeight.Bold else FontWeight.Medium
                    composer.call { Box(modifier1, contentAlignment = Alignment.Center) { Text(label, color = textColor, fontSize = 14.sp, fontWeight = weight) } }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)")
                    }
                    // The items here are MarketState values, each rendered as a market card.
                    val marketUiState = (items as List<*>)[index] as MarketState
                    composer.startReplaceGroup(-1869090773)
                    val id = marketUiState.id
                    val name = marketUiState.name
                    composer.startReplaceGroup(-1307219641)
                    // The primary callback is keyed on the market's id and name plus its action.
                    // MarketActionLambda gets the action, the whole market state and a trailing 0;
                    // the secondary callback below passes 1.
                    val keysChanged = composer.changed(id) or composer.changed(name)
                    val primaryAction = viewModel as Function2<*, *, *>
                    val recompute = keysChanged or composer.changed(primaryAction)
                    var remembered = composer.rememberedValue()
                    if (recompute || remembered === Composer.Empty) {
                        remembered = MarketActionLambda(primaryAction, marketUiState, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onPrimaryClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    val id1 = marketUiState.id
                    val name1 = marketUiState.name
                    composer.startReplaceGroup(-1307213275)
                    val keysChanged1 = composer.changed(id1) or composer.changed(name1)
                    // This is the second remembered callback, built the same way as the first but
                    // from the action in stateHolder.
                    val secondaryAction = stateHolder as Function2<*, *, *>
                    val recompute1 = keysChanged1 or composer.changed(secondaryAction)
                    var remembered1 = composer.rememberedValue()
                    if (recompute1 || remembered1 === Composer.Empty) {
                        remembered1 = MarketActionLambda(secondaryAction, marketUiState, 1)
                        composer.updateRememberedValue(remembered1)
                    }
                    val onSecondaryClick = remembered1 as () -> Unit
                    composer.endReplaceGroup()
                    val name2 = marketUiState.name
                    // Betting counts as open only when the market is not closed and at least one
                    // of open or close betting is allowed. For example, marketClosed false,
                    // canBetOpen false and canBetClose true gives true.
                    val bettingOpen = !marketUiState.marketClosed && (marketUiState.canBetOpen || marketUiState.canBetClose)
                    val openTime = marketUiState.openTime
                    val closeTime = marketUiState.closeTime
                    val canBetOpen = marketUiState.canBetOpen
                    val canBetClose = marketUiState.canBetClose
                    // The status text checks marketClosed first, so a closed market shows the
                    // closed message even when both bet flags are true. An unclosed market with
                    // both flags false shows Result Pending.
                    composer.call { marketCard(
                        name2,
                        bettingOpen,
                        openTime,
                        closeTime,
                        if (marketUiState.marketClosed) {
                            "Market closed for today"
                        } else if (canBetOpen && canBetClose) {
                            "Open & Close"
                        } else if (canBetOpen) {
                            "Open"
                        } else if (canBetClose) {
                            "Close"
                        } else {
                            "Result Pending"
                        },
                        marketUiState.resultStatus,
                        marketUiState.openResult,
                        marketUiState.closeResult,
                        onPrimaryClick,
                        onSecondaryClick,
                    ) }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                val scope = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)")
                    }
                    // The items here are strings, used directly as keys into betAmounts and
                    // invalidCells.
                    val number = (items as List<*>)[index] as String
                    composer.startReplaceGroup(1596510642)
                    val jackpotUiState = stateHolder as State<*>
                    // A number with no entry in betAmounts shows an empty string.
                    val enteredAmount = (jackpotUiState.value as JackpotBetUiState).betAmounts[number] as String?
                    val amountText = enteredAmount ?: ""
                    val invalid = (jackpotUiState.value as JackpotBetUiState).invalidCells.contains(number)
                    composer.startReplaceGroup(1991172135)
                    val model = viewModel as JackpotViewModel
                    // The callback is rebuilt when the view model instance or the number changes,
                    // and AmountChangeCallback is built from the view model and this number.
                    val recompute = composer.changedInstance(model) or composer.changed(number)
                    var remembered = composer.rememberedValue()
                    if (recompute || remembered === Composer.Empty) {
                        remembered = AmountChangeCallback(3, model, number)
                        composer.updateRememberedValue(remembered)
                    }
                    val onChange = remembered as (String) -> Unit
                    composer.endReplaceGroup()
                    // The jackpot cell gets the number, the amount text, the callback and the
                    // invalid flag, and null as its last argument.
                    composer.call { jackpotAmountCell(number, amountText, onChange, invalid, null) }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // Navigation host content: p2 is the back stack entry to show. No change flags are
            // computed and there is no skip check, so this body runs on every invocation.
            5 -> {
                val scope = p1 as AnimatedContentScope
                var entry = p2 as NavBackStackEntry?
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                if (isTraceInProgress()) {
                    traceEventStart(820763100, changedFlags, -1, "androidx.navigation.compose.NavHost.<anonymous> (NavHost.kt:680)")
                }
                // Only when the Boolean held by viewModel is false is the passed entry checked
                // against the visible entries in stateHolder. When it is true, the entry is drawn
                // as passed even if that list does not contain it.
                if (!((viewModel as MutableState<*>).value as Boolean)) {
                    // Use the last visible entry equal to the target entry, or none
                    val visibleEntries = (stateHolder as State<*>).value as List<*>
                    // A list iterator started at size walks backwards, so among several equal
                    // entries the later one wins. Matching uses equals, not identity.
                    val iterator = visibleEntries.listIterator(visibleEntries.size)
                    var found: NavBackStackEntry? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous() as NavBackStackEntry?
                        if (entry == candidate) {
                            found = candidate
                            break
                        }
                    }
                    // found is assigned even when it is null, and that null is what stops an entry
                    // that is no longer visible from being drawn below.
                    entry = found
                }
                if (entry != null) {
                    val shown: NavBackStackEntry = entry
                    // The destination must be a ComposeNavigator.Destination. Its content is
                    // called with the animated scope, the shown entry, the inner composer and
                    // change flags 0, and rememberComposableLambda keeps one lambda instance under
                    // its key across recompositions.
                    val content = composer.call { rememberComposableLambda(-1263531443, true, { c: Composer, _: Int -> ((shown.destination as ComposeNavigator.Destination).content as Any as (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit)(scope, shown, c, 0) }) }
                    // LocalOwnersProvider runs that content with the entry supplied as its
                    // lifecycle, view model store and saved state owner, and keys saveable state
                    // through the holder in items.
                    composer.call { shown.LocalOwnersProvider(items as SaveableStateHolder, content.typed()) }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                // Any kind outside 0 to 5 lands here: the starline grid, built like kind 4 but
                // reading StarlineBetUiState.
                val scope = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = changedFlags or (if (composer.changed(scope)) 4 else 2)
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)")
                    }
                    val number = (items as List<*>)[index] as String
                    composer.startReplaceGroup(-35918239)
                    val starlineUiState = stateHolder as State<*>
                    // A number with no entry in betAmounts shows an empty string.
                    val enteredAmount = (starlineUiState.value as StarlineBetUiState).betAmounts[number] as String?
                    val amountText = enteredAmount ?: ""
                    val invalid = (starlineUiState.value as StarlineBetUiState).invalidCells.contains(number)
                    composer.startReplaceGroup(-1109528137)
                    val model = viewModel as StarlineViewModel
                    // The callback is rebuilt when the view model instance or the number changes,
                    // and AmountChangeCallback is built from the starline view model and this
                    // number.
                    val recompute = composer.changedInstance(model) or composer.changed(number)
                    var remembered = composer.rememberedValue()
                    if (recompute || remembered === Composer.Empty) {
                        remembered = AmountChangeCallback(4, model, number)
                        composer.updateRememberedValue(remembered)
                    }
                    val onChange = remembered as (String) -> Unit
                    composer.endReplaceGroup()
                    // The starline cell gets the number, the amount text, the callback and the
                    // invalid flag, and null as its last argument.
                    composer.call { starlineAmountCell(number, amountText, onChange, invalid, null) }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
