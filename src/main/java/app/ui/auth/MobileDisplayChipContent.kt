/*
 * Renders one row that confirms a phone number: a phone icon, the number with a +91 prefix, and a
 * check icon tinted with AppColors.success pinned to the far end. The class is a function object
 * over Composer and Int, so it can be passed wherever such a function is expected, and its body
 * runs inside composer.call.
 */
package app.ui.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.call
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * phoneNumber is shown exactly as given, with no formatting or validation, so an empty string
 * still yields "+91 ".
 */
internal class MobileDisplayChipContent(private val phoneNumber: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Read once and reused so the phone icon and the number text always share the same
            // primary tint.
            val c = AppColors.primary
            Icon(Icons.Default.Phone, null, Modifier.size(20.dp), tint = c)
            Spacer(Modifier.width(12.dp))
            // For phoneNumber "12345" this shows "+91 12345" in bold bodyMedium.
            Text(
                "+91 $phoneNumber",
                color = c,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            // The weighted spacer takes all width left after the fixed-size items and pushes the
            // check icon to the right edge; weight is only reachable because this runs inside
            // Row's scope.
            Spacer(Modifier.weight(1f))
            // Unlike the phone icon, which has a null description, this icon gives accessibility
            // services the description "Verified".
            Icon(Icons.Default.CheckCircle, "Verified", Modifier.size(20.dp), tint = AppColors.success)
        }
    }
}
