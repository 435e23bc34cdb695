/*
 * Compose content lambda pairing a text with a click action. Kind 0 renders
 * AppComposables.GuideHintCard and any other kind renders CalculatorScreens.TextAction. Both are
 * called with the same two values and a constant flags value.
 */
package app.ixlelia.ui;

import base.VoidValue;
import app.calculator.ui.CalculatorScreens;
import app.ui.AppComposables;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextClickLambda implements TwoArgFunction {
    public final int kind;
    public final String text;
    public final NoArgFunction action;

    /**
     * kind is the last argument and i is not stored. Any nonzero kind takes the TextAction branch.
     */
    public TextClickLambda(String str, NoArgFunction action, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj;
                // The flags come from a constant 1 rather than the incoming Integer, which is only
                // type-checked.
                AppComposables.GuideHintCard(this.text, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Integer) obj2).getClass();
                Composer composer2 = (Composer) obj;
                CalculatorScreens.TextAction(this.text, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return VoidValue.INSTANCE;
    }
}
