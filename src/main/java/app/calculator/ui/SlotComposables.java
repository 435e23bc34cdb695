/*
 * Holds three static composable lambdas wrapping the StringLabelLambda constants
 * SAVE_FIXED_EXPENSE, TOOL_NOTICE and SAVE_RESULT. Each is created once at class load with a fixed
 * key and false.
 */
package app.calculator.ui;

public abstract class SlotComposables {
    public static final s0.ComposableLambda firstLambda =
            new s0.ComposableLambda(1205569, StringLabelLambda.SAVE_FIXED_EXPENSE, false);

    public static final s0.ComposableLambda secondLambda =
            new s0.ComposableLambda(-1676944288, StringLabelLambda.TOOL_NOTICE, false);

    public static final s0.ComposableLambda thirdLambda =
            new s0.ComposableLambda(385191862, StringLabelLambda.SAVE_RESULT, false);
}
