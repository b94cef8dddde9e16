/*
 * Draws the bottom bar of either the DP Motor or the SP Motor bet screen, picked by $kind. The
 * state and view model are held as general types. Each branch casts them to the matching types,
 * takes the bet count and total from the state, and remembers a submit action tied to the view
 * model. It passes all of this, with the wallet flag, to SingleDigitBottomBar. Kind 0 is DP Motor
 * and any other value is SP Motor, so a kind that does not match the state fails with a
 * ClassCastException.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.ViewModel;

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreenKtKt;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorState;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MotorPanelContent implements Function2 {
    /**
     * Held as Object so one class serves both screens. It must be a DpMotorState for kind 0 and an
     * SpMotorState otherwise.
     */
    public final Object $state;
    public final ViewModel $viewModel;
    public final boolean $walletPending;
    public final boolean $walletSufficient;
    public final int $kind;

    public MotorPanelContent(Object state, boolean walletSufficient, ViewModel viewModel, boolean walletPending, int kind) {
        this.$kind = kind;
        this.$state = state;
        this.$walletSufficient = walletSufficient;
        this.$viewModel = viewModel;
        this.$walletPending = walletPending;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        int changed = ((Number) num).intValue();
        switch (this.$kind) {
            case 0:
                // Skips redrawing when the low two change bits equal 2 and the composer is
                // skipping.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-205351791, changed, -1, "com.example.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous> (DpMotorBetScreen.kt:130)");
                    }
                    DpMotorState dpMotorState = (DpMotorState) this.$state;
                    int size = dpMotorState.betList.size();
                    // The replace group keeps the remembered submit action at a stable slot in the
                    // composition.
                    composer.startReplaceGroup(460288066);
                    DpMotorViewModel dpMotorViewModel = (DpMotorViewModel) this.$viewModel;
                    boolean changedInstance = composer.changedInstance(dpMotorViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // A new DpMotorBetAction of kind 1, the validate-and-submit path, is created
                    // only when the view model instance changed or nothing is remembered yet.
                    // Otherwise the same action object is reused across recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new DpMotorBetAction(dpMotorViewModel, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The message is passed only when no wallet request is pending and the points
                    // text is not empty, for example points "10" with walletPending false. In
                    // every other case it is null.
                    String str = (this.$walletPending || dpMotorState.points.length() <= 0) ? null : "Session not available";
                    SingleDigitBetScreenKtKt.SingleDigitBottomBar(size, dpMotorState.totalAmount, this.$walletSufficient, function0, str, null, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1680866161, changed, -1, "com.example.sattamatka.ui.screens.bid.SpMotorBetScreen.<anonymous> (SpMotorBetScreen.kt:126)");
                    }
                    SpMotorState spMotorState = (SpMotorState) this.$state;
                    int size2 = spMotorState.betList.size();
                    composer.startReplaceGroup(630027091);
                    SpMotorViewModel spMotorViewModel = (SpMotorViewModel) this.$viewModel;
                    boolean changedInstance2 = composer.changedInstance(spMotorViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The SP Motor branch remembers SpMotorBidActionLambda with kind 2 under the
                    // same rule, recreating it only for a new view model instance.
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SpMotorBidActionLambda(spMotorViewModel, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    // Applies the same message rule as the DP Motor branch, to the SP Motor points
                    // text.
                    String str2 = (this.$walletPending || spMotorState.points.length() <= 0) ? null : "Session not available";
                    SingleDigitBetScreenKtKt.SingleDigitBottomBar(size2, spMotorState.totalAmount, this.$walletSufficient, function02, str2, null, composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
