/*
 * Supplies the body of a navigation destination that shows homeScreen with two two-argument
 * callbacks and four no-argument callbacks, each built from the NavHostController that the
 * instance holds. Each callback is cached in a remembered slot inside one replace group and
 * rebuilt only when that controller changes identity or the slot is empty. NavArgLambda objects
 * are cast to Function2 and RouteNavAction objects to Function0, so those classes must implement
 * those interfaces or the casts throw ClassCastException.
 */
package app.ui.actions;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.navigation.NavArgLambda;
import app.navigation.RouteNavAction;
import ui.home.HomeScreenKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import util.ComposeHelpers;

public final class DashboardMenuContent implements Function4 {
    public final NavHostController navController;

    public DashboardMenuContent(NavHostController navController) {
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
            ComposerKt.traceEventStart(690821349, changed, -1, "com.example.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:230)");
        }
        composer.startReplaceGroup(1330591860);
        // This identity check covers only the first slot; each later slot gets its own flag from
        // the helper call just before it.
        boolean changedInstance = composer.changedInstance(this.navController);
        NavHostController controller = this.navController;
        Object rememberedNavArg3 = composer.rememberedValue();
        // Created on first composition, when the slot holds the empty marker, and again whenever a
        // different controller instance is passed; otherwise the stored object is reused, so
        // homeScreen receives a stable reference.
        if (changedInstance || rememberedNavArg3 == Composer.Companion.getEmpty()) {
            rememberedNavArg3 = new NavArgLambda(controller, 3);
            composer.updateRememberedValue(rememberedNavArg3);
        }
        Function2 navArgAction3 = (Function2) rememberedNavArg3;
        boolean changedForNavArg4 = ComposeHelpers.changedInstanceInGroup(composer, 1330598059, controller);
        Object rememberedNavArg4 = composer.rememberedValue();
        if (changedForNavArg4 || rememberedNavArg4 == Composer.Companion.getEmpty()) {
            rememberedNavArg4 = new NavArgLambda(controller, 4);
            composer.updateRememberedValue(rememberedNavArg4);
        }
        Function2 navArgAction4 = (Function2) rememberedNavArg4;
        // Slots are read in call order, so the six blocks must run unconditionally and in this
        // sequence on every composition; skipping one would shift stored callbacks onto the wrong
        // variables and break the casts.
        boolean changedForRoute14 = ComposeHelpers.changedInstanceInGroup(composer, 1330605862, controller);
        Object rememberedRoute14 = composer.rememberedValue();
        if (changedForRoute14 || rememberedRoute14 == Composer.Companion.getEmpty()) {
            rememberedRoute14 = new RouteNavAction(controller, 14);
            composer.updateRememberedValue(rememberedRoute14);
        }
        Function0 routeAction14 = (Function0) rememberedRoute14;
        boolean changedForRoute15 = ComposeHelpers.changedInstanceInGroup(composer, 1330608583, controller);
        Object rememberedRoute15 = composer.rememberedValue();
        if (changedForRoute15 || rememberedRoute15 == Composer.Companion.getEmpty()) {
            rememberedRoute15 = new RouteNavAction(controller, 15);
            composer.updateRememberedValue(rememberedRoute15);
        }
        Function0 routeAction15 = (Function0) rememberedRoute15;
        boolean changedForRoute16 = ComposeHelpers.changedInstanceInGroup(composer, 1330611345, controller);
        Object rememberedRoute16 = composer.rememberedValue();
        if (changedForRoute16 || rememberedRoute16 == Composer.Companion.getEmpty()) {
            rememberedRoute16 = new RouteNavAction(controller, 16);
            composer.updateRememberedValue(rememberedRoute16);
        }
        Function0 routeAction16 = (Function0) rememberedRoute16;
        boolean changedForRoute17 = ComposeHelpers.changedInstanceInGroup(composer, 1330614384, controller);
        Object rememberedRoute17 = composer.rememberedValue();
        if (changedForRoute17 || rememberedRoute17 == Composer.Companion.getEmpty()) {
            rememberedRoute17 = new RouteNavAction(controller, 17);
            composer.updateRememberedValue(rememberedRoute17);
        }
        Function0 routeAction17 = (Function0) rememberedRoute17;
        composer.endReplaceGroup();
        // The seventh parameter receives null directly; unlike the funds destination, no defaults
        // mask follows, so null is the value the screen gets.
        HomeScreenKt.homeScreen(navArgAction3, navArgAction4, routeAction14, routeAction15, routeAction16, routeAction17, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
