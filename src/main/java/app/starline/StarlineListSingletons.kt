package app.starline

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

/** The history list's item that loads the next page when it shows (StarlineListContent). */
fun LoadMoreItem(viewModel: StarlineViewModel): @Composable LazyItemScope.() -> Unit = { StarlineLoadingItem(viewModel) }

/** Fixed items of the starline history list. */
object StarlineListSingletons {
    /** Blank room under the last card. */
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
