/*
 * Runs one of three dialog choices, picked by $kind. It passes null, OPEN or CLOSE to the
 * selection callback, then hides the dialog by setting the shared visibility state to false.
 */
package app.ui.bid;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogDismissAction implements Function0 {
    public final MutableState<Boolean> $dialogVisible$delegate;
    public final Function1<? super String, Unit> $onSelect;
    public final int $kind;

    public DialogDismissAction(Function1<? super String, Unit> function1, MutableState<Boolean> mutableState, int kind) {
        this.$kind = kind;
        this.$onSelect = function1;
        this.$dialogVisible$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 clears the selection, kind 1 picks OPEN, and any other value picks CLOSE. In
        // every case the callback runs before the dialog is hidden.
        switch (this.$kind) {
            case 0:
                this.$onSelect.invoke(null);
                this.$dialogVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.$onSelect.invoke("OPEN");
                this.$dialogVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.$onSelect.invoke("CLOSE");
                this.$dialogVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
