/*
 * Shared screen scaffolding and the app's two standard buttons. AppScreenContainer fills the
 * window and passes the navigation-bar insets to its content as padding; the content is
 * responsible for applying them. Both buttons share a 52 dp height, 12 dp corners and the same
 * icon-and-text body from SecondaryButtonContent. The filled button differs in its theme colours
 * and its loading state.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A screen's full-window container; its content gets the navigation bar's padding. */
@Composable
fun AppScreenContainer(contentPadding: Modifier? = null, content: @Composable (PaddingValues) -> Unit) {
    // A null modifier falls back to an empty Modifier, so fillMaxSize always applies. A given
    // modifier is applied before it and can still constrain the size.
    Box((contentPadding ?: Modifier).fillMaxSize()) {
        // The insets are read on every composition, so the padding follows the navigation bar
        // whenever its size changes.
        content(WindowInsets.navigationBars.asPaddingValues())
    }
}

/** The app's filled button: a spinner while [isLoading], else the optional icon and the text. */
@Composable
fun AppButtonPrimary(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, isLoading: Boolean, icon: ImageVector?) {
    Button(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White)
    ) {
        // Loading also disables the button through enabled && !isLoading. While the spinner shows,
        // a tap cannot fire onClick again.
        if (isLoading) {
            CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            SecondaryButtonContent(icon, text)
        }
    }
}

/** The app's outlined button with the optional icon and the text. */
@Composable
fun AppButtonSecondary(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, icon: ImageVector?) {
    OutlinedButton(onClick = onClick, modifier = modifier.height(52.dp), enabled = enabled, shape = RoundedCornerShape(12.dp)) {
        SecondaryButtonContent(icon, text)
    }
}
