/*
 * Bottom-bar content for several bid screens, chosen by variant. Each body reads the current
 * BidUiState from uiState and derives a bet count and the total amount. Most variants pass these,
 * with isLoading, message and a submit callback, to SingleDigitBottomBar; variant 3 passes the
 * total alone to StickyTotalBar labelled "Submit". The callback is a BidActionCallback over
 * viewModel, remembered in a replace group so it keeps its identity between recompositions until
 * the viewModel instance changes. Variant 2 and the default count filled-in digit amounts and
 * remember that count keyed on the amount map.
 */
package app.ui.bid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreenKtKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.Map;

public final class BidContentLambda2 implements Function2 {

    // Selects which of the lambda bodies below runs
    public final int variant;

    /**
     * Passed through unchanged as the loading flag of the bottom bar; it is fixed at construction,
     * so changing it needs a new lambda instance.
     */
    public final boolean isLoading;

    public final BidViewModel viewModel;

    /**
     * Message text forwarded to the bottom bar in every variant.
     */
    public final String message;

    /**
     * Observed UI state; each getValue() read inside a body goes through this State, so a change
     * to it makes the body recompose.
     */
    public final State uiState;

    /**
     * Arguments arrive in the order loading flag, view model, message, state, variant; the variant
     * is stored first but passed last.
     */
    public BidContentLambda2(boolean z, BidViewModel bidViewModel, String str, State state, int i) {
        this.variant = i;
        this.isLoading = z;
        this.viewModel = bidViewModel;
        this.message = str;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When bits 0-1 of the changed mask equal 2, the parameters are unchanged; the body is
        // skipped only if the composer also reports that it may skip. The same test opens every
        // variant.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1946786282, intValue, -1, "com.sampledev.sattamatka.ui.screens.bid.JodiBulkBetScreen.<anonymous> (JodiBulkBetScreen.kt:131)");
            }
            // Variant 0 counts bets by the size of the bid list, so each entry in it counts once.
            int size = ((BidUiState) this.uiState.getValue()).getBidList().size();
            double totalAmount = ((BidUiState) this.uiState.getValue()).getTotalAmount();
            boolean z = this.isLoading;
            // The group key must stay the same between compositions, and each startReplaceGroup
            // needs its endReplaceGroup, or the remembered slot read below falls out of step.
            composer.startReplaceGroup(-958525947);
boolean changedInstance = composer.changedInstance(this.viewModel);
            Object rememberedValue = composer.rememberedValue();
            // A new callback is built only on first composition, while the slot is still empty, or
            // when a different viewModel instance arrives. Otherwise the stored callback is
            // reused, so SingleDigitBottomBar sees the same object.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BidActionCallback(this.viewModel, 4);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The trailing 0 and 32 are the changed and default masks; 32 is 1 << 5, which marks
            // the sixth parameter, passed as null, to take its default.
            SingleDigitBetScreenKtKt.SingleDigitBottomBar(size, totalAmount, z, (Function0) rememberedValue, this.message, null, composer, 0, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
            case 1:
        Composer composer2 = (Composer) obj;
        int intValue2 = ((Number) obj2).intValue();
        if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2095549292, intValue2, -1, "com.sampledev.sattamatka.ui.screens.bid.JodiDigitBetScreen.<anonymous> (JodiDigitBetScreen.kt:133)");
            }
            // Variant 1 counts the same way as variant 0 but remembers a callback built with code
            // 7 under its own group key.
            int size2 = ((BidUiState) this.uiState.getValue()).getBidList().size();
            double totalAmount2 = ((BidUiState) this.uiState.getValue()).getTotalAmount();
            boolean z2 = this.isLoading;
            composer2.startReplaceGroup(928305224);
