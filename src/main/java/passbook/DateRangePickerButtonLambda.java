/*
 * Composable body, called with a Composer and a changed-flags int, that draws a text button. The
 * click handler is a BidScreenAction built from the date range picker state and four mutable
 * states. The handler is remembered in the composition and rebuilt only when the picker state
 * changes or nothing has been remembered yet, so recompositions reuse one handler object. The
 * label content is the shared OK-button lambda from PassbookComposables, and trace events bracket
 * the work while tracing is on.
 */
package passbook;

import kotlin.Unit;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.ui.bid.BidScreenAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DateRangePickerButtonLambda implements Function2 {
    public final DateRangePickerState pickerState;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    public DateRangePickerButtonLambda(DateRangePickerState dateRangePickerState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.pickerState = dateRangePickerState;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two flag bits equal 2, no parameter changed; if the composer also allows
        // skipping, the else branch skips the whole group.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1399911312, intValue, -1, "com.example.sattamatka.ui.screens.passbook.PassbookScreen.<anonymous> (PassbookScreen.kt:289)");
            }
            composer.startReplaceGroup(-1574999133);
            // Only pickerState is compared. The four MutableState references are captured when
            // this object is built and are never checked, so a new handler is created only when
            // pickerState differs or the slot is still empty.
            boolean changed = composer.changed(this.pickerState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BidScreenAction(this.pickerState, this.firstState, this.secondState, this.thirdState, this.fourthState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) PassbookComposables.INSTANCE.getOkButtonLambda(), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
