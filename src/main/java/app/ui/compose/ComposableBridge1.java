package app.ui.compose;

import androidx.compose.runtime.Composer;

/**
 * Base of a class that implements a composable function type, @Composable (A) -> Unit (Function3). The Compose compiler gives
 * such a class only a bridge typed with Composer, not the erased FunctionN.invoke, so a caller holding it as a
 * function (a composable lambda, AnimatedContent, a lazy item) fails; this class supplies that invoke and hands
 * it to the class's own bridge.
 */
public abstract class ComposableBridge1 {
    public Object invoke(Object p1, Object composer, Object changed) {
        return invoke(p1, (Composer) composer, ((Integer) changed).intValue());
    }

    public Object invoke(Object p1, Composer composer, int changed) {
        throw new AbstractMethodError(getClass().getName() + " lacks its composable invoke");
    }
}
