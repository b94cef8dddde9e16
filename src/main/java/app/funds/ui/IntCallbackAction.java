/*
 * Forwards a stored int to onSelect: kind 0 passes it as a decimal String, and any other kind
 * passes it as a boxed Integer. For example, 25 becomes "25" or 25.
 */
package app.funds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {
    public final int switching_field;
    public final Function1 $onSelect;
    public final int $value;

    /**
     * The parameters come as value, kind, callback, which differs from the field order.
     */
    public IntCallbackAction(int value, int kind, Function1 onSelect) {
        this.switching_field = kind;
        this.$onSelect = onSelect;
        this.$value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                String string = String.valueOf(this.$value);
                this.$onSelect.invoke(string);
                return Unit.INSTANCE;
            default:
                Integer numValueOf = Integer.valueOf(this.$value);
                this.$onSelect.invoke(numValueOf);
                return Unit.INSTANCE;
        }
    }
}
