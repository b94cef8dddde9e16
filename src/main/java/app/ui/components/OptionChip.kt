package app.ui.components

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorvatec.sattamatka.ui.theme.AppColors

/** One chip of a list of options (NavigationCallbacks kind 3): marked when it is [selected]; a tap hands it to [onSelect]. */
@Composable
fun OptionChip(option: String, selected: String, onSelect: (String) -> Unit) {
    FilterChip(
        selected = option == selected,
        onClick = { onSelect(option) },
        label = { Text(option) },
        colors = FilterChipDefaults.filterChipColors(selectedContainerColor = AppColors.primary, selectedLabelColor = Color.White),
    )
}
