/*
 * Supplies the body of a navigation destination: given the animated scope, the back-stack entry,
 * the composer and the change flags, it builds three navigation callbacks from the held
 * NavHostController and hands them to FundsScreen. Each callback is stored in the composition, so
 * recompositions reuse the same object until a different controller instance arrives. The
 * controller is the only state the class holds, and the constructor sets it once.
 */
package app.ui.actions;

import app.funds.ui.FundsScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.navigation.RouteNavAction;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import util.ComposeHelpers;

public final class DashboardActionContent implements Function4 {
    public final NavHostController navController;

    public DashboardActionContent(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Null-checks the receiver and entry, then yields the changed flags.
        int changed = ComposeHelpers.checkedIntValue((Number) changedArg, composable, "$this$composable", it, "it");
        // Tracing runs only while a trace is active, and the end call below is guarded the same
        // way so each start is paired with an end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-277761394, changed, -1, "com.example.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:245)");
        }
        composer.startReplaceGroup(1330620966);
        boolean changedInstance = composer.changedInstance(this.navController);
        NavHostController controller = this.navController;
        Object rememberedRoute18 = composer.rememberedValue();
        // A new callback is built on first composition, when the slot holds the empty marker, or
        // when the controller changed identity; otherwise the stored one is reused, so FundsScreen
        // receives a stable argument.
        if (changedInstance || rememberedRoute18 == Composer.Companion.getEmpty()) {
            rememberedRoute18 = new RouteNavAction(controller, 18);
            composer.updateRememberedValue(rememberedRoute18);
        }
        Function0 routeAction18 = (Function0) rememberedRoute18;
        // The three remember blocks read slots in a fixed order, so reordering them or wrapping
        // one in a branch would hand a stored callback to the wrong variable.
        boolean changedForRoute19 = ComposeHelpers.changedInstanceInGroup(composer, 1330623687, controller);
        Object rememberedRoute19 = composer.rememberedValue();
        if (changedForRoute19 || rememberedRoute19 == Composer.Companion.getEmpty()) {
            rememberedRoute19 = new RouteNavAction(controller, 19);
            composer.updateRememberedValue(rememberedRoute19);
        }
        Function0 routeAction19 = (Function0) rememberedRoute19;
        boolean changedForRoute20 = ComposeHelpers.changedInstanceInGroup(composer, 1330626539, controller);
        Object rememberedRoute20 = composer.rememberedValue();
        if (changedForRoute20 || rememberedRoute20 == Composer.Companion.getEmpty()) {
            rememberedRoute20 = new RouteNavAction(controller, 20);
            composer.updateRememberedValue(rememberedRoute20);
        }
        Function0 routeAction20 = (Function0) rememberedRoute20;
        composer.endReplaceGroup();
        // The two nulls fill the first two parameters, and the trailing 3 sets the two lowest bits
        // of the defaults mask, so both parameters are treated as defaulted rather than as null
        // values.
        FundsScreenKt.FundsScreen(null, null, routeAction18, routeAction19, routeAction20, composer, 0, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
