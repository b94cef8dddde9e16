/*
 * Holds one shared composable lambda that wraps BackArrowIconLambda, built once under key
 * 1428276770 with tracking turned off.
 */
package app.ui.bid;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BidComposableSingletons {

    public static final BidComposableSingletons INSTANCE = new BidComposableSingletons();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1428276770, false, BackArrowIconLambda.INSTANCE);
}
