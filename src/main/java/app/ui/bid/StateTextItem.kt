/*
 * Shows the current string of a shared MutableState as a lazy-list item. Because it reads the
 * value while composing, the text recomposes whenever that state changes.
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
import com.dorvatec.sattamatka.ui.theme.AppTheme

class StateTextItem(val valueState: MutableState<String?>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The non-null assertion requires the state to hold a string before this item is composed;
        // if the value is null, it throws.
        val value = valueState.value!!
        Text(
            text = value,
            modifier = Modifier.padding(horizontal = 4.dp),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            color = AppTheme.AppColors.textPrimary
        )
    }
}
