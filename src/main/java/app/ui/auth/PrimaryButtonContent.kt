/*
 * Supplies the inner content of a button row, showing a spinner while loading and the label text
 * otherwise, with the body running inside composer.call.
 */
package app.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.call

/**
 * Both values are fixed at construction, so a change in loading state or label needs a new
 * instance.
 */
internal class PrimaryButtonContent(
    private val loading: Boolean,
    private val label: String
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) = composer.call {
        // The spinner is always 24dp and white with a 2dp stroke, whatever the theme.
        if (loading) CircularProgressIndicator(Modifier.size(24.dp), Color.White, strokeWidth = 2.dp)
        else {
            // The label is uppercased, so "login" shows as "LOGIN", in bold 16sp with 1sp letter
            // spacing.
            Text(
                text = label.uppercase(),
                style = MaterialTheme.typography.titleMedium.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
            )
        }
    }
}
