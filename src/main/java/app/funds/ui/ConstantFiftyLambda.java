/*
 * Shared function that returns 50 for any Number argument; the cast makes a non-Number or null
 * argument throw.
 */
package app.funds.ui;

import kotlin.jvm.functions.Function1;

public final class ConstantFiftyLambda implements Function1 {
    public static final ConstantFiftyLambda INSTANCE = new ConstantFiftyLambda();

    public ConstantFiftyLambda() {
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return 50;
    }
}
