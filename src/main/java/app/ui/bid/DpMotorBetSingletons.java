/*
 * Creates at class load one untracked composable lambda wrapping BackIconContent, keyed with the
 * same number its trace event uses.
 */
package app.ui.bid;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DpMotorBetSingletons {
    public static final DpMotorBetSingletons INSTANCE = new DpMotorBetSingletons();

    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(2143492163, false, BackIconContent.INSTANCE);
}
