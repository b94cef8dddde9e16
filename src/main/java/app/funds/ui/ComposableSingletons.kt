/*
 * Holds three composable lambdas that screens can pass as slot content: a bold white withdraw
 * title, a small tinted back-arrow icon and a fixed "Add Details Now" button label. The title and
 * icon read string resources, so they only work when invoked inside a composition. The label takes
 * a RowScope receiver, so it fits only slots that expect RowScope content.
 */
package app.funds.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * As vals on an object, each lambda is created once, when the object is first accessed, and then
 * reused, so every caller gets the same reference.
 */
object ComposableSingletons {
    // Shared lambda for Top App Bar title in WithdrawScreen
    val titleLambda: @Composable () -> Unit = {
        Text(
            stringResource(R.string.withdraw_title),
            color = Color.White, fontSize = 19.sp, fontWeight = FontWeight.Bold
        )
    }
    
    // Shared lambda for back navigation
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            stringResource(R.string.back),
            modifier = Modifier.size(18.dp),
            tint = AppColors.iconTint
        )
    }
    
    // Shared lambda for add details button in WithdrawScreen
    val addDetailsButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "Add Details Now",
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
