package app.ui.auth;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Toggles, sets or clears the held state depending on variant.
public final class StateToggleAction implements Function0 {
    /**
     * For variants 0 to 27 state must hold a Boolean; 28 and above write Strings into it.
     */
    public final int variant;
    public final MutableState state;

    public StateToggleAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Numbers are positional and many cases share behavior, so merging or reordering them
        // changes what each caller gets.
        switch (this.variant) {
            case 0:
                // Toggles need a non-null Boolean already in state; null or another type throws on
                // the cast.
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 1:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 2:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                // Cases 22 to 24 go through FundsScreenKt.setBooleanState rather than writing
                // directly.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 26:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                state.setValue("All");
                return Unit.INSTANCE;
            // Any unlisted variant, including negatives and anything above 28, writes "Running".
            default:
                state.setValue("Running");
                return Unit.INSTANCE;
        }
    }
}
