package app.gametype.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The back arrow of [BackButtonContent]: the brand colour on its white circle. */
internal object LambdaStore {
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.primary)
    }
}
