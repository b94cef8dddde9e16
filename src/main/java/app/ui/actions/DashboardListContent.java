/*
 * Supplies the body of a navigation destination that shows MyBidsScreen with six navigation
 * callbacks, all built from the one NavHostController given to the constructor. Inside a single
 * replace group the callbacks are created in a fixed order. Each is stored in its own remembered
 * slot and rebuilt only when the controller instance changes or the slot is empty. The group
 * brackets all six remember blocks, and the screen is called only after the group closes.
 */
package app.ui.actions;

import bids.BidsComposablesKt;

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

public final class DashboardListContent implements Function4 {
    /**
     * The only state: every callback below captures this same instance, and a different instance
     * on a later composition forces the callbacks to be rebuilt.
     */
    public final NavHostController navController;

    public DashboardListContent(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Null-checks the receiver and entry, then yields the changed flags.
        int changed = ComposeHelpers.checkedIntValue((Number) changedArg, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-161594325, changed, -1, "com.example.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:268)");
        }
        composer.startReplaceGroup(1330657834);
        // changedInstance compares by identity, so a distinct controller object counts as changed
        // and rebuilds the callback even if it is equal by value.
        boolean changedInstance = composer.changedInstance(this.navController);
        NavHostController controller = this.navController;
        Object rememberedRoute22 = composer.rememberedValue();
        // On first composition every slot holds the empty marker, so each callback is created
        // once; a later recomposition caused by unrelated state keeps all six instances unchanged.
        if (changedInstance || rememberedRoute22 == Composer.Companion.getEmpty()) {
            rememberedRoute22 = new RouteNavAction(controller, 22);
            composer.updateRememberedValue(rememberedRoute22);
        }
        Function0 routeAction22 = (Function0) rememberedRoute22;
        // Each later flag comes from the helper with its own numeric key and governs only whether
        // the next slot's callback is replaced.
        boolean changedForRoute23 = ComposeHelpers.changedInstanceInGroup(composer, 1330660906, controller);
        Object rememberedRoute23 = composer.rememberedValue();
        if (changedForRoute23 || rememberedRoute23 == Composer.Companion.getEmpty()) {
            rememberedRoute23 = new RouteNavAction(controller, 23);
            composer.updateRememberedValue(rememberedRoute23);
        }
        Function0 routeAction23 = (Function0) rememberedRoute23;
        boolean changedForRoute24 = ComposeHelpers.changedInstanceInGroup(composer, 1330664143, controller);
        Object rememberedRoute24 = composer.rememberedValue();
        if (changedForRoute24 || rememberedRoute24 == Composer.Companion.getEmpty()) {
            rememberedRoute24 = new RouteNavAction(controller, 24);
            composer.updateRememberedValue(rememberedRoute24);
        }
        Function0 routeAction24 = (Function0) rememberedRoute24;
        boolean changedForRoute25 = ComposeHelpers.changedInstanceInGroup(composer, 1330667439, controller);
        Object rememberedRoute25 = composer.rememberedValue();
        if (changedForRoute25 || rememberedRoute25 == Composer.Companion.getEmpty()) {
            rememberedRoute25 = new RouteNavAction(controller, 25);
            composer.updateRememberedValue(rememberedRoute25);
        }
        Function0 routeAction25 = (Function0) rememberedRoute25;
        boolean changedForRoute26 = ComposeHelpers.changedInstanceInGroup(composer, 1330672174, controller);
        Object rememberedRoute26 = composer.rememberedValue();
        if (changedForRoute26 || rememberedRoute26 == Composer.Companion.getEmpty()) {
            rememberedRoute26 = new RouteNavAction(controller, 26);
            composer.updateRememberedValue(rememberedRoute26);
        }
        Function0 routeAction26 = (Function0) rememberedRoute26;
        boolean changedForRoute27 = ComposeHelpers.changedInstanceInGroup(composer, 1330675406, controller);
        Object rememberedRoute27 = composer.rememberedValue();
        if (changedForRoute27 || rememberedRoute27 == Composer.Companion.getEmpty()) {
            rememberedRoute27 = new RouteNavAction(controller, 27);
            composer.updateRememberedValue(rememberedRoute27);
        }
        Function0 routeAction27 = (Function0) rememberedRoute27;
        // Closing the group before the screen call keeps the screen's own slots outside the group
        // that holds the callbacks.
        composer.endReplaceGroup();
        // The callbacks are passed positionally, from the one built with 22 through the one built
        // with 27, so this order must match the screen's parameter order.
        BidsComposablesKt.MyBidsScreen(routeAction22, routeAction23, routeAction24, routeAction25, routeAction26, routeAction27, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
