package passbook

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.DateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Date range picker shown inside the date picker dialog.
class DateRangePickerContent(
    val pickerState: DateRangePickerState,
): @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Only these four colors are overridden; every other color keeps its DatePickerDefaults
        // value.
        val colors = DatePickerDefaults.colors(
            selectedDayContentColor = Color.White,
            selectedDayContainerColor = AppColors.d,
            todayDateBorderColor = AppColors.d,
            dayInSelectionRangeContainerColor = AppColors.d.copy(alpha = 0.15f)
        )
        DateRangePicker(
            state = pickerState,
            modifier = with(scope) { Modifier.weight(1f) },
            title = PassbookComposables.dateRangeTitleLambda,
            colors = colors
        )
    }
}
