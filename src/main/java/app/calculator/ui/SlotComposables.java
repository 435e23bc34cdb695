package app.calculator.ui;

/**
 * Static final holders are built once when the class initializes, then shared.
 */
public abstract class SlotComposables {
    public static final s0.a_2 firstLambda =
            new s0.a_2(1205569, StringLabelLambda.SAVE_FIXED_EXPENSE, false);

    public static final s0.a_2 secondLambda =
            new s0.a_2(-1676944288, StringLabelLambda.TOOL_NOTICE, false);

    public static final s0.a_2 thirdLambda =
            new s0.a_2(385191862, StringLabelLambda.SAVE_RESULT, false);
}
