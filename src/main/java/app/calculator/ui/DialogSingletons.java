/*
 * Holds six static composable lambdas, each wrapping one StringLabelLambda constant with a fixed
 * integer key and false as the third argument.
 */
package app.calculator.ui;

public abstract class DialogSingletons {
    /**
     * Static fields are initialised in declaration order on first access to the class, so reading
     * any one field creates all six lambdas, once, and every caller then shares those instances.
     */
    public static final s0.ComposableLambda firstLambda =
            new s0.ComposableLambda(-282129400, StringLabelLambda.CONFIRM, false);

    public static final s0.ComposableLambda secondLambda =
            new s0.ComposableLambda(260296487, StringLabelLambda.FREE_LIMIT_NOTICE, false);

    public static final s0.ComposableLambda thirdLambda =
            new s0.ComposableLambda(1711068702, StringLabelLambda.INGREDIENT_PENDING_NOTICE, false);

    public static final s0.ComposableLambda fourthLambda =
            new s0.ComposableLambda(-1657143841, StringLabelLambda.CALCULATION_UNSAVED_NOTICE, false);

    public static final s0.ComposableLambda fifthLambda =
            new s0.ComposableLambda(-730389088, StringLabelLambda.REMOVE_COST_NOTICE, false);

    public static final s0.ComposableLambda sixthLambda =
            new s0.ComposableLambda(-629782214, StringLabelLambda.SAVE_PRODUCT, false);
}
