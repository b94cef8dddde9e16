/*
 * Draws a 48 dp rounded square holding a 24 dp icon, with the vector, background and tint all
 * picked from the drawable resource id it is given.
 */
package app.funds.ui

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.R

class WalletIconBox(private val iconRes: Int) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		// The id is only compared and never loaded as a drawable; the add and receive ids map to
		// material vectors, and any other id falls back to the account icon.
		val vector =
			when (iconRes) {
				R.drawable.money_add -> Icons.Default.Add
				R.drawable.money_recive -> Icons.Default.ArrowDownward
				else -> Icons.Default.AccountBalance
			}
		// Each background is its case's tint at low alpha, 0.15 for the first two cases and 0.12
		// for the fallback, so the box is a faint wash of the icon colour.
		val bgColor =
			when (iconRes) {
				R.drawable.money_add -> AppColors.primary.copy(alpha = 0.15f)
				// The receive case uses a fixed ARGB literal rather than a theme colour, so theme
				// changes do not affect it.
				R.drawable.money_recive -> Color(0xFF10B981).copy(alpha = 0.15f)
				else -> AppColors.secondary.copy(alpha = 0.12f)
			}
		val tint =
			when (iconRes) {
				R.drawable.money_add -> AppColors.primary
				R.drawable.money_recive -> Color(0xFF10B981)
				else -> AppColors.secondary
			}

		// Clip precedes background, so the tinted fill takes the 14 dp rounded shape.
		Box(
			modifier = Modifier
				.size(48.dp)
				.clip(RoundedCornerShape(14.dp))
				.background(bgColor ),
			contentAlignment = Alignment.Center,
		) {
			Icon(
				imageVector = vector,
				modifier = Modifier.size(24.dp),
				tint = tint,
				contentDescription = null,
			)
		}
	}
}
