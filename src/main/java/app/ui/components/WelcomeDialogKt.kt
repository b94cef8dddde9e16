/*
 * Shows a full-screen-width welcome dialog built from feature rows. WelcomeDialog reads the screen
 * size from the current configuration, derives a compact-height flag and a tablet flag, and starts
 * a looping scale animation. It then places a WelcomeDialog overload inside a Dialog, passing
 * those flags and the animation state. FeatureItem draws one icon, title and description row and
 * shrinks each size when its isLandscape flag is true. Back press and the overload's onConfirm
 * callback both lead to onDismiss.
 */
package app.ui.components

import androidx.compose.animation.core.EaseInOutCubic
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.dorvatec.sattamatka.ui.theme.AppTheme

/**
 * Each size drops one step when isLandscape is true: the badge goes from 40dp to 34dp, the icon
 * from 20dp to 18dp and the title from 14sp to 13sp.
 */
@Composable
fun FeatureItem(icon: ImageVector, title: String, description: String, isLandscape: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(if (isLandscape) 34.dp else 40.dp)
                .clip(CircleShape)
                .background(AppTheme.AppColors.accent.copy(0.15f)),
            contentAlignment = Alignment.Center
        ) {
            // The title doubles as the icon's accessibility label.
            Icon(
                icon,
                contentDescription = title,
                modifier = Modifier.size(if(isLandscape) 18.dp else 20.dp),
                tint = AppTheme.AppColors.accent
            )
        }
        Spacer(Modifier.width(12.dp))
        Column {
            Text(
                title,
                color = AppTheme.AppColors.titleText,
                fontWeight = FontWeight.SemiBold,
                fontSize = if(isLandscape) 13.sp else 14.sp
            )
            Text(
                description,
                color = AppTheme.AppColors.subtitleText,
                fontSize = if(isLandscape) 11.sp else 12.sp
            )
        }
    }
}

@Composable
fun WelcomeDialog(onDismiss: () -> Unit) {
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    val screenWidth = configuration.screenWidthDp

    // Only screen height decides this flag, not orientation, so a portrait screen 640dp tall still
    // counts as landscape.
    val isLandscape = screenHeight < 680
    // With a 600dp width threshold, a phone 411dp wide gives false.
    val isTablet = screenWidth >= 600

    val infiniteTransition = rememberInfiniteTransition(label = "welcome")
    // The scale moves from 1.0 to 1.04 over 800ms and back again, so one full pulse takes 1.6s;
    // the State object is handed on rather than a value read here.
    val scale = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.04f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = EaseInOutCubic),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale"
    )

    // Back press and explicit confirmation can close the dialog, but taps outside cannot; turning
    // off the platform default width lets the content set its own width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The wide flag is set for a short screen or a tablet, while tall follows isLandscape
        // alone, so a tablet taller than 680dp gets wide but not tall.
        WelcomeDialog(
            wide = isLandscape || isTablet,
            onConfirm = onDismiss,
            scale = scale,
            tall = isLandscape
        )
    }
}
