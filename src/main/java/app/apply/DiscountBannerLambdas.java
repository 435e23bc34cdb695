package app.apply;

/**
 * Builds its one s0.a_2 once, when the class loads, around the shared
 * DiscountBannerContent.INSTANCE.
 */
public abstract class DiscountBannerLambdas {
    public static final s0.a_2 discountLambda;

    static {
        DiscountBannerContent discountBannerContent = DiscountBannerContent.INSTANCE;
        discountLambda = new s0.a_2(1825271358, discountBannerContent, false);
    }
}
