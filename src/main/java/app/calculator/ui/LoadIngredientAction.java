package app.calculator.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Fills the expense edit form from one saved item. The order is fixed: the session call and the
 * optional callback run first, then the selection key, and the form flag is set last.
 */
public final class LoadIngredientAction implements Function0 {
    public final androidx.compose.ui.focus.FocusManager session;
    public final androidx.compose.ui.platform.SoftwareKeyboardController callback;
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
        // callback is optional. When it is present it must be a v1.g1_2, or the cast throws
        // ClassCastException.
        if (callback != null) {
            callback.hide();
        }
        List presets = CalculatorScreens.presets;
        selectionState.setIntValue(ingredientKey);
        FixedExpenseItem item = this.draft;
        String name = item.getName();
        nameState.setValue(name);
        // The cents are kept as a plain decimal without trailing zeros. For example, 1999 shows as "19.99",
        // 1900 as "19" and -150 as "-1.5".
        String price = java.math.BigDecimal.valueOf(item.getAmountCents(), 2).stripTrailingZeros().toPlainString();
        priceState.setValue(price);
        // The flag is set only after name and price are written.
        CalculatorScreens.setBooleanState(flagState, true);
        return o6.a0_2.a;
    }
}
