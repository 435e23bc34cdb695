/*
 * Click action that loads a fixed-expense item into an edit form. It clears focus, hides the
 * keyboard when a controller exists, stores the item key as the selected index, and copies the
 * name and a formatted price into their states. It then sets a flag state through
 * CalculatorScreens.setBooleanState. The states belong to the caller and are only written here.
 */
package app.calculator.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LoadIngredientAction implements Function0 {
    public final androidx.compose.ui.focus.FocusManager session;
    public final androidx.compose.ui.platform.SoftwareKeyboardController callback;
    /**
     * Written with setIntValue into an int state, so no boxing is involved.
     */
    public final int ingredientKey;
    public final FixedExpenseItem draft;
    public final androidx.compose.runtime.MutableIntState selectionState;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState priceState;
    public final androidx.compose.runtime.MutableState flagState;

    public LoadIngredientAction(androidx.compose.ui.focus.FocusManager session, androidx.compose.ui.platform.SoftwareKeyboardController callback, int ingredientKey, FixedExpenseItem draft,
                                androidx.compose.runtime.MutableIntState selectionState, androidx.compose.runtime.MutableState nameState,
                                androidx.compose.runtime.MutableState priceState, androidx.compose.runtime.MutableState flagState) {
        this.session = session;
        this.callback = callback;
        this.ingredientKey = ingredientKey;
        this.draft = draft;
        this.selectionState = selectionState;
        this.nameState = nameState;
        this.priceState = priceState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        session.clearFocus(false);
        androidx.compose.ui.platform.SoftwareKeyboardController callback = this.callback;
        if (callback != null) {
            callback.hide();
        }
        List presets = CalculatorScreens.presets;
        selectionState.setIntValue(ingredientKey);
        FixedExpenseItem item = this.draft;
        String name = item.getName();
        nameState.setValue(name);
        // The cents are kept, written as the calculators write amounts: 1999 shows as "19,99" and 1900 as "19".
        String price = PriceCalculator.formatAmount(item.getAmountCents() / 100.0);
        priceState.setValue(price);
        // The flag is set last, so readers of flagState find the name and price already in place.
        CalculatorScreens.setBooleanState(flagState, true);
        return o6.a0_2.a;
    }
}
