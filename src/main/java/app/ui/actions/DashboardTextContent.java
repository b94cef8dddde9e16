/*
 * Supplies the body of a navigation destination. It reads the text state and the aviatorUrl field
 * of the UI state during composition and passes both, with one remembered navigation callback, to
 * the screen. Because both states are read here, a change to either recomposes this body.
 */
package app.ui.actions;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.navigation.RouteNavAction;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import util.ComposeHelpers;

/**
 * Navigation destination body that reads two states and passes them to the web game screen,
 * along with one navigation callback.
 */
public final class DashboardTextContent implements Function4 {
    public final NavHostController navController;
    public final State textState;
    public final State uiState;

    public DashboardTextContent(NavHostController navController, State textState, State uiState) {
        this.navController = navController;
        this.textState = textState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Null-checks the receiver and entry, then yields the changed flags.
        int changed = ComposeHelpers.checkedIntValue((Number) changedArg, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1670694803, changed, -1, "com.example.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:252)");
        }
        // A null text is replaced by the empty string, so the screen's first argument is never
        // null.
        String value = (String) this.textState.getValue();
        if (value == null) {
            value = "";
        }
        String valueOrEmpty = value;
        // uiState must hold a DashboardUiState; any other value makes this cast throw
        // ClassCastException.
        String subtitle = ((DashboardUiState) this.uiState.getValue()).aviatorUrl;
        // Only the callback sits in the replace group; the state reads above stay outside it, so
        // they run on every pass whatever the cache holds.
        composer.startReplaceGroup(1330636953);
        boolean changedInstance = composer.changedInstance(this.navController);
        NavHostController controller = this.navController;
        Object rememberedRoute21 = composer.rememberedValue();
        // The callback is built on first composition or when the controller instance differs from
        // the last pass; otherwise the stored callback is passed again.
        if (changedInstance || rememberedRoute21 == Composer.Companion.getEmpty()) {
            rememberedRoute21 = new RouteNavAction(controller, 21);
            composer.updateRememberedValue(rememberedRoute21);
        }
        Function0 routeAction21 = (Function0) rememberedRoute21;
        composer.endReplaceGroup();
        // The screen's second argument is the aviatorUrl field, held in the local named subtitle.
        AviatorScreenKt.AviatorScreen(valueOrEmpty, subtitle, routeAction21, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
