/*
 * Renders one lazy-list item as a padded label showing the string currently held in the given
 * mutable state, in the label colour at 13 sp and medium weight.
 */
package app.ui.bid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun LazyItemScope.HalfSangamLabelItem(valueState: MutableState<String?>) {
    // The value is force-unwrapped, so the state must hold a non-null string whenever this item is
    // composed, or a NullPointerException is thrown. Reading the state here also makes any change
    // to it recompose the label.
    Text(
        text       = valueState.value!!,
        modifier   = Modifier.padding(horizontal = 4.dp),
        color      = AppColors.label,
        fontSize   = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}
