/*
 * Holds fixed composable content as vals of one object, so each lambda is created once and the
 * same instance is reused wherever a composable slot needs it. The no-receiver lambdas draw a
 * single icon or letter in a sized, centred box. The three LazyItemScope lambdas need that
 * receiver, so they run as items of a lazy list.
 */
package ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import app.ui.components.LoadingIndicator
import com.dorvatec.sattamatka.ui.theme.AppColors

internal object ComposableSingletons {
    /**
     * Color.Unspecified leaves the drawable's own colours untouched instead of tinting it.
     */
    val lambda_1: @Composable() () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.home),
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = Color.Unspecified
        )
    }
    /**
     * The 30dp circle minus 3dp padding on each side leaves 24dp, which fillMaxSize gives to the
     * icon, so it sits inside the faint white ring.
     */
    val lambda_2: @Composable() () -> Unit = {
        Box(
            modifier = Modifier
                .size(30.dp)
                .border(1.dp, Color.White.copy(alpha = 0.35f), CircleShape)
                .padding(3.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.profile1),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                tint = Color.Unspecified
            )
        }
    }
    /**
     * A 20dp accent arrow on a 32dp white circle leaves a 6dp white margin on each side.
     */
    val lambda_3: @Composable() () -> Unit = {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(Color.White, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppColors.accent
            )
        }
    }
    /**
     * Same play badge as lambda_3, kept as a separate instance.
     */
    val lambda_4: @Composable() () -> Unit = {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(Color.White, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppColors.accent
            )
        }
    }
    /**
     * Lazy-list item that shows the loading indicator.
     */
    val item: @Composable() LazyItemScope.() -> Unit = {
        LoadingIndicator()
    }
    val item_1: @Composable() LazyItemScope.() -> Unit = {
        emptyMarketsDisplay()
    }
    /**
     * Lazy-list item that adds 100dp of empty space.
     */
    val item_2: @Composable() LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(100.dp))
    }
    /**
     * A single white, heavy-weight letter, centred in a box sized to the text.
     */
    val lambda_12: @Composable() () -> Unit = {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = "C", 
                color = Color.White, 
                fontSize = 18.sp, 
                fontWeight = FontWeight.Black, 
                textAlign = TextAlign.Center
            )
        }
    }
}
