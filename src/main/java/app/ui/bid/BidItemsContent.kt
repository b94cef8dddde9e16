/*
 * Renders one lazy-list or lazy-grid item by hand against the Compose Composer, with the branch
 * chosen by the private kind that each constructor sets. Kind 0 takes a list of strings from items
 * at the given index and emits a row layout node holding one weighted cell per string plus filler
 * spacers, each cell with a remembered click callback built from the view model and market flag.
 * Kind 1 takes a GameTypeDto at the index, decides whether its card is enabled, and emits the card
 * with a remembered click callback. Both branches first build a dirty mask from the incoming flags
 * and skip the whole body when nothing changed and the composer allows skipping. Otherwise they
 * open groups that must be closed in reverse order before returning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.bid

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ui.components.call
import app.gametype.ui.GameTypeClickAction
import app.gametype.ui.GameTypeCard as gameTypeCard
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaState
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaCell as cyclePanaCell
import app.ui.compose.ComposeNodeHelpers as ComposeHelpers
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Item content for lazy lists: kind 0 renders a row of cycle pana cells,
 * kind 1 renders a game type card in a grid.
 */
class BidItemsContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val owner: Any?,
    private val isOpenMarket1: Boolean,
    private val extra: Any?
) : Lambda<Unit>(4), kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Row mode: owner holds the selection state and extra the view model; items must really be an
     * ArrayList because the row branch casts it back to one.
     */
    constructor(
        items: ArrayList<List<String>>,
        selectedCps: CyclePanaState,
        isOpenMarket1: Boolean,
        vm: CyclePanaViewModel
    ) : this(0, items, selectedCps, isOpenMarket1, vm)

    /**
     * Grid mode: owner holds the click handler and extra the Context, both handed on to the click
     * action built for each card.
     */
    constructor(
        items: List<GameTypeDto>,
        isOpenMarket1: Boolean,
        onGameTypeClick: Function1<*, *>,
        context: Context
    ) : this(1, items, onGameTypeClick, isOpenMarket1, context)

    /**
     * Receives the item scope, the item index, the Composer and the incoming change flags in that
     * order; each cast assumes exactly these types and throws ClassCastException otherwise.
     */
    override fun invoke(lazyItemScope: Any?, key: Any?, composer: Any?, int: Any?) {
        when (kind) {
            0 -> {
                lazyItemScope as LazyItemScope
                val index = key as Int
                val compose = composer as Composer
                val intValue = int as Int
                var dirty: Int
                // Bits under mask 6 describe the item scope: when the caller left them at zero,
                // the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
                if ((intValue and 6) == 0) {
                    dirty = (if (compose.changed(lazyItemScope)) 4 else 2) or intValue
                } else {
                    dirty = intValue
                }
                // Mask 48 works the same way for the index, adding 32 if it changed and 16 if not.
                if ((intValue and 48) == 0) {
                    dirty = dirty or (if (compose.changed(index)) 32 else 16)
                }

                // The body is skipped only when dirty masked by 147 equals 146: incoming flags 128
                // with scope and index unchanged give 128 or 2 or 16 = 146, so it skips while the
                // composer is skipping; incoming flags 0 give 18 and never skip.
                if ((dirty and 147) == 146 && compose.skipping) {
                    compose.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -632812321,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                        )
                    }
                    // An index outside the list throws; the value is a list of strings because the
                    // first constructor only accepts that shape.
                    val values = (items as ArrayList<*>)[index] as List<String>

                    compose.startReplaceGroup(-632087428)
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                    // Cells are laid out left to right, 8 dp apart and aligned to the top.
                    val measurePolicy =
                        RowMeasurePolicy(Arrangement.spacedBy(8.dp), Alignment.Top)
                    val keyHash = compose.compoundKeyHash
                    val localMap = compose.currentCompositionLocalMap
                    val materialized = compose.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (compose.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    // A new node is created on first insertion, otherwise the existing one is
                    // reused; endNode further down closes it and must run only after all children
                    // are emitted.
                    compose.startReusableNode()
                    if (compose.inserting) {
                        compose.createNode(constructor)
                    } else {
                        compose.useNode()
                    }
                    val nodeComposer = Updater<ComposeUiNode>(compose).composer
                    val setKeyHash = ComposeHelpers.setMeasurePolicyAndLocals(
                        nodeCompanion,
                        nodeComposer,
                        measurePolicy,
                        nodeComposer,
                        localMap
                    )
                    // The composite key hash is written only on insertion or when the stored value
                    // differs, so an unchanged node is not rewritten on every recomposition.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, nodeComposer, keyHash, setKeyHash)
                    }
                    // The materialized modifier (full width, 12 dp side and 4 dp vertical padding)
                    // is set on the node.
                    Updater<ComposeUiNode>(nodeComposer).set(materialized, nodeCompanion.SetModifier)
                    val instance = RowScopeInstance

                    compose.startReplaceGroup(-1773004617)
                    for (cp in values) {
                        // Selection is recomputed from the current state on every pass rather than
                        // remembered.
                        val isSelected = (owner as CyclePanaState).selectedCps.contains(cp)

                        compose.startReplaceGroup(1429863438)
                        val vm = extra as CyclePanaViewModel
                        // All three inputs are checked so the callback is rebuilt whenever the
                        // market flag, view model or cell value changes; otherwise the same
                        // callback instance is reused across recompositions.
                        val changed =
                            compose.changed(isOpenMarket1) or compose.changedInstance(vm) or compose.changed(
                                cp
                            )
                        var rememberedValue = compose.rememberedValue()
                        if (changed || rememberedValue == Composer.Empty) {
                            rememberedValue = CellClickAction(0, vm, isOpenMarket1, cp)
                            compose.updateRememberedValue(rememberedValue)
                        }
                        val onSelect = rememberedValue as Function0<Unit>

                        compose.endReplaceGroup()

                        // weight(1f) gives each cell an equal share of the row width left after
                        // spacing.
                        compose.call { cyclePanaCell(
                            cp,
                            isSelected,
                            onSelect,
                            with(instance) { Modifier.weight(1f) },
                        ) }
                    }

                    compose.endReplaceGroup()

                    // Short rows are padded with spacers so every row keeps five equal columns.
                    compose.startReplaceGroup(-1772981715)
                    if (values.size < 5) {
                        // A row of 3 values gets 2 spacers; rows of 5 or more get none.
                        val missing = 5 - values.size
                        for (slot in 0 until missing) {
                            compose.call { Spacer(with(instance) { Modifier.weight(1f) }) }
                        }
                    }
                    compose.endReplaceGroup()
                    // The node closes before the outer replace group opened above the modifier;
                    // swapping these unbalances the composer's group stack.
                    compose.endNode()
                    compose.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                lazyItemScope as LazyGridItemScope
                val index = key as Int
                val compose = composer as Composer
                val intValue = int as Int
                var dirty: Int
                if ((intValue and 6) == 0) {
                    dirty = (if (compose.changed(lazyItemScope)) 4 else 2) or intValue
                } else {
                    dirty = intValue
                }
                if ((intValue and 48) == 0) {
                    dirty = dirty or (if (compose.changed(index)) 32 else 16)
                }

                if ((dirty and 147) == 146 && compose.skipping) {
                    compose.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            699646206,
                            dirty,
                            -1,
                            "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:464)"
                        )
                    }
                    val dto = items[index] as GameTypeDto
                    compose.startReplaceGroup(-639104256)
                    // Uppercasing with Locale.ROOT makes the match case-insensitive regardless of
                    // device locale, e.g. id "jodi_digit" with the market closed becomes
                    // "JODI_DIGIT" and the card is disabled.
                    val upperId = dto.id.uppercase(Locale.ROOT)
                    // Jodi games are only enabled while the market is open.
                    val enabled = if (upperId.contains("JODI", false) && !isOpenMarket1) {
                        false
                    } else {
                        true
                    }

                    compose.startReplaceGroup(1503413657)
                    val onClick = owner as Function1<*, *>
                    // The callback is rebuilt when the enabled flag, handler, DTO or context
                    // changes, with the context compared by instance.
                    val changedSoFar = compose.changed(enabled) or compose.changed(onClick) or compose.changed(dto)
                    val context = extra as Context
                    val changed = changedSoFar or compose.changedInstance(context)
                    var rememberedValue = compose.rememberedValue()
                    if (changed || rememberedValue == Composer.Empty) {
                        rememberedValue = GameTypeClickAction(enabled, onClick, dto, context)
                        compose.updateRememberedValue(rememberedValue)
                    }
                    val onCardClick = rememberedValue as Function0<Unit>
                    compose.endReplaceGroup()

                    // The card gets the computed enabled flag together with the remembered
                    // callback.
                    compose.call { gameTypeCard(dto, enabled, onCardClick) }
                    compose.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
