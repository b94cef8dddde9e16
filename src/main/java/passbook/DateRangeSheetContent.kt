/*
 * Builds the sheet body that lists each BetValidation option as a tappable row and highlights the
 * one held in selectedType. Each row's click goes to a FormActionCallback built from that option
 * and the three shared states: selectedType, dialogVisible and dateRangeState. Selection, dialog
 * visibility and the stored range are therefore read and written through MutableState holders
 * owned by the caller. Because the rows read selectedType.value during composition, changing it
 * recomposes the list and moves the highlight and the check mark.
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
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.bid.FormActionCallback
import com.dorvatec.sattamatka.ui.theme.AppColors

// Bottom sheet content listing the date range filter options.
class DateRangeSheetContent(
    val selectedType: MutableState<BetValidation>,
    val dialogVisible: MutableState<Boolean>,
    val dateRangeState: MutableState<Any?>,
): @Composable (ColumnScope) -> Unit {
    /**
     * Implementing the composable function type lets the instance be handed over as the sheet's
     * ColumnScope content; the scope itself is not used here.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // navigationBarsPadding keeps the last row clear of the system navigation bar when the
        // sheet sits at the bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Filter by Date Range",
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // Rows appear in the enum's declaration order, so adding a BetValidation constant adds
            // a row with no other change here.
            for (option in BetValidation.values()) {
                // Exactly one row is marked selected at a time, since selectedType holds a single
                // non-null enum value.
                val selected = selectedType.value == option
                // clip comes before clickable so the ripple stays inside the 12dp rounded shape.
                // The padding after clickable puts the inner spacing inside the touch area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .clickable(onClick = remember(option) {
                            // remember keyed on option keeps one callback object per row across
                            // recompositions and builds a new one only if that row's option
                            // changes.
                            FormActionCallback(option, dialogVisible, selectedType, dateRangeState, 3)
                        })
                        .padding(horizontal = 8.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A 36dp circular badge that is tinted primary at 10% alpha when selected and
                    // filled light grey otherwise.
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .background(
                                if (selected) AppColors.primary.copy(alpha = 0.1f) else Color(
                                    0xFFF5F5F5
                                ),
                                CircleShape
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only CUSTOM gets the range icon, and every other option shows the
                        // single-day calendar icon. The icon is decorative, so it has no content
                        // description.
                        Icon(
                            imageVector = if (option == BetValidation.CUSTOM) Icons.Default.DateRange else Icons.Default.CalendarToday,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = if (selected) AppColors.primary else Color.Gray
                        )
                    }
                    Spacer(modifier = Modifier.width(14.dp))
                    // weight(1f) makes the text column take the width left after the badge and
                    // spacer, which pushes the check mark to the far end of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title switches to the primary colour on the selected row, while the
                        // subtitle below keeps the secondary colour in both states.
                        Text(
                            text = option.title,
                            color = if (selected) AppColors.primary else AppColors.textPrimary,
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )
                        Text(
                            text = option.subtitle,
                            color = AppColors.textSecondary,
                            fontSize = 11.sp
                        )
                    }
                    // The check mark is the only element here with a content description, so
                    // screen readers announce which option is selected.
                    if (selected) {
                        Icon(
                            imageVector = Icons.Default.Check,
                            contentDescription = "Selected",
                            tint = AppColors.primary
                        )
                    }
                }
            }
        }
    }
}
