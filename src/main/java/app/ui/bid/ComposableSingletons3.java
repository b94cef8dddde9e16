/*
 * Builds two ComposableLambda wrappers once, at class load, around the back-arrow and close-icon
 * instances, so every caller shares the same objects. Each wrapper uses the key its wrapped lambda
 * also reports in its trace events, and passes false as the tracked flag.
 */
package app.ui.bid;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons3 {
    public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();
    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1035311843, false, BackIconLambda.INSTANCE);
    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(465664587, false, CloseIconLambda.INSTANCE);
}
