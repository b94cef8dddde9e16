/*
 * Renders the starline dashboard screen for a navigation destination and passes it a bid callback,
 * a history callback and a back callback built around the captured NavHostController. The three
 * callbacks live in remembered slots of one replace group. Each is rebuilt only when its
 * controller check reports a change or its slot is still empty. RouteNavAction case 2 navigates to
 * "starline_history" and case 3 pops the back stack, while NavArgLambda case 1 supplies the bid
 * callback.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import util.ComposeHelpers;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.starline.StarlineDashboardComponents;

public final class HistoryNavComposable implements Function4 {
    public final NavHostController navController;

    public HistoryNavComposable(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Its int result carries the caller's change bits into the trace call.
        int i = ComposeHelpers.checkedIntValue((Number) changedArg, animatedContentScope, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1150641909, i, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:654)");
        }
        composer.startReplaceGroup(-812510337);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        // On first composition rememberedValue returns Composer.Companion.getEmpty(), so a fresh
        // NavArgLambda is stored. On later passes with the same controller the stored one comes
        // back unchanged.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            NavArgLambda function = new NavArgLambda(navHostController, 1);
            composer.updateRememberedValue(function);
            rememberedValue = function;
        }
        Function2 onBidClick = (Function2) rememberedValue;
        // The key passed here differs from the group key above, and only the boolean result
        // decides whether the history callback is replaced.
        boolean changedInstance2 = ComposeHelpers.changedInstanceInGroup(composer, -812504362, navHostController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            RouteNavAction function2 = new RouteNavAction(navHostController, 2);
            composer.updateRememberedValue(function2);
            rememberedValue2 = function2;
        }
        Function0 onHistory = (Function0) rememberedValue2;
        boolean changedInstance3 = ComposeHelpers.changedInstanceInGroup(composer, -812501916, navHostController);
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            RouteNavAction function3 = new RouteNavAction(navHostController, 3);
            composer.updateRememberedValue(function3);
            rememberedValue3 = function3;
        }
        Function0 onBack = (Function0) rememberedValue3;
        // Must run after all three slot reads so the group covers exactly these remembered
        // callbacks.
        composer.endReplaceGroup();
        StarlineDashboardComponents.StarlineDashboardScreen(onBidClick, onHistory, onBack, null, composer, 0, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
