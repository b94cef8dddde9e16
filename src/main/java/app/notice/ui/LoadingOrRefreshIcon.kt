package app.notice.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A small spinner while loading, else the refresh icon ("Refresh" for accessibility). */
@Composable
fun LoadingOrRefreshIcon(isLoading: Boolean) {
    if (isLoading) {
        CircularProgressIndicator(Modifier.size(20.dp), color = AppColors.accent, strokeWidth = 2.dp)
    } else {
        Icon(Icons.Default.Refresh, "Refresh", tint = AppColors.topBarContent)
    }
}
