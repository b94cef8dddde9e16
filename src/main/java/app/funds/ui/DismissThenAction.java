/*
 * Hides something by writing false into the shared MutableState and then runs the wrapped action.
 * Both switch branches do exactly this, so switching_field does not change the outcome.
 */
package app.funds.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissThenAction implements Function0 {
    public final int switching_field;
    public final Function0 action;
    public final MutableState visibleState;

    public DismissThenAction(Function0 action, MutableState mutableState, int i) {
        this.switching_field = i;
        this.action = action;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // The state is set before the action runs, so the action already sees false if it
                // reads it.
                this.visibleState.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(false);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
