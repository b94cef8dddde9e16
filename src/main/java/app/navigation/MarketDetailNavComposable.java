/*
 * Shows the game type selection screen for one market, taking the market id and name from the back
 * stack entry's arguments. The id and name feed both the screen title and a MarketRouteLambda
 * remembered alongside the controller, so the navigation callback carries the values of the
 * current entry. A second remembered callback, RouteNavAction case 8, pops the back stack.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import util.ComposeHelpers;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.gametype.ui.GameTypeSelectionScreenKt;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class MarketDetailNavComposable implements Function4 {
    public final NavHostController navController;

    public MarketDetailNavComposable(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object backStackEntry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) backStackEntry;
        Composer composer = (Composer) composerArg;
        final int i = ComposeHelpers.checkedIntValue((Number) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-299656125, i, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:248)");
        }
        // A missing bundle gives id 0, and BaseBundle.getLong also returns 0 when the key is
        // absent, so id 0 stands for both cases.
        BaseBundle arguments = navBackStackEntry.getArguments();
        long marketId;
        if (arguments != null) {
            marketId = arguments.getLong("marketId");
        } else {
            marketId = 0L;
        }
        final BaseBundle arguments2 = navBackStackEntry.getArguments();
        String marketName;
        // Falls back to "Market" when there is no bundle or the key yields null, so the screen
        // never receives a null title.
        if (arguments2 == null || (marketName = arguments2.getString("marketName")) == null) {
            marketName = "Market";
        }
        composer.startReplaceGroup(-813050909);
        final NavHostController navHostController = this.navController;
        // The non-short-circuit | makes all three changed calls run every time. Each records its
        // value in its own slot, and skipping one would shift the slots read after it. A change in
        // any of them, for example id 5 becoming 7, rebuilds the callback.
        boolean z = composer.changedInstance(navHostController) | composer.changed(marketId) | composer.changed(marketName);
        Object navigateValue = composer.rememberedValue();
        if (z || navigateValue == Composer.Companion.getEmpty()) {
            navigateValue = new MarketRouteLambda(navHostController, marketId, marketName);
            composer.updateRememberedValue(navigateValue);
        }
        Function1 onNavigate = (Function1) navigateValue;
        boolean changedInstance = ComposeHelpers.changedInstanceInGroup(composer, -812953820, navHostController);
        Object backValue = composer.rememberedValue();
        if (changedInstance || backValue == Composer.Companion.getEmpty()) {
            // Only the controller is checked here because the back action uses no route argument.
            backValue = new RouteNavAction(navHostController, 8);
            composer.updateRememberedValue(backValue);
        }
        Function0 onBack = (Function0) backValue;
        composer.endReplaceGroup();
        GameTypeSelectionScreenKt.GameTypeSelectionScreen(marketName, onNavigate, onBack, null, composer, 0, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
