/*
 * Composable lambda body that gathers the dashboard drawer's inputs and calls DashboardDrawer. It
 * reads four State holders inside the body, so a change in any of them invalidates this lambda and
 * runs it again. It caches four callbacks in separate replace groups through rememberedValue and
 * updateRememberedValue. Each callback is rebuilt only when one of its keyed inputs changes, so on
 * the other passes the drawer gets the same callback instances. The trace start and end calls
 * bracket the work only while composition tracing is active.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.input.KeyboardDoneHandler;

import android.content.Context;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.ui.auth.ContactActionHandler;
import app.ui.components.DashboardDrawerKt;
import app.ui.components.NavigationCallbacks;

import com.dorvatec.sattamatka.domain.model.WalletState;
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel;

import androidx.navigation.NavHostController;

import kotlinx.coroutines.CoroutineScope;

/**
 * Drawer content for the dashboard. On each recomposition it reads the current state values and
 * passes them to the drawer as plain values, along with remembered callbacks.
 */
public final class DashboardScreenContent implements Function2 {
    public final State notice;
    public final String gameName;
    public final NavHostController onHistory;
    public final NavHostController onWallet;
    public final Context context;
    public final CoroutineScope scope;
    public final DashboardViewModel viewModel;

    public final State userState;
    public final DrawerState drawerState;
    public final State searchQuery;
    public final State walletState;

    public DashboardScreenContent(String gameName, NavHostController onWallet, NavHostController onHistory, DashboardViewModel viewModel, Context context, CoroutineScope scope, DrawerState drawerState, State userState, State searchQuery, State notice, State walletState) {
        this.gameName = gameName;
        this.onWallet = onWallet;
        this.onHistory = onHistory;
        this.viewModel = viewModel;
        this.context = context;
        this.scope = scope;
        this.drawerState = drawerState;
        this.userState = userState;
        this.searchQuery = searchQuery;
        this.notice = notice;
        this.walletState = walletState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The composer and the changed mask arrive boxed because the lambda implements the generic
        // Function2.
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When the low two bits of the mask equal 2 and the composer allows skipping, the body is
        // skipped and the drawer emitted last time is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace key and label only identify this group in composition traces and do not
            // change behaviour.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1509237908, changed, -1, "com.example.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous> (DashboardScreen.kt:127)");
            }
            // Reading State values here subscribes this lambda, so the search query, notice, user
            // state or wallet state changing triggers recomposition.
            String query = (String) this.searchQuery.getValue();
            // A null query or notice becomes an empty string, so the drawer never gets null text.
            if (query == null) {
                query = "";
            }
            String notice = (String) this.notice.getValue();
            if (notice == null) {
                notice = "";
            }
            // The user state and wallet state values are dereferenced directly, so a null value in
            // either holder throws NullPointerException.
            boolean showStarlineJackpot = ((DashboardUiState) this.userState.getValue()).showStarlineJackpot;
            double balance = ((WalletState) this.walletState.getValue()).getBalance();
            String howToPlayUrl = ((DashboardUiState) this.userState.getValue()).howToPlayUrl;
            // Each startReplaceGroup and endReplaceGroup pair wraps one remember block. The keys
            // and pairing must stay fixed so that recomposition finds the same remembered slot.
            composer.startReplaceGroup(1429768924);
            NavHostController navHostController = this.onWallet;
            // The callbacks are rebuilt only when viewModel, onHistory or context changes.
            // onWallet goes straight to the drawer.
            boolean invalid = composer.changedInstance(this.viewModel);
            NavHostController navHostController2 = this.onHistory;
            // The flags are combined with a non-short-circuit | so that every changedInstance call
            // runs. Each call records its value in the composer's slots, and skipping one would
            // misalign later comparisons.
            boolean invalid2 = invalid | composer.changedInstance(navHostController2);
            Context context = this.context;
            boolean invalid3 = invalid2 | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            // A rebuild happens on first composition, when the slot still holds the Empty
            // sentinel, or when any keyed input changed. Otherwise the cached instance is reused.
            if (invalid3 || remembered == Composer.Companion.getEmpty()) {
                remembered = new NavigationCallbacks(this.viewModel, context, navHostController2, 2);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            Function1 navigationCallbacks = (Function1) remembered;
            composer.startReplaceGroup(1429807909);
            // The keyboard handler captures only the context, so it is keyed on that alone.
            boolean invalid4 = composer.changedInstance(context);
            Object remembered2 = composer.rememberedValue();
            if (invalid4 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new KeyboardDoneHandler(context, 6);
                composer.updateRememberedValue(remembered2);
            }
            composer.endReplaceGroup();
            Function1 keyboardDoneHandler = (Function1) remembered2;
            composer.startReplaceGroup(1429812973);
            CoroutineScope coroutineScope = this.scope;
            // The scope is compared with changedInstance and the drawer state with changed; a
            // difference in either rebuilds the drawer action.
            boolean invalid5 = composer.changedInstance(coroutineScope) | composer.changed(this.drawerState);
            DrawerState drawerState = this.drawerState;
            Object remembered3 = composer.rememberedValue();
            if (invalid5 || remembered3 == Composer.Companion.getEmpty()) {
                // Kind 0 makes DrawerAction launch the close-drawer effect on this scope.
                remembered3 = new DrawerAction(coroutineScope, drawerState, 0);
                composer.updateRememberedValue(remembered3);
            }
            composer.endReplaceGroup();
            Function0 drawerAction = (Function0) remembered3;
            composer.startReplaceGroup(1429819076);
            // The key is the userState holder object, not its current value, so updates inside the
            // same holder keep the cached handler.
            boolean invalid6 = composer.changed(this.userState) | composer.changedInstance(context);
            Object remembered4 = composer.rememberedValue();
            if (invalid6 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new ContactActionHandler(this.userState, context);
                composer.updateRememberedValue(remembered4);
            }
            composer.endReplaceGroup();
            Function0 contactAction = (Function0) remembered4;
            // The two trailing zeros pass no changed or default information, so the drawer compares
            // every argument itself.
            DashboardDrawerKt.DashboardDrawer(this.gameName, query, notice, navHostController, navHostController2, navigationCallbacks, keyboardDoneHandler, drawerAction, howToPlayUrl, contactAction, showStarlineJackpot, balance, composer, 0, 0);
            // traceEventEnd sits under the same tracing check as traceEventStart, which keeps the
            // start and end events paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Compose ignores the result; Unit is returned only to satisfy Function2.
        return Unit.INSTANCE;
    }
}
