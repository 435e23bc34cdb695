/*
 * Click action that writes a fixed Integer into a MutableState. Both kinds end with the same
 * write.
 */
package app.ixlelia.ui;

import java.util.List;

import base.VoidValue;
import app.calculator.ui.ProductFormKt;
import functions.NoArgFunction;
import androidx.compose.runtime.MutableState;

public final class SetValueAction implements NoArgFunction {
    public final int kind;
    public final MutableState state;
    public final int value;

    /**
     * The int written comes first and the kind last.
     */
    public SetValueAction(int i, MutableState mutableState, int i2) {
        this.kind = i2;
        this.value = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i;
        if (this.kind != 0) {
            // Only the nonzero kind reads this static list. The result is not used, and the write
            // that follows is the same as for kind 0.
            List list = ProductFormKt.IngredientPresets;
            i = this.value;
            this.state.setValue(Integer.valueOf(i));
            return VoidValue.INSTANCE;
        }
        i = this.value;
        this.state.setValue(Integer.valueOf(i));
        return VoidValue.INSTANCE;
    }
}
