/*
 * Chains two zero-argument callbacks into one, running first and then second on each invocation.
 * If first throws, second does not run, and the variant does not change this order.
 */
package app.funds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    public SequentialAction(Function0 function0, Function0 function02, int i) {
        this.variant = i;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
