package app.timetable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes into the held state depending on variant: 1 clears the time table's search text, 11
 * closes the passbook's date picker.
 */
public final class ToggleExpandedAction implements Function0 {
    public final int variant;
    public final MutableState state;

    public ToggleExpandedAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 1:
                state.setValue("");
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
