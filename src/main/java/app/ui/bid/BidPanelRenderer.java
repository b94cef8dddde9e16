/*
 * Holds the arguments of one composable call so that the Compose runtime can call it again when
 * that scope recomposes. Each instance stores a selector plus a long, a string and two object
 * slots, and invoke uses the selector to pick which bet screen or small card to redraw. Three
 * constructors fill the same slots with different types, so each slot's type depends on the
 * selector. Every branch takes the same steps: read the composer, derive fresh changed flags from
 * the stored ones, cast the slots back to the types its target expects, call the target once, and
 * return Unit.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.starline.StarlineBetScreenKt;
import app.jackpot.ui.JackpotBetScreenKt;
import app.ui.components.MangledCalls;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaBetScreenKtKt;
import com.dorvatec.sattamatka.ui.screens.bid.CyclePanaViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.OddEvenViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.RedBracketViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.SpDpTpViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;

/**
 * Acts as the restart lambda a composable passes to its recompose scope: the runtime calls invoke
 * with a Composer and an int it ignores, so the stored arguments are the only inputs.
 */
public final class BidPanelRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 through 9 and 11 come from the first constructor, 10 from
     * the second, and 12, like any value with no case of its own, lands in the default branch.
     */
    public final int selector;
    /**
     * Holds a Function0 for the bet screens and the contact item, but a Modifier when selector is
     * 10.
     */
    public final Object action;
    /**
     * The changed bitmask the first composition received; it is kept so each restart can rebuild
     * its flags from it.
     */
    public final int changedFlags;
    /**
     * Holds a screen's view model, a String for selector 10 and a Painter for the default branch;
     * invoke casts it without checking, so the stored type must match the selector.
     */
    public final Object viewModel;
    /**
     * Passed unchanged as the first long argument of every bet screen, as the last long of the
     * stat card and as the second argument of the contact item.
     */
    public final long value;
    public final String title;

    /**
     * Used for the bet screens; the caller must pass a selector between 0 and 11 other than 10
     * whose screen's view model matches the class of viewModel, or the cast in invoke fails.
     */
    public BidPanelRenderer(long value, String title, kotlin.jvm.functions.Function0 action, androidx.lifecycle.ViewModel viewModel, int changedFlags, int selector) {
        this.selector = selector;
        this.value = value;
        this.title = title;
        this.action = action;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes selector at 10 and puts the Modifier in action and backgroundColor in viewModel, which
     * is how case 10 reads them back before calling StatCard.
     */
    public BidPanelRenderer(Modifier value, String textColor, String backgroundColor, long icon, int changedFlags) {
        this.selector = 10;
        this.action = (Object) value;
        this.title = textColor;
        this.viewModel = backgroundColor;
        this.value = icon;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes selector at 12, which has no case, so invoke reaches the default branch and reads the
     * Painter back from viewModel.
     */
    public BidPanelRenderer(Painter painter, long value, String title, kotlin.jvm.functions.Function0 action, int changedFlags) {
        this.selector = 12;
        this.viewModel = (Object) painter;
        this.value = value;
        this.title = title;
        this.action = (Object) action;
        this.changedFlags = changedFlags;
    }

    /**
     * Each call redraws one composable; the second argument is unboxed and thrown away because the
     * flags are rebuilt from changedFlags instead.
     */
    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                // Setting the low bit forces the restarted body to run rather than skip, and
                // updateChangedFlags turns the stored per-argument bits into ones valid for a
                // restart.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.action;
                ChoicePanaViewModel choicePanaViewModel = (ChoicePanaViewModel) this.viewModel;
                // The trailing 0 is the default mask, telling the screen that all four arguments
                // were supplied and none of its defaults apply; the other bet-screen branches pass
                // it for the same reason.
                ChoicePanaBetScreenKt.ChoicePanaBetScreen(this.value, this.title, action, choicePanaViewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                long betNumber2 = this.value;
                String title2 = this.title;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.action;
                CyclePanaViewModel cyclePanaViewModel = (CyclePanaViewModel) this.viewModel;
                CyclePanaBetScreenKtKt.CyclePanaBetScreen(betNumber2, title2, action2, cyclePanaViewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DpMotorBetScreenKt.DpMotorBetScreen(this.value, this.title, (kotlin.jvm.functions.Function0) this.action, (DpMotorViewModel) this.viewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FullSangamViewModel fullSangamViewModel = (FullSangamViewModel) this.viewModel;
                FullSangamBetUiKt.FullSangamBetScreen(this.value, this.title, (kotlin.jvm.functions.Function0) this.action, fullSangamViewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                long betNumber3 = this.value;
                String title3 = this.title;
                kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) this.action;
                HalfSangamViewModel halfSangamViewModel = (HalfSangamViewModel) this.viewModel;
                HalfSangamBetScreenKt.HalfSangamBetScreen(betNumber3, title3, action3, halfSangamViewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OddEvenBetScreenKt.OddEvenBetScreen(this.value, this.title, (kotlin.jvm.functions.Function0) this.action, (OddEvenViewModel) this.viewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RedBracketBetScreenKt.RedBracketBetScreen(this.value, this.title, (kotlin.jvm.functions.Function0) this.action, (RedBracketViewModel) this.viewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SpDpTpBetScreenKt.SpDpTpBetScreen(this.value, this.title, (kotlin.jvm.functions.Function0) this.action, (SpDpTpViewModel) this.viewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SpMotorBetScreenKt.SpMotorBetScreen(this.value, this.title, (kotlin.jvm.functions.Function0) this.action, (SpMotorViewModel) this.viewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                JackpotBetScreenKt.jackpotBetScreen(this.value, this.title, (kotlin.jvm.functions.Function0) this.action, (JackpotViewModel) this.viewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // StatCard takes no default mask, so only the changed flags follow the four
                // values; viewModel is cast to String here because the second constructor stored
                // backgroundColor in it.
                MangledCalls.StatCard((Modifier) this.action, this.title, (String) this.viewModel, this.value, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                long avatarRes = this.value;
                String session2 = this.title;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.action;
                StarlineViewModel starlineViewModel2 = (StarlineViewModel) this.viewModel;
                // Same shape as the other bet screens, with the starline view model cast from the
                // shared viewModel slot.
                StarlineBetScreenKt.starlineBetScreen(avatarRes, session2, action, starlineViewModel2, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            // Serves selector 12 from the third constructor; any other selector without a case
            // also arrives here and would fail the Painter cast unless viewModel holds a Painter.
            default: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Painter icon2 = (Painter) this.viewModel;
                long avatarRes = this.value;
                String label2 = this.title;
                kotlin.jvm.functions.Function0 onTap2 = (kotlin.jvm.functions.Function0) this.action;
                // The argument order differs from the bet screens: painter first, then value,
                // title and the tap action, and no default mask.
                MangledCalls.ContactOptionItem(icon2, avatarRes, label2, onTap2, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
