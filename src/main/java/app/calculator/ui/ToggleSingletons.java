package app.calculator.ui;

/**
 * Static final holders are built once when the class initializes, then reused.
 */
public abstract class ToggleSingletons {
    public static final s0.a_2 firstLambda =
            new s0.a_2(-1382081808, ProfitPanels.PROMO_BANNER, false);

    public static final s0.a_2 secondLambda =
            new s0.a_2(-1144671622, ProfitPanels.PROFIT_CARD, false);

    public static final s0.a_2 thirdLambda =
            new s0.a_2(443019949, ProfitPanels.EXAMPLE_CARD, false);
}
