/*
 * Holds fixed composable fragments for the notice screen: the top bar title and back icon, a list
 * spacer item and the retry button's contents. Each lambda sits in one object and is created once,
 * so every caller receives the same instance.
 */
package app.notice.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * The title and back icon use AppColors.topBarContent. The retry content sets no color, so it
 * takes the surrounding content color. Its refresh icon has a null description, which leaves the
 * Try Again text as what accessibility services announce.
 */
internal object NoticeComposableSingletons {

    /** Cached "Announcements" title text. */
    val titleLambda: @Composable () -> Unit = {
        Text("Announcements", color = AppColors.topBarContent, fontWeight = FontWeight.Bold)
    }

    /** Cached back navigation arrow icon. */
    val backIconLambda: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.topBarContent)
    }

    /** Cached 16dp spacer list item. */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    /** Cached "Try Again" retry button content. */
    val retryButtonLambda: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Default.Refresh,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text("Try Again", fontWeight = FontWeight.SemiBold)
    }
}
