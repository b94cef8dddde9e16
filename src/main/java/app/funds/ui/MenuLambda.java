/*
 * Supplies small composable slots built around one MutableState: a dropdown trailing icon, two
 * text buttons, a text label and an icon button, chosen by the variant fixed at construction.
 * Every branch has the same restart shape: it skips when nothing changed and otherwise emits its
 * content between optional trace markers. The button branches remember their click callback in the
 * composition slot, so the same callback object is reused at that position on every recomposition.
 */
package app.funds.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.material3.IconButtonKt;
import app.ui.components.MangledCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import app.timetable.TimeTableComposables;
import app.timetable.ToggleExpandedAction;
import app.ui.auth.StateToggleAction;
import com.dorvatec.sattamatka.MainActivityComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import passbook.PassbookComposables;

public final class MenuLambda implements Function2 {
    public final int variant;
    public final MutableState state;

    public MenuLambda(int i, MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits equal 2, no argument is flagged as changed and
                // recomposition is not forced. If the composer also allows skipping, the earlier
                // output is kept and the group is skipped. Example: a mask of 2 skips, while a
                // mask of 3 does not.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls are made only while a trace is running, so the normal path pays
                    // just for this check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(414524252, intValue, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BankDetailsScreen.kt:188)");
                    }
                    // Reads the state as a Boolean, so this variant must be built with a Boolean
                    // state. Reading it here also makes the slot recompose, and the icon update,
                    // when the value changes.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(((Boolean) this.state.getValue()).booleanValue(), null, composer, ExposedDropdownMenuDefaults.$stable << 6, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-726815745, intValue2, -1, "com.example.sattamatka.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:210)");
                    }
                    // The remember lookup sits in its own replace group. Start and end must stay
                    // paired, or later slot reads in this composition fall out of step.
                    composer2.startReplaceGroup(-1760018760);
                    Object rememberedValue = composer2.rememberedValue();
                    // An empty slot means this is the first composition at this position. The
                    // toggle action is then created once and stored, and later recompositions
                    // reuse the stored instance.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateToggleAction(27, this.state);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer2.endReplaceGroup();
                    MainActivityComposables.INSTANCE.getClass();
                    // Passes the remembered action as the click callback and uses the shared
                    // textButtonContent lambda as the button's content.
                    ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, (Function3) MainActivityComposables.textButtonContent, composer2, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1399729190, intValue3, -1, "com.example.sattamatka.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:208)");
                    }
                    // Shows the state's value as text, so this variant needs a String state.
                    MangledCalls.Text__4IGK_g((String) this.state.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-775454665, intValue4, -1, "com.example.sattamatka.ui.screens.info.TimeTableScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TimeTableScreen.kt:109)");
                    }
                    MutableState mutableState = this.state;
                    // With an empty string nothing is emitted, so the icon button appears only
                    // when the state holds text.
                    if (((String) mutableState.getValue()).length() > 0) {
                        composer4.startReplaceGroup(861506113);
                        Object rememberedValue2 = composer4.rememberedValue();
                        if (rememberedValue2 == Composer.Companion.getEmpty()) {
                            // Created only on the first composition at this position and reused
                            // afterwards, like the other remembered callbacks.
                            rememberedValue2 = new ToggleExpandedAction(1, mutableState);
                            composer4.updateRememberedValue(rememberedValue2);
                        }
                        Function0 function02 = (Function0) rememberedValue2;
                        composer4.endReplaceGroup();
                        TimeTableComposables.INSTANCE.getClass();
                        // The button's content is TimeTableComposables' clear-icon lambda.
                        IconButtonKt.IconButton(function02, null, false, null, null, (Function2) TimeTableComposables.INSTANCE.getClearIconLambda(), composer4, 196614, 30);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(699827118, intValue5, -1, "com.example.sattamatka.ui.screens.passbook.PassbookScreen.<anonymous> (PassbookScreen.kt:305)");
                    }
                    // Uses the same remembered-callback pattern as variant 1, here building a
                    // ToggleExpandedAction and pairing it with the passbook cancel-button content.
                    composer5.startReplaceGroup(-1574972266);
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ToggleExpandedAction(11, this.state);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composer5.endReplaceGroup();
                    PassbookComposables.INSTANCE.getClass();
                    ButtonKt.TextButton(function03, null, false, null, null, null, null, null, null, (Function3) PassbookComposables.INSTANCE.getCancelButtonLambda(), composer5, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
