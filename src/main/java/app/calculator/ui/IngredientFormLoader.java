/*
 * Click action that loads an existing ingredient into the editing form. It clears focus, hides the
 * keyboard if a controller exists, writes the ingredient's fields into the form's mutable states,
 * and finally raises a flag state. The states are owned by the calling composable and are only
 * written here, so their readers see the new values on the next recomposition. Quantity and unit
 * cost are turned into text by PriceCalculator.formatAmount before they are stored.
 */
package app.calculator.ui;

import com.teltevex.ixlelia.data.model.CalcIngredientInput;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class IngredientFormLoader implements Function0 {
    public final androidx.compose.ui.focus.FocusManager session;
    /**
     * May be null; invoke then skips hiding the keyboard and carries on with the state writes.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController callback;
    /**
     * Boxed to Integer and written unchanged into selectionState.
     */
    public final int ingredientId;
    public final CalcIngredientInput input;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState quantityState;
    public final androidx.compose.runtime.MutableState unitState;
    public final androidx.compose.runtime.MutableState costState;
    public final androidx.compose.runtime.MutableState activeState;
    public final androidx.compose.runtime.MutableState noteState;
    public final androidx.compose.runtime.MutableState codeState;
    public final androidx.compose.runtime.MutableState validState;
    public final androidx.compose.runtime.MutableState flagState;

    public IngredientFormLoader(androidx.compose.ui.focus.FocusManager session, androidx.compose.ui.platform.SoftwareKeyboardController callback, int ingredientId, CalcIngredientInput input,
                                androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState quantityState,
                                androidx.compose.runtime.MutableState unitState, androidx.compose.runtime.MutableState costState, androidx.compose.runtime.MutableState activeState,
                                androidx.compose.runtime.MutableState noteState, androidx.compose.runtime.MutableState codeState, androidx.compose.runtime.MutableState validState,
                                androidx.compose.runtime.MutableState flagState) {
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
        session.clearFocus(false);
        androidx.compose.ui.platform.SoftwareKeyboardController callback = this.callback;
        if (callback != null) {
            callback.hide();
        }
        List presets = ProductFormKt.IngredientPresets;
        Integer index = ingredientId;
        selectionState.setValue(index);
        CalcIngredientInput item = this.input;
        String name = item.getName();
        nameState.setValue(name);
        // Quantity comes from getQuantity as a number and is formatted into the text that the
        // field edits; the unit string is copied unchanged.
        String quantity = PriceCalculator.formatAmount(item.getQuantity());
        quantityState.setValue(quantity);
        String unit = item.getUnit();
        unitState.setValue(unit);
        String cost = PriceCalculator.formatAmount(item.getUnitCost());
        costState.setValue(cost);
        // activeState gets FALSE and the note and code states are emptied, so nothing left from a
        // previously loaded item survives in those fields.
        Boolean inactive = Boolean.FALSE;
        activeState.setValue(inactive);
        noteState.setValue("");
        codeState.setValue("");
        // True when the unit is not one of the predefined units
        Boolean customUnit = !p6.p_2.m0(new String[]{"g", "kg", "ml", "l", "u"})
                .contains(item.getUnit());
        validState.setValue(customUnit);
        // The flag is written last, after every field, so anything reacting to flagState finds the
        // form already filled.
        ProductFormExtras.writeFlag(flagState, true);
        return o6.a0_2.a;
    }
}
