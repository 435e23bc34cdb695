package app.calculator.ui;

import com.teltevex.ixlelia.data.model.CalcIngredientInput;

import java.util.List;

/**
 * Fills the ingredient edit form from one input. Every field is overwritten, so nothing from an
 * earlier edit is kept.
 */
public final class IngredientFormLoader implements c7.a_2 {
    public final b1.g_2 session;
    public final v1.i2_2 callback;
    public final int ingredientId;
    public final CalcIngredientInput input;
    public final k0.x0_2 selectionState;
    public final k0.x0_2 nameState;
    public final k0.x0_2 quantityState;
    public final k0.x0_2 unitState;
    public final k0.x0_2 costState;
    public final k0.x0_2 activeState;
    public final k0.x0_2 noteState;
    public final k0.x0_2 codeState;
    public final k0.x0_2 validState;
    public final k0.x0_2 flagState;

    public IngredientFormLoader(b1.g_2 session, v1.i2_2 callback, int ingredientId, CalcIngredientInput input,
                                k0.x0_2 selectionState, k0.x0_2 nameState, k0.x0_2 quantityState,
                                k0.x0_2 unitState, k0.x0_2 costState, k0.x0_2 activeState,
                                k0.x0_2 noteState, k0.x0_2 codeState, k0.x0_2 validState,
                                k0.x0_2 flagState) {
        this.session = session;
        this.callback = callback;
        this.ingredientId = ingredientId;
        this.input = input;
        this.selectionState = selectionState;
        this.nameState = nameState;
        this.quantityState = quantityState;
        this.unitState = unitState;
        this.costState = costState;
        this.activeState = activeState;
        this.noteState = noteState;
        this.codeState = codeState;
        this.validState = validState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // The session call and the optional callback run before any state is written. A present
        // callback must be a v1.g1_2.
        b1.g_2.a(session);
        v1.i2_2 callback = this.callback;
        if (callback != null) {
            ((v1.g1_2) callback).a();
        }
        List presets = ProductFormKt.IngredientPresets;
        Integer index = ingredientId;
        // The id is stored boxed as an Integer.
        selectionState.setValue(index);
        CalcIngredientInput item = this.input;
        String name = item.getName();
        nameState.setValue(name);
        // Quantity and unit cost both go through PriceCalculator.formatAmount, so both fields use
        // the same number format.
        String quantity = PriceCalculator.formatAmount(item.getQuantity());
        quantityState.setValue(quantity);
        String unit = item.getUnit();
        unitState.setValue(unit);
        String cost = PriceCalculator.formatAmount(item.getUnitCost());
        costState.setValue(cost);
        // Loading always starts with this state false and the note and code fields empty.
        Boolean inactive = Boolean.FALSE;
        activeState.setValue(inactive);
        noteState.setValue("");
        codeState.setValue("");
        // True when the unit is not one of the predefined units
        Boolean customUnit = !p6.p_2.m0(new String[]{"g", "kg", "ml", "l", "u"})
                .contains(item.getUnit());
        // Matching uses equals, so it is case-sensitive. For example, "KG" or "Kg" counts as
        // custom and sets true.
        validState.setValue(customUnit);
        // The flag is written last, after every field holds the loaded values.
        ProductFormKt.writeFlag(flagState, true);
        return o6.a0_2.a;
    }
}
