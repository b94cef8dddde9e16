package app.ui.bid

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.ui.compose.ComposeNodeHelpers

class DigitBadgeContent(val text: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        // Bits of intValue report whether the inputs changed. The body is skipped only when those
        // bits say nothing changed and the composer allows skipping, so a new text value always
        // redraws.
        if ((intValue and 3) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    2087134318,
                    intValue,
                    -1,
                    "com.example.sattamatka.ui.screens.bid.RedBracketBetScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RedBracketBetScreen.kt:275)"
                )
            }
            // Row holding the badge box and the label
            val centerVertically = Alignment.Companion.CenterVertically
            // 8 dp gap between the badge and the label, with both children centred on the row's
            // vertical axis.
            val spacing = Arrangement.spacedBy_0680j_4(Dp.constructor_impl(8f))
            val rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion)
            val constructor: () -> ComposeUiNode = ComposeUiNode.Companion.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // The first composition creates the row node, and later passes reuse the node already
            // in the tree, so the setup below must hold for both paths.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val rowComposer = Updater.constructor_impl(composer)
            val rowKeyHashSetter = ComposeNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, rowComposer, rowPolicy, rowComposer, currentCompositionLocalMap)
            // The key hash is written on first insert or when it differs from the remembered one,
            // so an unchanged row skips the write.
            if (rowComposer.inserting || rowComposer.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, rowComposer, currentCompositeKeyHash, rowKeyHashSetter)
            }
            Updater.set_impl_2(rowComposer, rowModifier, ComposeUiNode.Companion.SetModifier)
            // Coloured square badge
            val badgeModifier = BackgroundKt.`background_bw27NRU$default`(ComposeNodeHelpers.clipRounded(SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(30f)), 6), ColorKt.Color(4292352864L), null, 2, null)
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.Center, false)
            val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifierKt.materializeModifier(composer, badgeModifier)
            val constructor2: () -> ComposeUiNode = ComposeUiNode.Companion.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val boxComposer = Updater.constructor_impl(composer)
            val boxKeyHashSetter = ComposeNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, boxComposer, boxPolicy, boxComposer, currentCompositionLocalMap2)
            if (boxComposer.inserting || boxComposer.rememberedValue() != currentCompositeKeyHash2) {
                ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash2, boxComposer, currentCompositeKeyHash2, boxKeyHashSetter)
            }
            Updater.set_impl_2(boxComposer, boxModifier, ComposeUiNode.Companion.SetModifier)
            // The same text is drawn twice. Here it is white bold 13 sp inside the badge, and at
            // 84 it is in the default style beside it.
            TextKt.Text__4IGK_g(this.text, null, Color.Companion.getWhite_0d7_KjU(), TextUnitKt.getSp(13), null, FontWeight.Companion.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026)
            // The badge box closes before the label, so the second Text becomes a row child and
            // not a box child. The endNode at 85 then closes the row, and moving either call would
            // reparent the label.
            composer.endNode()
            TextKt.Text__4IGK_g(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
