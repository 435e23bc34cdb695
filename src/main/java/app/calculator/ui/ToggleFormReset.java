package app.calculator.ui;

import java.util.List;

/**
 * Either marks a new entry or clears the whole ingredient form.
 */
public final class ToggleFormReset implements c7.a_2 {
    public final b1.g_2 session;
    public final v1.i2_2 callback;
    public final boolean isNew;
    public final k0.x0_2 newFlagState;
    public final k0.x0_2 indexState;
    public final k0.x0_2 nameState;
    public final k0.x0_2 descState;
    public final k0.x0_2 unitState;
    public final k0.x0_2 tagState;
    public final k0.x0_2 activeState;
    public final k0.x0_2 noteState;
    public final k0.x0_2 codeState;
    public final k0.x0_2 flagState;
    public final k0.x0_2 resetFlagState;

    public ToggleFormReset(b1.g_2 session, v1.i2_2 callback, boolean isNew, k0.x0_2 newFlagState,
                           k0.x0_2 indexState, k0.x0_2 nameState, k0.x0_2 descState,
                           k0.x0_2 unitState, k0.x0_2 tagState, k0.x0_2 activeState,
                           k0.x0_2 noteState, k0.x0_2 codeState, k0.x0_2 flagState,
                           k0.x0_2 resetFlagState) {
        this.session = session;
        this.callback = callback;
        this.isNew = isNew;
        this.newFlagState = newFlagState;
        this.indexState = indexState;
        this.nameState = nameState;
        this.descState = descState;
        this.unitState = unitState;
        this.tagState = tagState;
        this.activeState = activeState;
        this.noteState = noteState;
        this.codeState = codeState;
        this.flagState = flagState;
        this.resetFlagState = resetFlagState;
    }

    @Override
    public final Object invoke() {
        b1.g_2.a(session);
        v1.i2_2 callback = this.callback;
        if (callback != null) {
            ((v1.g1_2) callback).a();
        }
        // When isNew is true only newFlagState changes, and every form field keeps its value.
        if (isNew) {
            List presets = ProductFormKt.IngredientPresets;
            Boolean enabled = Boolean.TRUE;
            newFlagState.setValue(enabled);
        } else {
            List presets = ProductFormKt.IngredientPresets;
            // -1 is the cleared selection. IngredientFormLoader writes a real id here.
            indexState.setValue(-1);
            nameState.setValue("");
            descState.setValue("");
            // The unit resets to "g", one of the predefined units, not to an empty string.
            unitState.setValue("g");
            tagState.setValue("");
            Boolean disabled = Boolean.FALSE;
            activeState.setValue(disabled);
            noteState.setValue("");
            codeState.setValue("");
            flagState.setValue(disabled);
            // As in the loader, this flag is written after all fields are reset.
            ProductFormKt.writeFlag(resetFlagState, true);
        }
        return o6.a0_2.a;
    }
}
