/*
 * Holds shared Compose content for the time table screen's title, back icon, search hint and
 * icons, and retry button. Each piece is an object val, so every lambda is created once and reused
 * wherever a screen passes it to a slot parameter.
 */
package app.timetable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * Every lambda here has a receiver-less composable type except the retry one, which takes RowScope
 * so it matches a Material Button content slot.
 */
object TimeTableComposables {

    // screen title
    val titleLambda: @Composable () -> Unit = {
        Text("Time Table", color = AppColors.TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Black)
    }

    // back icon
    val backIconLambda: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = AppColors.TextPrimary)
    }

    // search field placeholder and icons
    val searchHintLambda: @Composable () -> Unit = {
        Text("Search market name...", color = Color.Gray, fontSize = 14.sp)
    }
    /**
     * The "Search" text is the icon's content description, read aloud by accessibility services.
     */
    val searchIconLambda: @Composable () -> Unit = { Icon(Icons.Default.Search, "Search", tint = Color.Gray) }
    
    /**
     * Tinted gray like the hint, so the clear icon matches the search icon.
     */
    val clearIconLambda: @Composable () -> Unit = { Icon(Icons.Default.Close, "Clear", tint = Color.Gray) }

    // retry buttons ka lambda content
    val retryButtonLambda: @Composable RowScope.() -> Unit = {
        Text("Retry", color = Color.White, fontWeight = FontWeight.Bold)
    }
}
