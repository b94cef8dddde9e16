/*
 * Adapts a plain string option to FilterOptionChip: it is marked when the option equals the
 * selection exactly, and a tap reports the option's own text.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.timetable.FilterOptionChip

/** One chip of a list of options (NavigationCallbacks kind 3): marked when it is [selected]; a tap hands it to [onSelect]. */
@Composable
fun OptionChip(option: String, selected: String, onSelect: (String) -> Unit) {
    FilterOptionChip(option, option == selected) { onSelect(option) }
}
