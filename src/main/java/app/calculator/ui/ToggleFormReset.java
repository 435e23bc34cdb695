/*
 * Click action for the ingredient form. It first clears focus and hides the keyboard when a
 * controller exists. If isNew is true it only sets newFlagState to TRUE; otherwise it resets each
 * field state to a blank default and then raises resetFlagState through
 * ProductFormExtras.writeFlag. The states are owned by the caller and only written here.
 */
package app.calculator.ui;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ToggleFormReset implements Function0 {
    public final androidx.compose.ui.focus.FocusManager session;
    public final androidx.compose.ui.platform.SoftwareKeyboardController callback;
    /**
     * When true, invoke leaves every field untouched and only sets newFlagState.
     */
    public final boolean isNew;
    public final androidx.compose.runtime.MutableState newFlagState;
    public final androidx.compose.runtime.MutableState indexState;
    public final androidx.compose.runtime.MutableState nameState;
    public final androidx.compose.runtime.MutableState descState;
    public final androidx.compose.runtime.MutableState unitState;
    public final androidx.compose.runtime.MutableState tagState;
    public final androidx.compose.runtime.MutableState activeState;
    public final androidx.compose.runtime.MutableState noteState;
    public final androidx.compose.runtime.MutableState codeState;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState resetFlagState;

    public ToggleFormReset(androidx.compose.ui.focus.FocusManager session, androidx.compose.ui.platform.SoftwareKeyboardController callback, boolean isNew, androidx.compose.runtime.MutableState newFlagState,
                           androidx.compose.runtime.MutableState indexState, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState descState,
                           androidx.compose.runtime.MutableState unitState, androidx.compose.runtime.MutableState tagState, androidx.compose.runtime.MutableState activeState,
                           androidx.compose.runtime.MutableState noteState, androidx.compose.runtime.MutableState codeState, androidx.compose.runtime.MutableState flagState,
                           androidx.compose.runtime.MutableState resetFlagState) {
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
        session.clearFocus(false);
        androidx.compose.ui.platform.SoftwareKeyboardController callback = this.callback;
        if (callback != null) {
            callback.hide();
        }
        if (isNew) {
            List presets = ProductFormKt.IngredientPresets;
            Boolean enabled = Boolean.TRUE;
            newFlagState.setValue(enabled);
        } else {
            List presets = ProductFormKt.IngredientPresets;
            // -1 is written as the index, a value that no zero-based position can hold.
            indexState.setValue(-1);
            nameState.setValue("");
            descState.setValue("");
            // The unit resets to "g" rather than to an empty string, so a blank form starts with a
            // unit already chosen.
            unitState.setValue("g");
            tagState.setValue("");
            Boolean disabled = Boolean.FALSE;
            activeState.setValue(disabled);
            noteState.setValue("");
            codeState.setValue("");
            // The same FALSE instance goes into both activeState and flagState.
            flagState.setValue(disabled);
            // resetFlagState is written last, through writeFlag instead of setValue, after every
            // field has been reset.
            ProductFormExtras.writeFlag(resetFlagState, true);
        }
        return o6.a0_2.a;
    }
}
