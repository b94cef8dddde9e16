/*
 * Chooses one of three composable bodies by kind: a text button for a chart view model, the error
 * text from chart state, or any other kind as the themed main activity content.
 */
package app.chart

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.dorvatec.sattamatka.MainActivity
import com.dorvatec.sattamatka.MainActivityContent
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import com.dorvatec.sattamatka.ui.theme.AppTheme

class ChartSlotContent(val target: Any, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = target as ChartViewModel
                // Keyed on the view model, so the click callback is rebuilt only when a different
                // instance arrives, not on every recomposition.
                val onClick = remember(viewModel) {
                    ViewModelCallbackLambda(viewModel, 2)
                }
                TextButton(onClick = onClick, content = ItemContentLambda.buttonLabel)
            }
            1 -> {
                // The !! throws when error is null, so kind 1 needs a state that currently holds
                // an error.
                Text(text = (target as State<ChartUiState>).value.error!!)
            }
            else -> AppTheme { MainActivityContent(target as MainActivity) }
        }
    }
}
