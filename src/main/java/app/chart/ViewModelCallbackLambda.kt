/*
 * Invoking it clears the view model's error for kind 2; every other kind does nothing.
 */
package app.chart

import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel

/** A chart screen action on its view model; kind 2 (the error banner's button) dismisses the error. */
class ViewModelCallbackLambda(private val viewModel: ChartViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) viewModel.clearError()
    }
}
