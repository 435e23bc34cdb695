/*
 * One action class writes a fixed value into a single mutable state, chosen by an action code.
 * Codes 0 and 10 set TRUE; 1 and the default set "input"; 2 to 4 clear the state to null; 5 to 7
 * and 9 set FALSE; 8 sets -1; and 11 toggles the current boolean. The state must hold the type its
 * code expects, and invoke returns the Unit result in every case.
 */
package app.calculator.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetStateAction implements Function0 {
    public final int action;
    public final androidx.compose.runtime.MutableState state;

    /**
     * Any code outside 0 to 11, negatives included, falls to the default branch and writes
     * "input".
     */
    public ResetStateAction(int action, androidx.compose.runtime.MutableState mutableState) {
        this.action = action;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit result = o6.a0_2.a;
        androidx.compose.runtime.MutableState target = this.state;
        switch (action) {
            case 0: {
                List presets = CalculatorScreens.presets;
                target.setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                List presets = CalculatorScreens.presets;
                target.setValue("input");
                break;
            }
            case 2: {
                target.setValue(null);
                break;
            }
            case 3: {
                List tools = ProductsScreenKt.hubTools;
                target.setValue(null);
                break;
            }
            case 4: {
                List tools = ProductsScreenKt.hubTools;
                target.setValue(null);
                break;
            }
            case 5: {
                target.setValue(Boolean.FALSE);
                break;
            }
            case 6: {
                target.setValue(Boolean.FALSE);
                break;
            }
            case 7: {
                target.setValue(Boolean.FALSE);
                break;
            }
            case 8: {
                // -1 is boxed to Integer, so this state must accept an Integer value.
                target.setValue(-1);
                break;
            }
            case 9: {
                List presets = ProductFormKt.IngredientPresets;
                target.setValue(Boolean.FALSE);
                break;
            }
            case 10: {
                List presets = ProductFormKt.IngredientPresets;
                target.setValue(Boolean.TRUE);
                break;
            }
            case 11: {
                List presets = ProductFormKt.IngredientPresets;
                // Toggle: TRUE becomes FALSE and back. A null value throws NullPointerException
                // when it is unboxed, and a non-Boolean value throws ClassCastException.
                target.setValue(Boolean.valueOf((Boolean)target.getValue()).booleanValue() ^ true);
                break;
            }
            default: {
                List presets = ProductFormKt.IngredientPresets;
                target.setValue("input");
                break;
            }
        }
        return result;
    }
}
