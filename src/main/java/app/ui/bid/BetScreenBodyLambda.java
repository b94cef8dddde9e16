/*
 * Supplies the composable content slots for several screens, with caseIndex choosing the branch.
 * Cases 0 to 3 draw a bet screen's bottom bar, which shows the running total and uses a submit
 * handler built from that screen's view model. Case 4 draws the submit button of a text entry
 * dialog, and any other index draws the notice screen's top app bar. Compose calls invoke with the
 * current Composer and a changed-flags Integer, and each branch may skip itself, wraps its work in
 * optional trace events and returns Unit. The fields are fixed at construction and mean different
 * things per case, so the constructor and caseIndex must be chosen together.
 */
package app.ui.bid;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModel;

import app.funds.ui.SubmitButtonContent2;
import app.notice.ui.NoticeComposableSingletons;
import app.notice.ui.ScreenTopBarLambda;
import app.notice.ui.TopBarActionsLambda;
import app.ui.components.MangledCalls;

import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaState;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenState;
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketState;
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpState;
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BetScreenBodyLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 uses ChoicePanaState, 1 OddEvenState, 2 RedBracketState, 3
     * SpDpTpState, 4 the dialog button, and any other value the notice top bar.
     */
    public final int caseIndex;
    /**
     * In cases 0 to 3 this is the screen state read for the total. In case 4 and the default case
     * it holds the Function0 used as the button click or the top bar's back action.
     */
    public final Object state;
    /**
     * Passed straight to the bar in cases 0 to 3. In case 4 it is true while a submit runs, and in
     * the default case it is handed to the top bar actions.
     */
    public final boolean enabled;
    /**
     * In cases 0 to 3 the view model instance keys the remembered handler, and the default case
     * passes it to the top bar actions. In case 4 it holds the entered text as a String.
     */
    public final Object viewModel;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Skips re-emitting this slot when the low two bits of the changed flags equal 2
                // and the composer allows skipping. Every branch opens with this same check.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are written only while a trace is recording. Each start is
                    // paired with the traceEventEnd below so the spans stay balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1766282012, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaBetScreen.<anonymous> (ChoicePanaBetScreen.kt:93)");
                    }
                    ChoicePanaState choicePanaState = (ChoicePanaState) this.state;
                    // The replace group brackets the remembered handler so its slot keeps the same
                    // place in the composition on every pass.
                    composer.startReplaceGroup(-1403306596);
                    ChoicePanaViewModel viewModel = (ChoicePanaViewModel) this.viewModel;
                    // A new handler is built only when the view model instance changes or nothing
                    // is remembered yet. Otherwise the same Function0 instance is reused, so the
                    // bar receives an unchanged lambda across recompositions.
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ChoicePanaActions(viewModel, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The total is read fresh from the state on each pass, while the click handler
                    // is the remembered one and the label is fixed as PLACE BET.
                    BetScreenComponentsKt.StickyTotalBar(choicePanaState.getTotalAmount(), this.enabled, "PLACE BET", (Function0) rememberedValue, null, composer, 384, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Odd even bottom bar: it uses the same remembered-handler pattern as case 0, but the
            // bar also receives the number of bets.
            case 1: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1046311104, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.OddEvenBetScreen.<anonymous> (OddEvenBetScreen.kt:97)");
                    }
                    OddEvenState oddEvenState = (OddEvenState) this.state;
                    // The bet count is the size of the state's bet list, so an empty list passes 0
                    // to OddEvenBottomBar.
                    int size = oddEvenState.getBetList().size();
                    composer.startReplaceGroup(1482663170);
                    OddEvenViewModel viewModel = (OddEvenViewModel) this.viewModel;
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new OddEvenActionHandler(viewModel, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    OddEvenBetScreenKt.OddEvenBottomBar(size, oddEvenState.getTotalAmount(), this.enabled, (Function0) rememberedValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same shape as case 0, apart from the state, view model and handler types.
            case 2: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-648133710, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.RedBracketBetScreen.<anonymous> (RedBracketBetScreen.kt:92)");
                    }
                    RedBracketState redBracketState = (RedBracketState) this.state;
                    composer.startReplaceGroup(2104910218);
                    RedBracketViewModel viewModel = (RedBracketViewModel) this.viewModel;
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new RedBracketClickAction(viewModel, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    BetScreenComponentsKt.StickyTotalBar(redBracketState.getTotalAmount(), this.enabled, "PLACE BET", (Function0) rememberedValue, null, composer, 384, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Again the case 0 pattern, with the SP DP TP state and handler types.
            case 3: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1713390748, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.SpDpTpBetScreen.<anonymous> (SpDpTpBetScreen.kt:93)");
                    }
                    SpDpTpState spDpTpState = (SpDpTpState) this.state;
                    composer.startReplaceGroup(-1087695812);
                    SpDpTpViewModel viewModel = (SpDpTpViewModel) this.viewModel;
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SpDpTpActionLambda(viewModel, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    BetScreenComponentsKt.StickyTotalBar(spDpTpState.getTotalAmount(), this.enabled, "PLACE BET", (Function0) rememberedValue, null, composer, 384, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // This case needs the second constructor, because a String cannot be passed as the
            // first constructor's ViewModel. For example, text of length 6 with no submit running
            // enables the button, while length 5 disables it at any time, and so does any length
            // while enabled is true.
            case 4: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(146890588, changed, -1, "com.dorvatec.sattamatka.ui.screens.funds.UtrInputDialog.<anonymous> (DepositScreen.kt:1475)");
                    }
                    // The button is usable once at least 6 characters are entered and no submit is running.
                    boolean it = ((String) this.viewModel).length() >= 6 && !this.enabled;
                    ButtonColors buttonColors = MangledCalls.buttonColors_ro_MJ88(MangledCalls.primary, 0L, 0L, 0L, composer, ButtonDefaults.$stable << 12 | 6, 14);
                    // The button content is a remembered composable lambda built from the same
                    // enabled flag, so what the button shows can follow the submit state.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-499472564, true, new SubmitButtonContent2(this.enabled), composer, 54);
                    // A click calls the Function0 held in state directly, and the computed flag
                    // decides whether Button accepts clicks at all.
                    ButtonKt.Button((Function0) state, null, it, null, buttonColors, null, null, null, null, (Function3) content, composer, 805306368, 490);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Notice top bar: the title comes from a shared singleton lambda, and the navigation
            // icon wraps the back Function0 held in state. The actions slot receives the
            // NoticeViewModel and the enabled flag.
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2028438410, changed, -1, "com.dorvatec.sattamatka.ui.screens.notice.NoticeScreen.<anonymous> (NoticeScreen.kt:58)");
                    }
                    Function2 function2 = (Function2) NoticeComposableSingletons.INSTANCE.getTitleLambda();
                    Function2 function22 = ComposableLambdaKt.rememberComposableLambda(-985731908, true, new ScreenTopBarLambda(0, (Function0) this.state), composer, 54);
                    Function3 function3 = ComposableLambdaKt.rememberComposableLambda(-572000987, true, MangledCalls.TopBarActionsLambda((NoticeViewModel) this.viewModel, this.enabled), composer, 54);
                    // Colours start from MangledCalls.topBar, the same call the top bars in
                    // BetScreenTitleLambda use.
                    TopAppBarColors colors = MangledCalls.topAppBarColors_zjMxDiM(MangledCalls.topBar, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30);
                    MangledCalls.TopAppBar_GHTll3U(function2, null, function22, function3, 0.0f, null, colors, null, composer, 3462, 178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for cases 0 to 3 with a screen state and its view model. Both must be the types the
     * chosen case casts to, or invoke throws ClassCastException.
     */
    public BetScreenBodyLambda(Object state, boolean enabled, ViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    /**
     * The parameter order differs from the field order. The Function0 is stored in state and the
     * second argument in viewModel, which case 4 reads as the entered text and the default case as
     * a NoticeViewModel.
     */
    public BetScreenBodyLambda(Function0 onBack, Object state, boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = onBack;
        this.viewModel = state;
        this.enabled = enabled;
    }
}
