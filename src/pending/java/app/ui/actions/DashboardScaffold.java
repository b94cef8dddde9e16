package app.ui.actions;

import app.ui.auth.StateToggleAction;

import app.ui.bid.SangamTabContent;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import g0.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.AppColors;

import z4.F_2;

/**
 * Dashboard body: a scaffold with top bar, bottom bar and content, plus a modal bottom sheet that
 * is composed only while showSheet is true.
 */
public final class DashboardScaffold implements Function2 {
    public final F_2 scope;
    public final DrawerState drawerState;
    public final l0_2 appNavController;
    public final l0_2 dashboardNavController;
    public final MutableState showSheet;
    public final State topBarState;
    public final State contentState;
    public final State detailState;
    public final String primaryText;
    public final String secondaryText;

    public DashboardScaffold(String primaryText, String secondaryText, F_2 scope, DrawerState drawerState, l0_2 appNavController, l0_2 dashboardNavController, MutableState showSheet, State topBarState, State contentState, State detailState) {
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
        // The low two bits equal to 2 mean no input changed. In that case, while the composer is
        // skipping, the whole body is skipped. For example, changed = 2 gives 2 & 3 = 2, so it
        // skips; changed = 3 gives 3, so it runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2046083239, intValue, -1, "com.example.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous> (DashboardScreen.kt:180)");
            }
            String text = this.primaryText;
            String secondText = this.secondaryText;
            MutableState sheetFlag = this.showSheet;
            // The top bar receives both nav controllers, the drawer state, the scope and the sheet
            // flag.
            ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(1136813597, true, new GameScreenContent(text, secondText, this.scope, this.drawerState, this.appNavController, this.dashboardNavController, sheetFlag, this.topBarState), composer, 54);
            l0_2 dashboardController = this.dashboardNavController;
            ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(1785041054, true, new SangamTabContent(2, text, dashboardController), composer, 54);
            l0_2 appController = this.appNavController;
            State content = this.contentState;
            State detail = this.detailState;
            // The content lambda gets both controllers and the content and detail states. The null
            // and zero arguments leave those scaffold parameters at their defaults.
            ScaffoldKt.Scaffold_TvnljyQ(null, (Function2) topBar, (Function2) bottomBar, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-563700120, true, new DashboardContent(dashboardController, appController, content, detail), composer, 54), composer, 805306800, 505);
            // This is remembered outside the visibility check, so the sheet state lasts while the
            // sheet is hidden. Passing true skips the partially expanded state, so the sheet opens
            // fully.
            SheetState rememberModalBottomSheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            MutableState sheetVisible = this.showSheet;
            // Reading the flag here makes this body recompose when it flips, which adds or removes
            // the sheet.
            if (((Boolean) sheetVisible.getValue()).booleanValue()) {
                composer.startReplaceGroup(1430011235);
                Object rememberedDismiss = composer.rememberedValue();
                // The dismiss callback has no key: it is created once for this slot and stays
                // bound to the state it first saw.
                if (rememberedDismiss == Composer.Companion.getEmpty()) {
                    rememberedDismiss = new StateToggleAction(18, sheetVisible);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer.endReplaceGroup();
                long containerColor = AppColors.sheetContainerColor;
                DashboardScreenComposables.INSTANCE.getClass();
                // The sheet body receives the detail state and the same visibility flag.
                ModalBottomSheetKt.ModalBottomSheet_dYc4hso(onDismiss, null, rememberModalBottomSheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, (Function2) DashboardScreenComposables.dragHandleLambda, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-787635631, true, new DashboardSheetContent(detail, sheetVisible), composer, 54), composer, 805502982, 384, 3546);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
