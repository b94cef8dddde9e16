/*
 * Renders one digit entry as a row: a rounded, coloured 30dp square with the text centred in white
 * bold, followed by the same text in the default style. It builds the layout nodes directly on the
 * Composer. Each node opened with startReusableNode is closed by an endNode in reverse order. The
 * badge box closes before the trailing label, so that label becomes the box's sibling inside the
 * row. When the changed flags show nothing new and the composer may skip, the whole body is
 * skipped.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.components.call
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.ui.compose.ComposeNodeHelpers

/**
 * Composable body held as a function object of Composer and changed flags. The text is fixed at
 * construction, so showing a different digit takes a new instance.
 */
class DigitBadgeContent(val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        // Under the Compose changed-flag convention, low bits equal to 2 mean no input changed and
        // no recomposition was forced. Only then, and only if the composer allows skipping, does
        // control fall to skipToGroupEnd.
        if ((intValue and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Tracing runs only while a trace is in progress and stays paired with the
                // traceEventEnd at the end of the body.
                traceEventStart(
                    2087134318,
                    intValue,
                    -1,
                    "com.example.sattamatka.ui.screens.bid.RedBracketBetScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RedBracketBetScreen.kt:275)"
                )
            }
            // Row holding the badge box and the label
            val centerVertically = Alignment.Companion.CenterVertically
            // 8dp gap between the badge and the label, both centred vertically in the row.
            val spacing = Arrangement.spacedBy(Dp(8f))
            val rowPolicy = composer.call { rowMeasurePolicy(spacing, centerVertically) }
            val currentCompositeKeyHash = composer.call { androidx.compose.runtime.currentCompositeKeyHash }
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            // Materializing resolves composed modifier elements against the current composition
            // locals before the modifier is set on the node.
            val rowModifier = composer.materialize(Modifier.Companion)
            val constructor: () -> ComposeUiNode = ComposeUiNode.Companion.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the row node: a new layout node is created on first insertion, and on
            // recomposition the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val rowComposer = composer
            val rowKeyHashSetter = ComposeNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, rowComposer, rowPolicy, rowComposer, currentCompositionLocalMap)
            // The key hash is written on first insertion, or when the hash remembered in the slot
            // differs from the current one. A reused node is therefore refreshed only when its key
            // changes.
            if (rowComposer.inserting || rowComposer.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, rowComposer, currentCompositeKeyHash, rowKeyHashSetter)
            }
            ComposeNodeHelpers.set(rowComposer, rowModifier, ComposeUiNode.Companion.SetModifier)
            // Coloured square badge
            val badgeModifier = ComposeNodeHelpers.clipRounded(Modifier.size(Dp(30f)), 6).background(Color(4292352864L))
            // Centred box that does not pass minimum constraints on to its child.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
            val currentCompositeKeyHash2 = composer.call { androidx.compose.runtime.currentCompositeKeyHash }
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val boxModifier = composer.materialize(badgeModifier)
            val constructor2: () -> ComposeUiNode = ComposeUiNode.Companion.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // The badge box is nested inside the row node, which is still open.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val boxComposer = composer
            val boxKeyHashSetter = ComposeNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, boxComposer, boxPolicy, boxComposer, currentCompositionLocalMap2)
            if (boxComposer.inserting || boxComposer.rememberedValue() != currentCompositeKeyHash2) {
                ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash2, boxComposer, currentCompositeKeyHash2, boxKeyHashSetter)
            }
            ComposeNodeHelpers.set(boxComposer, boxModifier, ComposeUiNode.Companion.SetModifier)
            // Only child of the badge box. Closing the box right after this keeps the next Text
            // out of the badge.
            composer.call { Text(this.text, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold) }
            composer.endNode()
            // Plain label, the row's second child after the badge.
            composer.call { Text(this.text) }
            // Closes the row. Each endNode matches one startReusableNode, and a mismatch would
            // misplace every later node.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
