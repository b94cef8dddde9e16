package app.timetable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The game rules top bar's back arrow, shared by every call site. */
object GameRulesComposables {
    @JvmField val backIconLambda: @Composable () -> Unit = { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
}
