package app.ui.bid

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AndroidMenu_androidKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import app.ui.auth.SelectorContent
import app.ui.auth.StateToggleAction
import app.ui.compose.ComposeNodeHelpers
import app.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel

class DigitDropdownItem(
    val uiState: SpDpTpState,
    val viewModel: SpDpTpViewModel
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // The body is skipped only when the flag bits report no change and the composer allows
        // skipping, so a new uiState always recomposes this item.
        if ((intValue and 17) != 16 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1841389540,
                    intValue,
                    -1,
                    "com.example.sattamatka.ui.screens.bid.SpDpTpBetScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SpDpTpBetScreen.kt:276)"
                )
            }
            val background = BackgroundKt.`background_bw27NRU$default`(SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), AppColors.surface, null, 2, null)
            val spacingLarge = 16f
            val horizontalPadding = Dp.constructor_impl(spacingLarge)
            val spacingSmall = 8f
            // 16 dp horizontal and 8 dp vertical padding. The background comes first, so the
            // surface colour also fills the padded area.
            val columnModifier = PaddingKt.padding_VpY3zN4(background, horizontalPadding, Dp.constructor_impl(spacingSmall))
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier)
            val constructor: () -> ComposeUiNode = ComposeUiNode.Companion.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.constructor_impl(composer)
            val columnKeyHashSetter = ComposeNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, columnComposer, columnMeasurePolicy, columnComposer, currentCompositionLocalMap)
            if (columnComposer.inserting || columnComposer.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, columnKeyHashSetter)
            }
            Updater.set_impl_2(columnComposer, materializedColumn, ComposeUiNode.Companion.SetModifier)
            val themeStable = MaterialTheme.`$stable`
            val titleStyle = MaterialTheme.getTypography(composer, themeStable).bodyMedium
            val textPrimary = AppColors.textPrimary
            TextKt.Text__4IGK_g("Select Digit (0-9)", null, textPrimary, 0L, null, FontWeight.Companion.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196998, 0, 65498)
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(spacingSmall)), composer, 6)
            // Remembered "menu expanded" flag
            composer.startReplaceGroup(611503455)
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = SnapshotStateKt.`mutableStateOf$default`(false, null, 2, null)
                composer.updateRememberedValue(rememberedValue)
            }
            val expandedState = rememberedValue as MutableState<Boolean>
            composer.endReplaceGroup()
            val selectedDigit = this.uiState.selectedDigit
            // A null digit falls back to "Choose Digit". Otherwise the digit's own text is shown,
            // so 7 shows "7".
            var digitLabel: String? = if (selectedDigit != null) selectedDigit.toString() else null
            if (digitLabel == null) {
                digitLabel = "Choose Digit"
            }
            // Full-width field 50 dp tall, with a 1 dp border in the border colour.
            val fieldModifier = ComposeNodeHelpers.borderRounded(24, SizeKt.height_3ABfNKs(SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), Dp.constructor_impl(50f)), Dp.constructor_impl(1f), AppColors.border)
            composer.startReplaceGroup(611517181)
            // Created once and kept across recompositions, holding the same expandedState object
            // that the menu reads.
            var openAction = composer.rememberedValue()
            if (openAction == Composer.Companion.Empty) {
                openAction = StateToggleAction(15, expandedState)
                composer.updateRememberedValue(openAction)
            }
            val onFieldClick = openAction as () -> Unit
            composer.endReplaceGroup()
            // The padding follows clickable, so the whole 50 dp field takes the click while its
            // content is inset 16 dp horizontally.
            val clickableField = PaddingKt.`padding_VpY3zN4$default`(ClickableKt.`clickable_XHw0xAI$default`(fieldModifier, false, null, null, onFieldClick, 7, null), Dp.constructor_impl(spacingLarge), 0.0f, 2, null)
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.CenterStart, false)
            val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val materializedBox = ComposedModifierKt.materializeModifier(composer, clickableField)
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
            Updater.set_impl_2(boxComposer, materializedBox, ComposeUiNode.Companion.SetModifier)
            val rowModifier = SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null)
            // SpaceBetween pins the label to the start and the arrow to the end of the full-width
            // row.
            val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Companion.CenterVertically, composer, 54)
            val currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier)
            val constructor3: () -> ComposeUiNode = ComposeUiNode.Companion.Constructor
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val rowComposer = Updater.constructor_impl(composer)
            val rowKeyHashSetter = ComposeNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, rowComposer, rowPolicy, rowComposer, currentCompositionLocalMap3)
            if (rowComposer.inserting || rowComposer.rememberedValue() != currentCompositeKeyHash3) {
                ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash3, rowComposer, currentCompositeKeyHash3, rowKeyHashSetter)
            }
            Updater.set_impl_2(rowComposer, materializedRow, ComposeUiNode.Companion.SetModifier)
            val labelStyle = MaterialTheme.getTypography(composer, themeStable).bodyMedium
            // Dimmed accent while no digit is chosen
            val labelColor: Long
            if (selectedDigit == null) {
                // Only the alpha changes, to 0.6, and the colour channels of accent are kept.
                labelColor = Color.`copy_wmQWz5c$default`(AppColors.accent, 0.6f, 0.0f, 0.0f, 0.0f, 14, null)
            } else {
                labelColor = textPrimary
            }
            TextKt.Text__4IGK_g(digitLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530)
            TextKt.Text__4IGK_g("\u25bc", null, AppColors.accent, TextUnitKt.getSp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
            // Closes the row that holds the label and the arrow.
            composer.endNode()
            // Reading the flag here ties this item to expandedState, so changing it recomposes the
            // item and the menu's expanded argument follows.
            val expanded = expandedState.value
            composer.startReplaceGroup(416132317)
            var dismissAction = composer.rememberedValue()
            if (dismissAction == Composer.Companion.Empty) {
                // Created once, like the open action, over the same state object.
                dismissAction = StateToggleAction(16, expandedState)
                composer.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as () -> Unit
            composer.endReplaceGroup()
            // The menu takes 90% of the available width, so 360 px becomes 324 px.
            val menuModifier = SizeKt.fillMaxWidth(Modifier.Companion, 0.9f)
            // The content lambda is remembered under a fixed key and receives the viewModel plus
            // the same expandedState, so the field and the menu content share one flag.
            val menuContent = ComposableLambdaKt.rememberComposableLambda(1998739995, true, SelectorContent(2, this.viewModel, expandedState), composer, 54)
            AndroidMenu_androidKt.DropdownMenu_IlH_yew(
                expanded,
                onDismiss,
                menuModifier,
                0L,
                null,
                null,
                null,
                0L,
                0f,
                0f,
                null,
                menuContent,
                composer,
                432,
                48,
                2040
            )
            if (androidx.compose.foundation.layout.j_2.A(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
