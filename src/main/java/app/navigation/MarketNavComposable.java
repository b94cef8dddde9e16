/*
 * Displays the chart screen for a navigation destination and hands it a back callback and a
 * two-argument navigation callback. Both are remembered against the captured NavHostController in
 * one replace group. RouteNavAction case 1 pops the back stack, while NavArgLambda case 0 serves
 * as the navigation callback.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.chart.ChartScreenKt;
import util.ComposeHelpers;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class MarketNavComposable implements Function4 {
    public final NavHostController navController;

    public MarketNavComposable(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object backStackEntry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerArg;
        int i2 = ComposeHelpers.checkedIntValue((Number) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1854504884, i2, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:641)");
        }
        // The route arguments are read here but not passed on to the screen.
        BaseBundle arguments = navBackStackEntry.getArguments();
        // A null bundle skips each lookup, so an entry without arguments composes the same screen.
        if (arguments != null) {
            arguments.getLong("marketId");
        }
        BaseBundle arguments2 = navBackStackEntry.getArguments();
        if (arguments2 != null) {
            arguments2.getString("marketName");
        }
        composer.startReplaceGroup(-812523868);
        NavHostController navController2 = this.navController;
        // On first composition the slot is empty and a new back action is stored. Later passes
        // with the same controller reuse it, so ChartScreen sees an unchanged callback.
        boolean changedInstance = composer.changedInstance(navController2);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RouteNavAction(navController2, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onBack = (Function0) rememberedValue;
        // This is the second slot read in the group, and its order must match the order the slots
        // were written on first composition.
        boolean changed = ComposeHelpers.changedInstanceInGroup(composer, -812521745, navController2);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavArgLambda(navController2, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function2 onNavigate = (Function2) rememberedValue2;
        composer.endReplaceGroup();
        ChartScreenKt.ChartScreen(onBack, onNavigate, null, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
