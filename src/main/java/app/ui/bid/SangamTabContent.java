/*
 * Composable content lambda shared by four screens; kind chooses what it draws, and the two Object
 * fields are cast to whatever that branch needs. Kinds 0 and 1 draw the bid bottom bar for the
 * full and half Sangam screens from their state and view model. Kind 2 draws the dashboard's
 * bottom navigation bar from a route and a NavHostController. Any other kind draws one tab per
 * title, bound to a MutableIntState that holds the selected index. Every branch reads the Composer
 * and change mask, skips if Compose allows, and otherwise traces, emits and ends the trace.
 */
package app.ui.bid;

import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.starline.StarlineTabLambda;

import com.dorvatec.sattamatka.ui.screens.bid.FullSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreenKtKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.components.NavigateActionLambda;
import app.ui.components.NavigationComponents;

public final class SangamTabContent implements Function2 {
    // selects which screen's content this lambda renders
    public final int kind;
    /**
     * Kind 0 expects a FullSangamState, kind 1 a HalfSangamState, kind 2 the current route String,
     * and other kinds a List of tab titles. A mismatch fails with ClassCastException.
     */
    public final Object state;
    /**
     * Kind 0 expects a FullSangamViewModel, kind 1 a HalfSangamViewModel, kind 2 a
     * NavHostController, and other kinds the MutableIntState of the selected tab.
     */
    public final Object viewModel;

    public SangamTabContent(int kind, Object state, Object viewModel) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // The body runs unless the low two bits of the mask equal 2 and the composer is
                // skipping.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1107854759, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.FullSangamBetScreen.<anonymous> (FullSangamBetScreen.kt:211)");
                    }
                    FullSangamState fullSangamState = (FullSangamState) this.state;
                    List bids = fullSangamState.bids;
                    int size = bids.size();
                    Iterator iterator = bids.iterator();
                    // Amounts are summed as an int and only then widened to double. For bids of
                    // 10, 20 and 50, the bar shows 3 bids and 80.0.
                    int total = 0;
                    while (iterator.hasNext()) {
                        total += ((FullSangamBidUi) iterator.next()).amount;
                    }
                    double totalAmount = total;
                    // Submitting is blocked when there are no bids and while a submission is in
                    // progress.
                    boolean enabled = !bids.isEmpty() && !fullSangamState.isSubmitting;
                    // This replace group scopes the remembered click handler, and endReplaceGroup
                    // must close it before the bottom bar is emitted.
                    composer.startReplaceGroup(1469582111);
                    FullSangamViewModel fullSangamViewModel = (FullSangamViewModel) this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(fullSangamViewModel);
                    Object remembered = composer.rememberedValue();
                    // The handler is rebuilt only for a different view model instance or on first
                    // composition, so recompositions keep the same lambda object.
                    if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new FullSangamLambda(fullSangamViewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The bottom bar, shared with the single-digit screen, takes the bid count,
                    // total, enabled flag and click handler.
                    SingleDigitBetScreenKtKt.SingleDigitBottomBar(size, totalAmount, enabled, onClick, null, null, composer, 24576, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-241175293, changed, -1, "com.dorvatec.sattamatka.ui.screens.bid.HalfSangamBetScreen.<anonymous> (HalfSangamBetScreen.kt:251)");
                    }
                    // Same steps as kind 0, using the half Sangam state, bid items and action
                    // lambda.
                    HalfSangamState halfSangamState = (HalfSangamState) this.state;
                    List bids = halfSangamState.bids;
                    int size = bids.size();
                    Iterator iterator = bids.iterator();
                    int total = 0;
                    while (iterator.hasNext()) {
                        total += ((HalfSangamBidUi) iterator.next()).amount;
                    }
                    double totalAmount = total;
                    // As for the full Sangam bar, bids must be present and no submission may be
                    // running.
                    boolean enabled = !bids.isEmpty() && !halfSangamState.isSubmitting;
                    composer.startReplaceGroup(-1418245541);
                    HalfSangamViewModel halfSangamViewModel = (HalfSangamViewModel) this.viewModel;
                    boolean viewModelChanged = composer.changedInstance(halfSangamViewModel);
                    Object remembered = composer.rememberedValue();
                    // Reuses the remembered handler unless the view model instance changed.
                    if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new HalfSangamActionLambda(halfSangamViewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    SingleDigitBetScreenKtKt.SingleDigitBottomBar(size, totalAmount, enabled, onClick, null, null, composer, 24576, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1785041054, changed, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous> (DashboardScreen.kt:204)");
                    }
                    String route = (String) this.state;
                    // On the aviator route no bar is drawn, and the replace group is opened only
                    // on other routes. The route must not be null, since equals is called on it.
                    if (!route.equals("aviator")) {
                        composer.startReplaceGroup(-1008516060);
                        androidx.navigation.NavHostController navHostController = (androidx.navigation.NavHostController) this.viewModel;
                        boolean controllerChanged = composer.changedInstance(navHostController);
                        Object remembered = composer.rememberedValue();
                        // The navigation handler is recreated only when a different controller
                        // instance arrives.
                        if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new NavigateActionLambda(navHostController, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onNavigate = (Function1) remembered;
                        composer.endReplaceGroup();
                        // AppBottomBar gets the route to highlight and the handler that performs
                        // the navigation.
                        NavigationComponents.AppBottomBar(route, onNavigate, composer, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1935664634, changed, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineHistoryScreen.<anonymous>.<anonymous>.<anonymous> (StarlineHistoryScreen.kt:92)");
                    }
                    List titles = (List) this.state;
                    MutableIntState mutableIntState = (MutableIntState) this.viewModel;
                    Iterator iterator = titles.iterator();
                    // index counts from 0 in list order and identifies each tab for selection.
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // If the index ever wraps past Integer.MAX_VALUE it turns negative, and
                        // throwIndexOverflow ends the loop with an exception. The throw null after
                        // it is never reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String title = (String) next;
                        // A tab is selected only when its index equals the stored value. With
                        // titles A and B and a stored 1, only B is selected; a stored value
                        // outside the range selects no tab.
                        boolean selected = mutableIntState.getIntValue() == index;
                        // Each tab opens and closes its own replace group, so its remembered click
                        // handler stays apart from those of the other tabs.
                        composer.startReplaceGroup(1388165902);
                        boolean indexChanged = composer.changed(index);
                        Object remembered = composer.rememberedValue();
                        // The handler is keyed only on index, so the same MutableIntState is
                        // relied on across recompositions.
                        if (indexChanged || remembered == Composer.Companion.getEmpty()) {
                            // A click runs IntSelectAction with this tab's index and the shared
                            // selection state.
                            remembered = new IntSelectAction(mutableIntState, index);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The tab's content comes from a remembered composable lambda built from
                        // the title, the index and the selection state.
                        app.ui.components.MangledCalls.Tab_wqdebIU(selected, onClick, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1893760710, true, new StarlineTabLambda(title, index, mutableIntState), composer, 54), null, 0L, 0L, null, composer, 24576, 492);
                        index = nextIndex;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
