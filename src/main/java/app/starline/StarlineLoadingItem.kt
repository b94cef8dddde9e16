/*
 * A list row showing a small centred spinner that asks the view model to load results when the row
 * appears.
 */
package app.starline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

@Composable
fun LazyItemScope.StarlineLoadingItem(viewModel: StarlineViewModel) {
    // Keyed on Unit, so the load runs once each time this row enters composition; scrolling it off
    // and back into the list starts another load.
    LaunchedEffect(Unit) {
        viewModel.loadResults()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = AppColors.Primary
        )
    }
}
