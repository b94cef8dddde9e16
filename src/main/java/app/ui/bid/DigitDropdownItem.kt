/*
 * Draws the digit picker as one lazy-list item: a padded, full-width column with a title, a spacer
 * and a rounded, clickable field. The field shows the chosen digit or a prompt, and a dropdown
 * menu is anchored inside it. The field's click action and the menu's dismiss action are both
 * built around one remembered Boolean state, which the menu content also receives along with the
 * view model. Layout nodes open on the Composer in the order column, box, row and close in
 * reverse. The dropdown is placed in the box after the row closes. Reading the state's value
 * during composition makes this body recompose when the flag changes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.ui.components.call
import app.ui.components.typed
import app.ui.auth.SelectorContent
import app.ui.auth.StateToggleAction
import app.ui.compose.ComposeNodeHelpers
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel

/**
 * Item body that receives the lazy item scope, the Composer and the changed flags. uiState and
 * viewModel are captured at construction, so the label shows the state object this instance was
 * built with.
 */
class DigitDropdownItem(
    val uiState: SpDpTpState,
    val viewModel: SpDpTpViewModel
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        // Mask 17 covers bit 0, the forced-recomposition bit, and bit 4. A masked value of 16 with
        // a skipping composer means nothing needs redrawing, so the group is skipped.
        if ((intValue and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1841389540,
                    intValue,
                    -1,
                    "com.example.sattamatka.ui.screens.bid.SpDpTpBetScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SpDpTpBetScreen.kt:276)"
                )
            }
            val background = Modifier.fillMaxWidth().background(AppColors.surface)
            val spacingLarge = 16f
            val horizontalPadding = Dp(spacingLarge)
            val spacingSmall = 8f
            // The background is applied before the padding, so the surface colour also fills the
            // 16dp horizontal and 8dp vertical padding.
            val columnModifier = background.padding(horizontalPadding, Dp(spacingSmall))
            // Children stack from the top and align to the start edge.
            val columnMeasurePolicy = composer.call { columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start) }
            val currentCompositeKeyHash = composer.call { androidx.compose.runtime.currentCompositeKeyHash }
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val materializedColumn = composer.materialize(columnModifier)
            val constructor: () -> ComposeUiNode = ComposeUiNode.Companion.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val columnComposer = composer
            val columnKeyHashSetter = ComposeNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, columnComposer, columnMeasurePolicy, columnComposer, currentCompositionLocalMap)
            if (columnComposer.inserting || columnComposer.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash, columnComposer, currentCompositeKeyHash, columnKeyHashSetter)
            }
            ComposeNodeHelpers.set(columnComposer, materializedColumn, ComposeUiNode.Companion.SetModifier)
            // Typography is read once, and its bodyMedium style is reused for both the title and
            // the field label.
            val themeStable = composer.call { MaterialTheme.typography }
            val titleStyle = themeStable.bodyMedium
            val textPrimary = AppColors.textPrimary
            composer.call { Text("Select Digit (0-9)", color = textPrimary, fontWeight = FontWeight.Medium, style = titleStyle) }
            composer.call { Spacer(Modifier.height(Dp(spacingSmall))) }
            // Remembered "menu expanded" flag
            composer.startReplaceGroup(611503455)
            // Created once as false, so the menu starts closed. Later recompositions get the same
            // state object back from the slot, and the replace group keeps this slot apart from
            // the action slots below.
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Companion.Empty) {
                rememberedValue = mutableStateOf(false)
                composer.updateRememberedValue(rememberedValue)
            }
            val expandedState = rememberedValue as MutableState<Boolean>
            composer.endReplaceGroup()
            val selectedDigit = this.uiState.selectedDigit
            // With a selected digit of 7 the label becomes 7; with no selection it falls back to
            // the prompt.
            var digitLabel: String? = if (selectedDigit != null) selectedDigit.toString() else null
            if (digitLabel == null) {
                digitLabel = "Choose Digit"
            }
            // Full-width field, 50dp high, with a rounded 1dp outline in AppColors.border.
            val fieldModifier = ComposeNodeHelpers.borderRounded(24, Modifier.fillMaxWidth().height(Dp(50f)), Dp(1f), AppColors.border)
            composer.startReplaceGroup(611517181)
            var openAction = composer.rememberedValue()
            if (openAction == Composer.Companion.Empty) {
                // Built once with code 15 around the expanded state and reused as the field's
                // click handler. The clickable modifier therefore receives the same lambda
                // instance on every recomposition.
                openAction = StateToggleAction(15, expandedState)
                composer.updateRememberedValue(openAction)
            }
            val onFieldClick = openAction as () -> Unit
            composer.endReplaceGroup()
            // Padding comes after clickable, so the whole field, including its 16dp inner margins,
            // responds to taps.
            val clickableField = fieldModifier.clickable(onClick = onFieldClick).padding(horizontal = Dp(spacingLarge))
            // Field content sits centred vertically at the start edge.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Companion.CenterStart, false)
            val currentCompositeKeyHash2 = composer.call { androidx.compose.runtime.currentCompositeKeyHash }
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val materializedBox = composer.materialize(clickableField)
            val constructor2: () -> ComposeUiNode = ComposeUiNode.Companion.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // The field box opens inside the column, which is still open.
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
            ComposeNodeHelpers.set(boxComposer, materializedBox, ComposeUiNode.Companion.SetModifier)
            val rowModifier = Modifier.fillMaxWidth()
            // SpaceBetween pushes the label to the start and the trailing glyph to the end of the
            // full-width row.
            val rowPolicy = composer.call { rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Companion.CenterVertically) }
            val currentCompositeKeyHash3 = composer.call { androidx.compose.runtime.currentCompositeKeyHash }
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val materializedRow = composer.materialize(rowModifier)
            val constructor3: () -> ComposeUiNode = ComposeUiNode.Companion.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val rowComposer = composer
            val rowKeyHashSetter = ComposeNodeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, rowComposer, rowPolicy, rowComposer, currentCompositionLocalMap3)
            if (rowComposer.inserting || rowComposer.rememberedValue() != currentCompositeKeyHash3) {
                ComposeNodeHelpers.setCompositeKeyHash(currentCompositeKeyHash3, rowComposer, currentCompositeKeyHash3, rowKeyHashSetter)
            }
            ComposeNodeHelpers.set(rowComposer, materializedRow, ComposeUiNode.Companion.SetModifier)
            val labelStyle = themeStable.bodyMedium
            // Dimmed accent while no digit is chosen
            val labelColor: Color
            if (selectedDigit == null) {
                labelColor = AppColors.accent.copy(alpha = 0.6f)
            } else {
                labelColor = textPrimary
            }
            composer.call { Text(digitLabel, color = labelColor, style = labelStyle) }
            // Trailing glyph in the accent colour at 10sp, at the row's end.
            composer.call { Text("\u25bc", color = AppColors.accent, fontSize = 10.sp) }
            // Closes only the row. The box stays open, so the menu becomes its child.
            composer.endNode()
            // Reading value here subscribes this scope, so any change to the flag recomposes the
            // body and updates the menu's expanded argument.
            val expanded = expandedState.value
            composer.startReplaceGroup(416132317)
            var dismissAction = composer.rememberedValue()
            if (dismissAction == Composer.Companion.Empty) {
                // Code 16 variant over the same state. It is remembered in its own group and
                // passed as the menu's dismiss callback.
                dismissAction = StateToggleAction(16, expandedState)
                composer.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as () -> Unit
            composer.endReplaceGroup()
            // The menu takes 0.9 of the available width.
            val menuModifier = Modifier.fillMaxWidth(0.9f)
            // Menu content is remembered under a fixed key and receives code 2, the view model and
            // the shared expanded state.
            val menuContent = composer.call { rememberComposableLambda(1998739995, true, SelectorContent(2, this.viewModel, expandedState)) }
            composer.call { DropdownMenu(
                expanded,
                onDismiss,
                menuModifier,
                content = menuContent.typed()
            ) }
            // The menu is the last child of the field's box; the box and then the column close here.
            composer.endNode()
            // Closes the column opened for the whole item.
            composer.endNode()
            if (isTraceInProgress()) {
                // Ends the trace section started at the top of the body.
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
