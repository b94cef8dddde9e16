/*
 * Full-width "Done" button in the app's primary color, used to close a success dialog through the
 * given callback.
 */
package app.funds.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

class SuccessDialogButton(
    private val onClick: () -> Unit
) {
    /**
     * The stored onClick is passed straight to Button, so the caller decides what closing does.
     */
    @Composable
    operator fun invoke() {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
        ) { Text("Done", fontWeight = FontWeight.Bold, fontSize = 14.sp) }
    }
}
