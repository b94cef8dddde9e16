/*
 * Composes the dashboard layout. It builds a top bar and a bottom bar as remembered composable
 * lambdas and passes them, together with a content lambda, to dashboardScaffold. It then shows a
 * support sheet while the showSheet state is true. All inputs arrive through the constructor and
 * are only read here. The showSheet state is handed to the top bar, to the sheet's dismiss
 * callback and to the sheet content.
 */
package app.ui.actions;

import app.ui.auth.StateToggleAction;

import app.ui.bid.SangamTabContent;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class DashboardScaffold implements Function2 {
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public final NavHostController appNavController;
    public final NavHostController dashboardNavController;
    public final MutableState showSheet;
    public final State topBarState;
    public final State contentState;
    public final State detailState;
    public final String primaryText;
    public final String secondaryText;

    public DashboardScaffold(String primaryText, String secondaryText, CoroutineScope scope, DrawerState drawerState, NavHostController appNavController, NavHostController dashboardNavController, MutableState showSheet, State topBarState, State contentState, State detailState) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.scope = scope;
        this.drawerState = drawerState;
        this.appNavController = appNavController;
        this.dashboardNavController = dashboardNavController;
        this.showSheet = showSheet;
        this.topBarState = topBarState;
        this.contentState = contentState;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Worked example: changed 2 gives 2 & 3 == 2, meaning the caller reports no change, so
        // when the composer also allows skipping, the body is skipped and the previous output
        // stays; changed 0 gives 0 and the body runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2046083239, intValue, -1, "com.example.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous> (DashboardScreen.kt:180)");
            }
            String text = this.primaryText;
            String secondText = this.secondaryText;
            MutableState sheetFlag = this.showSheet;
            // rememberComposableLambda keeps one lambda object per key across recompositions and
            // swaps in the newly captured block, so the scaffold sees a stable argument even
            // though a new GameScreenContent is built on each pass.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1136813597, true, new GameScreenContent(text, secondText, this.scope, this.drawerState, this.appNavController, this.dashboardNavController, sheetFlag, this.topBarState), composer, 54);
            NavHostController dashboardController = this.dashboardNavController;
            ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(1785041054, true, new SangamTabContent(2, text, dashboardController), composer, 54);
            NavHostController appController = this.appNavController;
            State content = this.contentState;
            State detail = this.detailState;
            // The content gets both controllers and the content and detail states; the other
            // scaffold parameters keep their defaults.
            DashboardCallsKt.dashboardScaffold((Function2) topBar, (Function2) bottomBar, new DashboardContent(dashboardController, appController, content, detail), composer, 0);
            // The sheet state is created before the visibility check so it stays in the
            // composition while the sheet is hidden; passing true makes the sheet skip its
            // partially expanded position.
            SheetState rememberModalBottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            MutableState sheetVisible = this.showSheet;
            // Reading the state here subscribes this body to it, so flipping showSheet recomposes
            // the body and adds or removes the sheet.
            if (((Boolean) sheetVisible.getValue()).booleanValue()) {
                composer.startReplaceGroup(1430011235);
                Object rememberedDismiss = composer.rememberedValue();
                // The dismiss callback is keyed only on the empty marker, so it is reused for as
                // long as the sheet stays visible; once the flag turns false this group leaves the
                // composition, and the next showing creates a new callback.
                if (rememberedDismiss == Composer.Companion.getEmpty()) {
                    rememberedDismiss = new StateToggleAction(18, sheetVisible);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                DashboardCallsKt.supportSheet(onDismiss, rememberModalBottomSheetState, new DashboardSheetContent(0, sheetVisible, detail), composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
