package app.calculator.ui;

import java.util.List;

/**
 * Fills the expense edit form from one saved item. The order is fixed: the session call and the
 * optional callback run first, then the selection key, and the form flag is set last.
 */
public final class LoadIngredientAction implements c7.a_2 {
    public final b1.g_2 session;
    public final v1.i2_2 callback;
    public final int ingredientKey;
    public final FixedExpenseItem draft;
    public final k0.b1_2 selectionState;
    public final k0.x0_2 nameState;
    public final k0.x0_2 priceState;
    public final k0.x0_2 flagState;

    public LoadIngredientAction(b1.g_2 session, v1.i2_2 callback, int ingredientKey, FixedExpenseItem draft,
                                k0.b1_2 selectionState, k0.x0_2 nameState,
                                k0.x0_2 priceState, k0.x0_2 flagState) {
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
        b1.g_2.a(session);
        v1.i2_2 callback = this.callback;
        // callback is optional. When it is present it must be a v1.g1_2, or the cast throws
        // ClassCastException.
        if (callback != null) {
            ((v1.g1_2) callback).a();
        }
        List presets = CalculatorScreens.presets;
        selectionState.h(ingredientKey);
        FixedExpenseItem item = this.draft;
        String name = item.name;
        nameState.setValue(name);
        // Integer division drops the cents and rounds toward zero. For example, 1999 shows as "19"
        // and -150 shows as "-1".
        String price = String.valueOf(item.amountCents / 100L);
        priceState.setValue(price);
        // The flag is set only after name and price are written.
        CalculatorScreens.setBooleanState(flagState, true);
        return o6.a0_2.a;
    }
}
