/*
 * Builds the notification screen for a navigation destination from a NotificationViewModel and a
 * callback that opens the "auth" route. The view model is resolved from the composition's current
 * ViewModelStoreOwner through a Hilt factory, so repeated compositions under the same owner reach
 * the same stored instance. The callback is NavRouteAction case 6, remembered against the captured
 * NavHostController. Both are then passed to NotificationScreen.
 */
package app.navigation;

import com.dorvatec.sattamatka.ui.screens.notify.NotificationScreenKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.ViewModelProvider;
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel;

import util.ComposeHelpers;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import app.hilt.HiltViewModelsKt;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class NotificationNavComposable implements Function4 {
    public final NavHostController navController;

    public NotificationNavComposable(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        int changed = ComposeHelpers.checkedIntValue((Number) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1811932800, changed, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:221)");
        }
        composer.startReplaceableGroup(1890788296);
        // Reads the owner provided to the composition. Composing without one is an error, so this
        // throws IllegalStateException instead of creating a view model with no store.
        ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory factory = HiltViewModelsKt.rememberHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        composer.startReplaceableGroup(1729797275);
        // Owners that expose default creation extras pass them on, and others fall back to the
        // empty extras object, so the factory always receives a non-null value.
        CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        // Class, owner, factory and extras together locate or create the view model; the null key
        // means the default key for this class is used.
        NotificationViewModel viewModel = ViewModelKt.viewModel(NotificationViewModel.class, viewModelStoreOwner, null, factory, extras, composer, 0, 0);
        // The two replaceable groups close in reverse order of opening, inner first, which keeps
        // the group structure balanced.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.startReplaceGroup(-813092405);
        NavHostController navHostController = this.navController;
        boolean changedInstance = composer.changedInstance(navHostController);
        Object rememberedValue = composer.rememberedValue();
        // The auth callback is built once per controller instance and reused across
        // recompositions.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavRouteAction(navHostController, 6);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onOpenAuth = (Function0) rememberedValue;
        composer.endReplaceGroup();
        NotificationScreenKt.NotificationScreen(viewModel, onOpenAuth, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
