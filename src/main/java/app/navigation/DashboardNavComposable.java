/*
 * Renders the jackpot dashboard screen as the content of a navigation destination and wires its
 * three callbacks to the shared NavHostController. Each call reads the composer and change bits
 * from the Function4 arguments and opens an optional trace section. It then builds or reuses three
 * remembered callbacks inside one replace group, calls the screen and closes the trace. The
 * callbacks are NavArgLambda case 2, RouteNavAction case 6, which opens the "jackpot_history"
 * route, and RouteNavAction case 7, which pops the back stack.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import util.ComposeHelpers;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.jackpot.ui.JackpotDashboardScreenKt;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class DashboardNavComposable implements Function4 {
    /**
     * Captured by every callback built in invoke; composer.changedInstance compares it with the
     * previous composition to decide whether the first callback is rebuilt.
     */
    public final NavHostController navController;

    public DashboardNavComposable(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The returned int is the change bitmask handed to traceEventStart below.
        int i2 = ComposeHelpers.checkedIntValue((Number) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        // Tracing is guarded the same way at start and end, so traceEventStart and traceEventEnd
        // always stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-960947016, i2, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:689)");
        }
        composer.startReplaceGroup(-812465882);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object bidClickValue = composer.rememberedValue();
        // A callback is built only on first composition, when the slot still holds the empty
        // marker, or when the controller changed. Otherwise the stored object is reused, so the
        // screen receives the same callback across recompositions.
        if (changedInstance || bidClickValue == Composer.Companion.getEmpty()) {
            NavArgLambda navArgLambda = new NavArgLambda(navHostController, 2);
            composer.updateRememberedValue(navArgLambda);
            bidClickValue = navArgLambda;
        }
        Function2 onBidClick = (Function2) bidClickValue;
        // Each rememberedValue call reads the next slot in order, so these three lookups must keep
        // this sequence for the stored callbacks to line up with their variables.
        boolean changedInstance2 = ComposeHelpers.changedInstanceInGroup(composer, -812459691, navHostController);
        Object historyValue = composer.rememberedValue();
        if (changedInstance2 || historyValue == Composer.Companion.getEmpty()) {
            RouteNavAction routeNavAction = new RouteNavAction(navHostController, 6);
            composer.updateRememberedValue(routeNavAction);
            historyValue = routeNavAction;
        }
        Function0 onHistory = (Function0) historyValue;
        boolean changedInstance3 = ComposeHelpers.changedInstanceInGroup(composer, -812457276, navHostController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance3 || rememberedValue == Composer.Companion.getEmpty()) {
            RouteNavAction routeNavAction2 = new RouteNavAction(navHostController, 7);
            composer.updateRememberedValue(routeNavAction2);
            rememberedValue = routeNavAction2;
        }
        Function0 onBack = (Function0) rememberedValue;
        // Closes the replace group opened above; start and end calls must stay balanced around all
        // three slot reads.
        composer.endReplaceGroup();
        JackpotDashboardScreenKt.JackpotDashboardScreen(onBidClick, onHistory, onBack, null, composer, 0, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
