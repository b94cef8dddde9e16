/*
 * Supplies the bottom-bar content of the jackpot bet screen (variant 0) or the starline bet screen
 * (any other variant) as a composable lambda. On each composition it reads the shared ui-state
 * delegate for the total amount and the error text. It remembers a submit action tied to the
 * captured view model and passes all of these to that screen's bottom bar with the captured bet
 * type and flag. The captured view model must match the variant: variant 0 casts it to
 * JackpotViewModel, the other variant to StarlineViewModel, and a mismatch fails with
 * ClassCastException.
 */
package app.jackpot.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;

import app.starline.StarlineBetActions;
import app.starline.StarlineBetScreenKt;
import app.starline.StarlineBetUiState;

public final class BetScreenLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int $betType;
    public final boolean $modifier;
    public final ViewModel $viewModel;
    public final State $uiState$delegate;

    public BetScreenLambda(int $betType, boolean $modifier, ViewModel $viewModel, State $uiState$delegate, int variant) {
        this.variant = variant;
        this.$betType = $betType;
        this.$modifier = $modifier;
        this.$viewModel = $viewModel;
        this.$uiState$delegate = $uiState$delegate;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                {
                    Composer $composer = (Composer) p0;
                    int $changed = ((Number) p1).intValue();
                    // Skips the whole body only when the low two change bits equal 2, meaning no
                    // parameter changed, and the composer reports that skipping is allowed.
                    if (($changed & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(89683668, $changed, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotBetScreen.<anonymous> (JackpotBetScreen.kt:137)");
                        }
                        // Reads the delegate again for the error message further down rather than
                        // reusing one snapshot. Both reads happen within the same composition
                        // pass.
                        double totalStakeAmount = ((JackpotBetUiState) this.$uiState$delegate.getValue()).getTotalAmount();
                        $composer.startReplaceGroup(131021306);
                        JackpotViewModel viewModel = (JackpotViewModel) this.$viewModel;
                        boolean changedInstance = $composer.changedInstance(viewModel);
                        Object remembered = $composer.rememberedValue();
                        // Builds a new submit lambda only on first composition, when the slot
                        // still holds the Empty marker, or when a different view model instance
                        // arrives. Otherwise the remembered one is reused, so the bottom bar keeps
                        // receiving the same callback object.
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            remembered = new JackpotActionLambda(viewModel, 0);
                            $composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) remembered;
                        $composer.endReplaceGroup();
                        String error = ((JackpotBetUiState) this.$uiState$delegate.getValue()).getError();
                        // The trailing null and 0 leave the bottom bar's remaining parameter at
                        // its default and pass no change flags.
                        JackpotBetScreenKt.jackpotBetBottomBar(this.$betType, totalStakeAmount, this.$modifier, onSubmit, error, null, $composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer $composer = (Composer) p0;
                    int $changed = ((Number) p1).intValue();
                    if (($changed & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-17932028, $changed, -1, "com.example.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous> (StarlineBetScreen.kt:209)");
                        }
                        // The starline branch follows the same steps as the jackpot one, but it
                        // reads the error through getErrorMessage and wraps the view model in
                        // StarlineBetActions.
                        double totalStakeAmount = ((StarlineBetUiState) this.$uiState$delegate.getValue()).getTotalAmount();
                        $composer.startReplaceGroup(1665182090);
                        StarlineViewModel viewModel = (StarlineViewModel) this.$viewModel;
                        boolean changedInstance = $composer.changedInstance(viewModel);
                        Object remembered = $composer.rememberedValue();
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            remembered = new StarlineBetActions(viewModel, 0);
                            $composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onSubmit = (kotlin.jvm.functions.Function0) remembered;
                        $composer.endReplaceGroup();
                        String error = ((StarlineBetUiState) this.$uiState$delegate.getValue()).getErrorMessage();
                        StarlineBetScreenKt.starlineBetBottomBar(this.$betType, totalStakeAmount, this.$modifier, onSubmit, error, null, $composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
