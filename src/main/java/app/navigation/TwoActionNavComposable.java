/*
 * Renders the result content for a navigation destination with a back callback and a bank details
 * callback, both remembered against the captured NavHostController. NavRouteAction case 19 pops
 * the back stack and case 20 navigates to "bank_details". The two are created on first composition
 * and kept in consecutive slots of one replace group. They are rebuilt only when their controller
 * check reports a change.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import util.ComposeHelpers;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.resultscreen.ResultScreenKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class TwoActionNavComposable implements Function4 {
    public final NavHostController navController;

    public TwoActionNavComposable(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The int result is the change bitmask forwarded to traceEventStart.
        int i = ComposeHelpers.checkedIntValue((Number) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2095546667, i, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:584)");
        }
        composer.startReplaceGroup(-812593724);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        // An empty slot on first composition, or a changed controller, stores a new back action.
        // Otherwise the earlier one is reused, so ResultContent sees a stable callback.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavRouteAction(navHostController, 19);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onBack = (Function0) rememberedValue;
        // Reads the second slot, so it must stay after the first read to line up with what was
        // stored.
        boolean changed = ComposeHelpers.changedInstanceInGroup(composer, -812591374, navHostController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavRouteAction(navHostController, 20);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 onBankDetails = (Function0) rememberedValue2;
        composer.endReplaceGroup();
        ResultScreenKt.ResultContent(onBack, onBankDetails, null, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
