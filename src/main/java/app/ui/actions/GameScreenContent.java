/*
 * Composable lambda body for a game screen's top bar. For every game type except one, it remembers
 * four callbacks and passes them to AppTopBar with the game title and current wallet balance. The
 * callbacks are a drawer opener, two route actions built on onBack and onPlay, and a menu toggle.
 * For the excluded type the body emits nothing. Callbacks are cached with rememberedValue and
 * rebuilt only when a captured input they are keyed on changes.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.navigation.RouteNavAction;
import app.ui.auth.StateToggleAction;
import app.ui.components.NavigationComponents;

import com.dorvatec.sattamatka.domain.model.WalletState;

import androidx.navigation.NavHostController;

import kotlinx.coroutines.CoroutineScope;

public final class GameScreenContent implements Function2 {
    public final String gameType;
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public final NavHostController onBack;
    public final NavHostController onPlay;
    public final String gameTitle;
    public final State walletState;
    public final MutableState menuOpen;

    public GameScreenContent(String gameType, String gameTitle, CoroutineScope scope, DrawerState drawerState, NavHostController onBack, NavHostController onPlay, MutableState menuOpen, State walletState) {
        this.gameType = gameType;
        this.gameTitle = gameTitle;
        this.scope = scope;
        this.drawerState = drawerState;
        this.onBack = onBack;
        this.onPlay = onPlay;
        this.menuOpen = menuOpen;
        this.walletState = walletState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // With the low two bits of the mask equal to 2 and skipping allowed, the whole body is
        // skipped and the last top bar is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key and label only tag this group in composition traces.
                ComposerKt.traceEventStart(1136813597, changed, -1, "com.example.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous> (DashboardScreen.kt:182)");
            }
            // The comparison is case-sensitive, and a null gameType would throw
            // NullPointerException here. All the remember groups sit inside this branch, so the
            // excluded type allocates none of them.
            if (!this.gameType.equals("aviator")) {
                composer.startReplaceGroup(-1008549337);
                CoroutineScope coroutineScope = this.scope;
                // Rebuilt when the scope or the drawer state changes. Kind 1 makes DrawerAction
                // launch the open-drawer effect.
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(this.drawerState);
                DrawerState drawerState = this.drawerState;
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DrawerAction(coroutineScope, drawerState, 1);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceGroup();
                Function0 drawerAction = (Function0) remembered;
                composer.startReplaceGroup(-1008546498);
                NavHostController navHostController = this.onBack;
                // The back action and the menu toggle share this one replace group; its
                // endReplaceGroup comes only after both are remembered.
                boolean invalid2 = composer.changedInstance(navHostController);
                Object remembered2 = composer.rememberedValue();
                if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new RouteNavAction(navHostController, 12);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 routeNavAction = (Function0) remembered2;
                Object remembered3 = composer.rememberedValue();
                // The menu toggle has no keys. It is created on first composition and reused from
                // then on, keeping the menuOpen holder captured at that time.
                if (remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new StateToggleAction(19, this.menuOpen);
                    composer.updateRememberedValue(remembered3);
                }
                composer.endReplaceGroup();
                Function0 stateToggleAction = (Function0) remembered3;
                // Reading walletState here subscribes this lambda, so a balance change recomposes
                // the top bar.
                double balance = ((WalletState) this.walletState.getValue()).getBalance();
                composer.startReplaceGroup(-1008537443);
                NavHostController navHostController2 = this.onPlay;
                // Keyed only on the onPlay controller instance; the same controller keeps the
                // cached action.
                boolean invalid3 = composer.changedInstance(navHostController2);
                Object remembered5 = composer.rememberedValue();
                if (invalid3 || remembered5 == Composer.Companion.getEmpty()) {
                    remembered5 = new RouteNavAction(navHostController2, 13);
                    composer.updateRememberedValue(remembered5);
                }
                composer.endReplaceGroup();
                // Because the cached callbacks keep their identity across passes, AppTopBar can
                // see that its callback arguments are unchanged; the last argument is the changed
                // mask handed to it.
                NavigationComponents.AppTopBar(this.gameTitle, drawerAction, routeNavAction, stateToggleAction, balance, (Function0) remembered5, composer, 3072);
            }
            // Ends the trace only under the same check that started it, keeping the events paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
