/*
 * Renders a Material 3 date range picker bound to a caller-owned DateRangePickerState and styled
 * with the app's primary colour. It is built as column content so a date picker dialog can host
 * it. Reading the chosen range is left to whoever holds the state.
 */
package passbook

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorvatec.sattamatka.ui.theme.AppColors

// Date range picker shown inside the date picker dialog.
@OptIn(ExperimentalMaterial3Api::class)
class DateRangePickerContent(
    val pickerState: DateRangePickerState,
): @Composable (ColumnScope) -> Unit {
    /**
     * Implementing the composable function type lets an instance be passed directly wherever
     * ColumnScope content is expected.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Selected days get white text on the primary colour, and days inside the range get the
        // primary colour at 15% alpha, so the span reads as a lighter band.
        val colors = DatePickerDefaults.colors(
            selectedDayContentColor = Color.White,
            selectedDayContainerColor = AppColors.primary,
            todayDateBorderColor = AppColors.primary,
            dayInSelectionRangeContainerColor = AppColors.primary.copy(alpha = 0.15f)
        )
        // Modifier.weight is only available inside ColumnScope, which is why it is built through
        // with(scope). Weight 1f lets the picker take the column's leftover height.
        DateRangePicker(
            state = pickerState,
            modifier = with(scope) { Modifier.weight(1f) },
            title = PassbookComposables.dateRangeTitleLambda,
            colors = colors
        )
    }
}
