/*
 * Works as the restart lambda for several unrelated composables, from the digit selector box and
 * the dashboard to deposit widgets, the funds wallet, game type selection, the jackpot and
 * starline dashboards, and the passbook filter chip. Each instance keeps four untyped slots, a
 * changed bitmask and a selector, and invoke casts the slots back to the argument types of the
 * composable that the selector picks. Slot names do not give argument positions: some branches
 * pass third before second, so the slot a caller fills must match how its branch reads it.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.funds.FundsScreenKt;
import app.funds.ui.DepositSectionsKt;
import app.gametype.ui.GameTypeSelectionScreenKt;
import app.jackpot.ui.JackpotDashboardScreenKt;
import app.starline.StarlineDashboardComponents;
import app.ui.actions.DashboardScreenKtKt;
import com.dorvatec.sattamatka.ui.screens.bid.ChoicePanaBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel;
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel;
import passbook.PassbookKt;

/**
 * The runtime calls invoke with a Composer and an ignored int, and the stored slots supply every
 * argument again.
 */
public final class ScreenRenderer implements kotlin.jvm.functions.Function2 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;

    /**
     * Typed overload for the branches that take a leading String and a Function1 in third, such as
     * selectors 0, 2 and 5; it fills the same slots as the general constructor.
     */
    public ScreenRenderer(String first, kotlin.jvm.functions.Function1 third, Object second, Object fourth, int changedFlags, int selector) {
        this.selector = selector;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor with no type checks; wrong types only show up as a ClassCastException
     * when invoke casts them for the chosen branch.
     */
    public ScreenRenderer(Object first, Object second, Object third, Object fourth, int changedFlags, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // Selectors 0 to 7 each have a case, and 8 or any other value draws the starline
        // dashboard.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                // The low bit forces the restarted body to run, and updateChangedFlags makes the
                // stored bits valid for a restart, as in every branch.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String text = (String) this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.third;
                // Argument order is first, second, third, fourth but with second cast to Integer,
                // so a caller must store the Integer in second and the Function1 in third.
                ChoicePanaBetScreenKt.DigitSelectorBox(text, (Integer) this.second, callback, (Modifier) this.fourth, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.navigation.NavHostController firstController = (androidx.navigation.NavHostController) this.first;
                androidx.navigation.NavHostController secondController = (androidx.navigation.NavHostController) this.second;
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.third;
                WalletViewModel walletViewModel = (WalletViewModel) this.fourth;
                // Both navigation controllers come from the first two slots in order; the trailing
                // 0 default mask means all four arguments were given.
                DashboardScreenKtKt.DashboardScreen(firstController, secondController, dashboardViewModel, walletViewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The callback in third is passed before the String in second, matching the typed
                // constructor that puts the Function1 in third.
                DepositSectionsKt.utrInputField((String) this.first, (kotlin.jvm.functions.Function1) this.third, (String) this.second, (Modifier) this.fourth, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // No default mask here; third must hold a Function0, unlike branches 0, 2 and 5,
                // where it holds a Function1.
                DepositSectionsKt.PromoCouponBanner((String) this.first, (String) this.second, (kotlin.jvm.functions.Function0) this.third, (Modifier) this.fourth, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.second;
                FundsViewModel fundsViewModel = (FundsViewModel) this.third;
                WalletViewModel walletViewModel = (WalletViewModel) this.fourth;
                // The two callbacks are passed in slot order, first then second, followed by the
                // two view models; this call takes no default mask.
                FundsScreenKt.fundsWalletScreen(firstAction, secondAction, fundsViewModel, walletViewModel, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String text = (String) this.first;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.third;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.second;
                GameTypeViewModel gameTypeViewModel = (GameTypeViewModel) this.fourth;
                // Slots are reordered: the callback from third comes before the action from
                // second, so second must hold a Function0 here.
                GameTypeSelectionScreenKt.GameTypeSelectionScreen(text, callback, action, gameTypeViewModel, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // first must hold a Function2, and second and third Function0 callbacks; the
                // starline branch uses the same layout with its own view model.
                JackpotDashboardScreenKt.JackpotDashboardScreen((kotlin.jvm.functions.Function2) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (JackpotViewModel) this.fourth, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The ImageVector comes from second and the click action from third, and the
                // trailing 0 means no defaults are used.
                PassbookKt.filterDropdownChip((String) this.first, (ImageVector) this.second, (kotlin.jvm.functions.Function0) this.third, (Modifier) this.fourth, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) rawComposer;
                ((Number) rawChanged).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                StarlineDashboardComponents.StarlineDashboardScreen((kotlin.jvm.functions.Function2) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, (StarlineViewModel) this.fourth, composer, changed, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
