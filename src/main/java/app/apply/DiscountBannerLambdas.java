/*
 * Wraps the shared DiscountBannerContent in a ComposableLambda once, at class initialization,
 * under a fixed key with tracking turned off, so callers reuse one instance.
 */
package app.apply;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DiscountBannerLambdas {
    public static final ComposableLambda discountLambda;

    static {
        DiscountBannerContent discountBannerContent = DiscountBannerContent.INSTANCE;
        discountLambda = ComposableLambdaKt.composableLambdaInstance(1825271358, false, discountBannerContent);
    }
}
