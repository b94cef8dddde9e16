package app.starline

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppColors

/** Composable pieces of the starline screens that their callers take as values. */
object ComposableSingletons {
    /** The starline dashboard's back arrow. */
    @JvmField val navigationIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
    }

    /** The starline dashboard's history action. */
    val topBarIcon: @Composable () -> Unit = {
        Icon(Icons.Default.History, contentDescription = stringResource(R.string.ui_starline_history_title), tint = AppColors.primary)
    }

    /** The space after the last slot of the dashboard list. */
    val bottomSpacerLambda: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
