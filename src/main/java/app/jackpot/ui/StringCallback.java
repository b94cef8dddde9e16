/*
 * Calls a one-argument callback with a captured label when invoked, turning it into a no-argument
 * action.
 */
package app.jackpot.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallback implements Function0 {
    public final int variant;
    public final Function1 $onConfirm;
    public final String $label;

    /**
     * The label comes before the callback in the parameter list, unlike the field order. Every
     * variant value takes the same path.
     */
    public StringCallback(int variant, String label, Function1 function1) {
        this.variant = variant;
        this.$onConfirm = function1;
        this.$label = label;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
            default:
                this.$onConfirm.invoke(this.$label);
                return Unit.INSTANCE;
        }
    }
}
