/*
 * Holds three static composable lambdas wrapping the ProfitPanels constants PROMO_BANNER,
 * PROFIT_CARD and EXAMPLE_CARD, each created once at class load with a fixed key.
 */
package app.calculator.ui;

public abstract class ToggleSingletons {
    public static final s0.ComposableLambda firstLambda =
            new s0.ComposableLambda(-1382081808, ProfitPanels.PROMO_BANNER, false);

    public static final s0.ComposableLambda secondLambda =
            new s0.ComposableLambda(-1144671622, ProfitPanels.PROFIT_CARD, false);

    public static final s0.ComposableLambda thirdLambda =
            new s0.ComposableLambda(443019949, ProfitPanels.EXAMPLE_CARD, false);
}
