/*
 * Small stateless pieces for paged lists and forms: a footer spinner, a footer error with Retry, a
 * full-width primary button, a plain rounded surface box and an icon-led text button. JvmName
 * fixes the generated class name to LoadingIndicators, so Java-side references keep a stable name.
 * All colours come from AppColors. Loading, error and retry logic stays with the callers.
 */
@file:JvmName("LoadingIndicators")

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A list footer's spinner while the next page loads. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The spinner is centred in a full-width box padded by 16 dp, so it sits in the middle of a
    // list row.
    Box(modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(28.dp), color = AppColors.primary, strokeWidth = 3.dp)
    }
}

/** A list footer's failure text with a Retry button. */
@Composable
fun ErrorIndicator(message: String, onRetry: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text is centred so that a long message wraps evenly above the button.
        Text(message, color = AppColors.error, fontSize = 13.sp, textAlign = TextAlign.Center)
        // Retry only calls onRetry. Clearing the message or reloading is left to the caller.
        TextButton(onClick = onRetry) { Text("Retry", color = AppColors.primary, fontWeight = FontWeight.Bold) }
    }
}

/** A full-width button with [label] that runs [onClick]. */
@Composable
fun labeledActionButton(modifier: Modifier, label: String, onClick: () -> Unit) {
    // fillMaxWidth is chained after the caller's modifier, so a width or size the caller sets
    // first still limits the button.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White)
    ) {
        Text(label, fontWeight = FontWeight.Bold)
    }
}

/** An empty box of the surface colour clipped to [shape]. */
@Composable
fun shapedContainer(modifier: Modifier = Modifier, shape: RoundedCornerShape = RoundedCornerShape(12.dp)) {
    // clip comes before background, so the colour is painted only inside the rounded shape. The
    // box has no content or size of its own, so the modifier must give it one or nothing shows.
    Box(modifier.clip(shape).background(AppColors.surface))
}

/** A text button led by [icon]. */
@Composable
fun iconTextAction(modifier: Modifier, text: String, onClick: () -> Unit, icon: ImageVector, contentDescription: String?) {
    TextButton(onClick = onClick, modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon is fixed at 18 dp, tinted like the text, and followed by a 6 dp gap before
            // the label.
            Icon(icon, contentDescription = contentDescription, modifier = Modifier.size(18.dp), tint = AppColors.primary)
            Spacer(Modifier.width(6.dp))
            Text(text, color = AppColors.primary, fontWeight = FontWeight.Medium)
        }
    }
}
