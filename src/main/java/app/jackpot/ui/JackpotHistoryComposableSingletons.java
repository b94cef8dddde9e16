/*
 * Wraps the two history top-bar singletons in composable lambda instances created once at class
 * load.
 */
package app.jackpot.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class JackpotHistoryComposableSingletons {
    public static final JackpotHistoryComposableSingletons INSTANCE = new JackpotHistoryComposableSingletons();
    /**
     * Uses the same key each lambda records in its trace, and passes false so the instance is not
     * tracked for updates.
     */
    public static final ComposableLambda titleLambda = ComposableLambdaKt.composableLambdaInstance(733332484, false, HistoryTitleLambda.INSTANCE);
    public static final ComposableLambda backIconLambda = ComposableLambdaKt.composableLambdaInstance(640324003, false, HistoryBackIconLambda.INSTANCE);
}