boolean changedInstance2 = composer2.changedInstance(this.viewModel);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new BidActionCallback(this.viewModel, 7);
                composer2.updateRememberedValue(rememberedValue2);
            }
            composer2.endReplaceGroup();
            SingleDigitBetScreenKtKt.SingleDigitBottomBar(size2, totalAmount2, z2, (Function0) rememberedValue2, this.message, null, composer2, 0, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
            case 2:
        Composer composer3 = (Composer) obj;
        int intValue3 = ((Number) obj2).intValue();
        if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(27871251, intValue3, -1, "com.sampledev.sattamatka.ui.screens.bid.PannaBetScreen.<anonymous> (PannaBetScreen.kt:168)");
            }
            // The amount map is the remember key: the count below is recomputed only when
            // changed() reports a map unequal to the one seen last time.
            Map map = ((BidUiState) this.uiState.getValue()).getDigitAmounts();
            composer3.startReplaceGroup(1410862417);
            boolean changed = composer3.changed(map);
            Object rememberedValue3 = composer3.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Counts the digits that have a non-empty amount
                Iterable<String> values = ((BidUiState) this.uiState.getValue()).getDigitAmounts().values();
                // The emptiness shortcut is taken only for a real Collection; any other Iterable
                // is walked directly.
                boolean z3 = values instanceof Collection;
                int i = 0;
                if (!z3 || !((Collection) values).isEmpty()) {
                    for (String obj3 : values) {
                        // Only non-empty strings count, so {1=10, 2=, 3=5} gives 2. If the counter
                        // ever wraps below zero, throwCountOverflow raises an error instead of
                        // returning a negative count.
                        if (obj3.length() > 0 && (i = i + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
                rememberedValue3 = Integer.valueOf(i);
                composer3.updateRememberedValue(rememberedValue3);
            }
            // The count is read from the remembered slot on both paths, so a skipped recomputation
            // still yields the last stored value.
            int intValue4 = ((Number) rememberedValue3).intValue();
            composer3.endReplaceGroup();
            double totalAmount3 = ((BidUiState) this.uiState.getValue()).getTotalAmount();
            boolean z4 = this.isLoading;
            composer3.startReplaceGroup(1410871967);
boolean changedInstance3 = composer3.changedInstance(this.viewModel);
            Object rememberedValue4 = composer3.rememberedValue();
            if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // Variant 2 passes the filled-digit count, not a list size, as the bet count.
                rememberedValue4 = new BidActionCallback(this.viewModel, 10);
                composer3.updateRememberedValue(rememberedValue4);
            }
            composer3.endReplaceGroup();
            SingleDigitBetScreenKtKt.SingleDigitBottomBar(intValue4, totalAmount3, z4, (Function0) rememberedValue4, this.message, null, composer3, 0, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
            case 3:
        Composer composer4 = (Composer) obj;
        int intValue5 = ((Number) obj2).intValue();
        if ((intValue5 & 3) != 2 || !composer4.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1603862897, intValue5, -1, "com.sampledev.sattamatka.ui.screens.bid.SangamBetScreen.<anonymous> (SangamBetScreen.kt:163)");
            }
            // Variant 3 shows no count; StickyTotalBar gets only the total, the loading flag and
            // the fixed label "Submit".
            double totalAmount4 = ((BidUiState) this.uiState.getValue()).getTotalAmount();
            boolean z5 = this.isLoading;
            composer4.startReplaceGroup(-1140492814);
boolean changedInstance4 = composer4.changedInstance(this.viewModel);
            Object rememberedValue5 = composer4.rememberedValue();
            if (changedInstance4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new BidActionCallback(this.viewModel, 11);
                composer4.updateRememberedValue(rememberedValue5);
            }
            composer4.endReplaceGroup();
            BetScreenComponentsKt.StickyTotalBar(totalAmount4, z5, "Submit", (Function0) rememberedValue5, this.message, composer4, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer4.skipToGroupEnd();
        }
        return Unit.INSTANCE;
            case 4:
        Composer composer5 = (Composer) obj;
        int intValue6 = ((Number) obj2).intValue();
        if ((intValue6 & 3) != 2 || !composer5.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1500919148, intValue6, -1, "com.sampledev.sattamatka.ui.screens.bid.SingleBulkDigitBetScreen.<anonymous> (SingleBulkDigitBetScreen.kt:132)");
            }
            // Variant 4 counts selected numbers rather than bids, so the bar shows how many
            // numbers are picked.
            int size3 = ((BidUiState) this.uiState.getValue()).getSelectedNumbers().size();
            double totalAmount5 = ((BidUiState) this.uiState.getValue()).getTotalAmount();
            boolean z6 = this.isLoading;
            composer5.startReplaceGroup(658912124);
boolean changedInstance5 = composer5.changedInstance(this.viewModel);
            Object rememberedValue6 = composer5.rememberedValue();
            if (changedInstance5 || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new BidActionCallback(this.viewModel, 14);
                composer5.updateRememberedValue(rememberedValue6);
            }
            composer5.endReplaceGroup();
            SingleDigitBetScreenKtKt.SingleDigitBottomBar(size3, totalAmount5, z6, (Function0) rememberedValue6, this.message, null, composer5, 0, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer5.skipToGroupEnd();
        }
        return Unit.INSTANCE;
            // Any variant value other than 0 to 4 lands here. This body counts filled digit
            // amounts like variant 2 but uses its own group keys and a callback built with code
            // 27.
            default:
        Composer composer6 = (Composer) obj;
        int intValue7 = ((Number) obj2).intValue();
        if ((intValue7 & 3) != 2 || !composer6.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2094956716, intValue7, -1, "com.sampledev.sattamatka.ui.screens.bid.SingleDigitBetScreen.<anonymous> (SingleDigitBetScreen.kt:140)");
            }
            Map map2 = ((BidUiState) this.uiState.getValue()).getDigitAmounts();
            composer6.startReplaceGroup(445953372);
            boolean changed2 = composer6.changed(map2);
            Object rememberedValue7 = composer6.rememberedValue();
            if (changed2 || rememberedValue7 == Composer.Companion.getEmpty()) {
                // Counts the digits that have a non-empty amount
                Iterable<String> values2 = ((BidUiState) this.uiState.getValue()).getDigitAmounts().values();
                boolean z7 = values2 instanceof Collection;
                int i2 = 0;
                if (!z7 || !((Collection) values2).isEmpty()) {
                    for (String obj4 : values2) {
                        if (obj4.length() > 0 && (i2 = i2 + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                }
                rememberedValue7 = Integer.valueOf(i2);
                composer6.updateRememberedValue(rememberedValue7);
            }
            int intValue8 = ((Number) rememberedValue7).intValue();
            composer6.endReplaceGroup();
            double totalAmount6 = ((BidUiState) this.uiState.getValue()).getTotalAmount();
            boolean z8 = this.isLoading;
            composer6.startReplaceGroup(445962922);
boolean changedInstance6 = composer6.changedInstance(this.viewModel);
            Object rememberedValue8 = composer6.rememberedValue();
            if (changedInstance6 || rememberedValue8 == Composer.Companion.getEmpty()) {
                rememberedValue8 = new BidActionCallback(this.viewModel, 27);
                composer6.updateRememberedValue(rememberedValue8);
            }
            composer6.endReplaceGroup();
            SingleDigitBetScreenKtKt.SingleDigitBottomBar(intValue8, totalAmount6, z8, (Function0) rememberedValue8, this.message, null, composer6, 0, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer6.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        }
    }
}
