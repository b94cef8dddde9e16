/*
 * Lists every TransactionType2 value as a tappable row and lets the user choose one as the active
 * filter. Both parameters are MutableState objects owned by the caller. The sheet reads
 * selectedType to highlight the current choice and writes to it on tap, then sets showSheet to
 * false so the caller can hide the sheet. Because selectedType is read during composition, any
 * change to it recomposes the rows and moves the highlight. As a ColumnScope extension, it must be
 * called inside a Column.
 */
package passbook

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

// ===================================================================
// TransactionFilterSheet
// ===================================================================
@Composable
internal fun ColumnScope.TransactionFilterSheet(
    selectedType: MutableState<TransactionType2>,
    showSheet: MutableState<Boolean>
) = Column(
    modifier            = Modifier
        .fillMaxWidth()
        .padding(16.dp)
        .navigationBarsPadding(),
    verticalArrangement   = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Text(
        "Filter by Transaction Type", color = AppColors.textPrimary,
        fontSize = 16.sp, fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(bottom = 16.dp)
    )

    // Rows follow the enum's declaration order, so a new TransactionType2 constant gets its own
    // row with no change here.
    TransactionType2.values().forEach { type ->
        val isSelected = selectedType.value == type
        Row(
            modifier          = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .clickable {
                    // Tapping the row that is already selected writes the same value again and
                    // still closes the sheet.
                    selectedType.value = type
                    showSheet.value    = false
                }
                .padding(horizontal = 8.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The selected row is marked in three ways: a tinted circle and icon, a
            // primary-coloured label, and a trailing check icon.
            Box(
                modifier         = Modifier
                    .size(36.dp)
                    .background(
                        when { isSelected -> AppColors.primary.copy(0.1f); else -> Color(0xFFF5F5F5) },
                        CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    type.icon, null, Modifier.size(18.dp),
                    tint = when { isSelected -> AppColors.primary; else -> Color.Gray }
                )
            }
            Spacer(Modifier.width(14.dp))
            // weight(1f) gives this column all the width left after the icon and spacer, which
            // pushes the check icon to the row's end.
            Column(Modifier.weight(1f)) {
                Text(
                    type.label, color = when { isSelected -> AppColors.primary; else -> AppColors.textPrimary },
                    fontSize = 14.sp, fontWeight = FontWeight.Bold
                )
                Text(type.description, color = AppColors.textSecondary, fontSize = 11.sp)
            }
            // Only the selected row shows the check, and its content description lets screen
            // readers announce which type is chosen.
            if (isSelected) Icon(Icons.Default.Check, "Selected", Modifier, tint = AppColors.primary)
        }
    }
}
