/*
 * Shows the body of a confirmation dialog for a completed payment. It displays the amount as a
 * whole number with grouping separators, a "Via" line naming the payment method, and a surface
 * tinted with the error color whose content comes from UtrFieldLambdas.surfaceContent.
 */
package app.funds.ui

import com.dorvatec.sattamatka.ui.theme.AppTheme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppTheme.AppColors.error as errorColor

/**
 * The amount and method are fixed when the instance is built, so showing different values needs a
 * new instance.
 */
class SuccessDialogContent(
    private val amount: Double,
    private val paymentMethod: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // "%,.0f" rounds to a whole number and adds grouping separators for the default
            // locale; for example, 12345.6 becomes "12,346" in an English locale. The escaped
            // character in front is added as a prefix.
            Text(
                "\u20b9${"%,.0f".format(amount)}",
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
                color = AppTheme.AppColors.textPrimary
            )

            Text(
                text = "Via $paymentMethod",
                style = MaterialTheme.typography.bodyMedium,
                color = AppTheme.AppColors.textSecondary
            )

            // The error color at 10% alpha gives a light tinted background behind the shared
            // surface content.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                color = errorColor.copy(alpha = 0.1f),
                content = UtrFieldLambdas.surfaceContent
            )
        }
    }
}
