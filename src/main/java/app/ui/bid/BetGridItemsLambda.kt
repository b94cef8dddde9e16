/*
 * A composable function object that draws an action row's icon. The string resource id passed at
 * construction chooses the vector. The icon is drawn in the primary colour on a 48dp rounded
 * square filled with the same colour at 15% alpha, leaving a 12dp margin around the 24dp icon.
 */
package app.ui.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The icon of an action row (BetGridItemContent), picked by the row's label string resource [id]. */
class BetGridItemsLambda(private val id: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only add_fund and withdraw_title have their own icons. Any other id, including an
        // unknown one, falls back to AccountBalance.
        val vector = when (id) {
            R.string.add_fund -> Icons.Default.Add
            R.string.withdraw_title -> Icons.Default.ArrowDownward
            else -> Icons.Default.AccountBalance
        }
        Box(Modifier.size(48.dp).background(AppColors.primary.copy(alpha = 0.15f), RoundedCornerShape(14.dp)), contentAlignment = Alignment.Center) {
            Icon(vector, contentDescription = null, modifier = Modifier.size(24.dp), tint = AppColors.primary)
        }
    }
}
