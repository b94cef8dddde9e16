/*
 * Holds reusable composable lambdas for the passbook screen: dialog button labels, a date-range
 * title, an empty-state list item, a help hint row and a close icon. As vals in an object, each
 * lambda is created once, so callers can pass the same instance as slot content. The receiver type
 * of each lambda (RowScope, ColumnScope, LazyItemScope or none) decides which container slot it
 * can fill.
 */
package passbook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Help
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

internal object PassbookComposables {

    /**
     * The confirm label is bold and in the primary colour, while the Cancel label below is plain
     * and uses the secondary text colour.
     */
    val okButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            "OK",
            fontWeight = FontWeight.Bold,
            color = AppColors.primary,
        )
    }

    val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = AppColors.textSecondary)
    }

    /**
     * The title brings its own 16dp padding, so a slot that adds none still spaces it from the
     * edges.
     */
    val dateRangeTitleLambda: @Composable () -> Unit = {
        Text("Select Date Range", fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
    }

    /**
     * PassbookListContent uses this as the single list item when its filter result is empty. The
     * empty state always gets the fixed arguments TransactionType2.ALL and BetValidation.ALL_TIME.
     */
    val filterRowLambda: @Composable LazyItemScope.() -> Unit = {
        passbookEmptyState(
            txFilter = TransactionType2.ALL,
            dateFilter = BetValidation.ALL_TIME
        )
    }

    /**
     * Fills a ColumnScope slot such as a card body. The icon has no description, so the hint text
     * alone carries the message.
     */
    val helpCardLambda: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            Icon(
                imageVector = Icons.AutoMirrored.Outlined.Help,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppColors.textSecondary
            )
            Spacer(Modifier.width(10.dp))
            Text(
                "Need help with this? Reach support in the bottom tab",
                color = AppColors.textSecondary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }

    /**
     * Unlike the other icons here, this one has the content description "Close", so screen readers
     * announce it.
     */
    val closeIconLambda: @Composable () -> Unit = { Icon(Icons.Default.Close, "Close", tint = Color.Gray) }


}
