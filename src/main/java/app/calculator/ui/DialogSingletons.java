package app.calculator.ui;

/**
 * Six holders are created once at class initialization. Each pairs an int key with one
 * StringLabelLambda entry and false.
 */
public abstract class DialogSingletons {
    public static final s0.a_2 firstLambda =
            new s0.a_2(-282129400, StringLabelLambda.CONFIRM, false);

    public static final s0.a_2 secondLambda =
            new s0.a_2(260296487, StringLabelLambda.FREE_LIMIT_NOTICE, false);

    public static final s0.a_2 thirdLambda =
            new s0.a_2(1711068702, StringLabelLambda.INGREDIENT_PENDING_NOTICE, false);

    public static final s0.a_2 fourthLambda =
            new s0.a_2(-1657143841, StringLabelLambda.CALCULATION_UNSAVED_NOTICE, false);

    public static final s0.a_2 fifthLambda =
            new s0.a_2(-730389088, StringLabelLambda.REMOVE_COST_NOTICE, false);

    public static final s0.a_2 sixthLambda =
            new s0.a_2(-629782214, StringLabelLambda.SAVE_PRODUCT, false);
}
