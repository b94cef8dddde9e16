/*
 * Serves three composable bodies from one function object, chosen by kind: a text field
 * placeholder decoration (0), a digit dropdown that reports to a callback (1), and a digit
 * dropdown bound to an SpDpTpViewModel (any other value). The meaning of p1, target and value
 * changes with kind. Each branch casts them to the types it needs, so pairing a kind with the
 * wrong objects throws ClassCastException when invoked.
 */
package app.ui.auth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.components.call
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.bid.actions.DigitSelectClick
import app.ui.bid.ComposableSingletons4
import app.ui.bid.DialogDismissAction
import app.ui.bid.DigitItemContent
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel

internal class SelectorContent(
    val kind: Int,
    val target: kotlin.Any,
    val value: kotlin.Any
) : (kotlin.Any?, Composer, Int) -> Unit {
    override fun invoke(p1: kotlin.Any?, p2: Composer, p3: Int): Unit = p2.call {
        when (kind) {
            // p1 is the inner text field, target is the current text and value is the placeholder
            // string.
            0 -> {
                (p1 as @Composable () -> Unit).let { innerTextField ->
                    Box(contentAlignment = Alignment.TopStart) {
                        // Placeholder is laid out before the text field so the field draws over it
                        if ((target as String).isEmpty()) {
                            Text(
                                value as String,
                                style = TextStyle(
                                    color = AppColors.hint.copy(alpha = 0.5f),
                                    fontSize = 16.sp
                                )
                            )
                        }
                        innerTextField()
                    }
                }
            }

            // target is an (Int) -> Unit callback and value is the menu's expanded flag. Casts to
            // generic function and state types check only the raw class at runtime.
            1 -> {
                (p1 as ColumnScope).let { 
                    val onSelected = target as (Int) -> Unit
                    val expanded = value as MutableState<Boolean>
                    // A header item with fixed text comes first, separated by a divider from the
                    // digit items.
                    DropdownMenuItem(
                        text = ComposableSingletons4.headerItemText,
                        onClick = remember(onSelected) { DialogDismissAction(onSelected as (String?) -> Unit, expanded, 0) as () -> Unit }
                    )
                    Divider()
                    // One item for each digit from 0 to 9. Because remember is keyed on the
                    // callback and the digit, each item keeps its click object until one of those
                    // changes.
                    for (i in 0..9) {
                        DropdownMenuItem(
                            text = DigitItemContent(i, 0),
                            onClick = remember(onSelected, i) { DigitSelectClick(i, 1, onSelected, expanded) }
                        )
                    }
                }
            }

            else -> {
                (p1 as ColumnScope).let { 
                    // Items here report to the view model instead of a callback, and value is cast
                    // to a state of Any only when each click object is created.
                    val vm = target as SpDpTpViewModel
                    for (i in 0..9) {
                        DropdownMenuItem(
                            text = DigitItemContent(i, 1),
                            onClick = remember(vm, i) { DigitSelectClick(i, 3, vm, value as MutableState<kotlin.Any>) }
                        )
                    }
                }
            }
        }
    }
}
