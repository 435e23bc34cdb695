/*
 * Wraps ButtonContent.first and ButtonContent.second in two ComposableLambda instances at class
 * initialization, each under its own fixed key with tracking off; callers share these two objects.
 */
package app.apply;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SessionLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        ButtonContent buttonContent = ButtonContent.first;
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-740111328, false, buttonContent);
        buttonContent = ButtonContent.second;
        secondLambda = ComposableLambdaKt.composableLambdaInstance(1660023868, false, buttonContent);
    }
}
