package app.ui.bid;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared composable lambda that wraps BackIconComposable under key 1295621573, the same
 * key that class uses in its trace events.
 */
public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();

    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(1295621573, false, BackIconComposable.INSTANCE);
}
