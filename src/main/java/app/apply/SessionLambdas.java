package app.apply;

/**
 * Builds two s0.a_2 instances once, when the class loads, each around a ButtonContent value.
 */
public abstract class SessionLambdas {
    public static final s0.a_2 firstLambda;
    public static final s0.a_2 secondLambda;

    static {
        ButtonContent buttonContent = ButtonContent.first;
        firstLambda = new s0.a_2(-740111328, buttonContent, false);
        buttonContent = ButtonContent.second;
        secondLambda = new s0.a_2(1660023868, buttonContent, false);
    }
}
