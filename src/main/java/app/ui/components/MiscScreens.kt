/*
 * Three small screen pieces, each appending its own size and look after the caller's modifier. The
 * first is a full-size box on the app background, the second an 80 dp tall grey bar with 12 dp
 * rounded corners, and the third an empty rounded surface whose shadow comes from a float.
 */
@file:JvmName("MiscScreens")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

// Small screen parts the decompiled restart lambdas (ContentLambda, ModifierLambda,
// FloatModifierLambda) re-run, written from their calls.

/** A screen's empty body on the app's background. */
@Composable
fun ScreenContent(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize().background(AppColors.background))
}

/** A grey block that stands where content is still loading. */
@Composable
fun ScreenPlaceholder(modifier: Modifier) {
    // The clip sits between the size and the background, so the grey fills only the rounded shape;
    // putting the background first would paint square corners.
    Box(modifier.fillMaxWidth().height(80.dp).clip(RoundedCornerShape(12.dp)).background(AppColors.Skeleton))
}

/** A surface card raised by [elevation] dp. */
@Composable
fun ElevatedSurface(modifier: Modifier, elevation: Float) {
    // The float is read as dp, so 4f gives a 4 dp shadow, and the content slot is empty.
    Surface(modifier, shape = RoundedCornerShape(12.dp), color = AppColors.surface, shadowElevation = elevation.dp) {}
}
