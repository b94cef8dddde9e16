/*
 * Shows a warning card saying that details for the selected withdraw method are still needed, with
 * a button that runs a callback given by the caller. The card only reads selectedWithdrawMethod
 * from the shared state. What the button does is entirely up to onClick, so the card holds no view
 * model.
 */
package app.funds.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

import com.dorvatec.sattamatka.R

/**
 * onClick is passed through to the button unchanged and runs once per press. The card does no
 * state change of its own.
 */
class WithdrawWarningCard(val onClick: () -> Unit, val state: State<FundsUiState>) : @Composable (ColumnScope) -> Unit {
    @Composable override fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.Top) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // contentDescription is null, so accessibility services skip the icon. The warning
                // text beside it carries the meaning.
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.warning,
                )
                // A null selected method is replaced by an empty string before the display-name
                // lookup, so the format string always gets an argument. weight(1f) makes the text
                // take the row width left after the icon and the 10dp gap, so a long message wraps
                // instead of pushing the icon out.
                Text(
                    stringResource(R.string.withdraw_method_information_required_message, withdrawMethodDisplayName(state.value.selectedWithdrawMethod ?: "")),
                    modifier = Modifier.weight(1f),
                    color = AppColors.warning,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The button spans the full card width at a fixed 42dp height, and uses the warning
            // color so it matches the icon and text above.
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().height(42.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.warning),
                shape = RoundedCornerShape(8.dp),
            ) {
                Text(
                    stringResource(R.string.add_details_button_text),
                    color = Color.White,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
