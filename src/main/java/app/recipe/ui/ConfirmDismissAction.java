/*
 * Click action that hands the captured message to $onConfirm and then sets $dialogVisible to
 * false. Both $r8$classId branches do the same visible work, always calling the callback before
 * hiding the dialog.
 */
package app.recipe.ui;

import app.apply.ProfileUiKt;
import c7.Callback;
import c7.ClickAction;
import androidx.compose.runtime.MutableState;
import o6.Unit;

import java.util.List;

public final class ConfirmDismissAction implements ClickAction {
    public final int $r8$classId;
    public final MutableState $dialogVisible;
    public final String $message;
    public final Callback $onConfirm;

    public ConfirmDismissAction(Callback onConfirm, String message, MutableState dialogVisible, int classId) {
        this.$r8$classId = classId;
        this.$onConfirm = onConfirm;
        this.$message = message;
        this.$dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                this.$onConfirm.invoke(this.$message);
                List sections = RecipeFormKt.sections;
                // Hiding comes after the callback, so if onConfirm throws, this line never runs
                // and the dialog stays visible.
                this.$dialogVisible.setValue(Boolean.FALSE);
                return Unit.a;
            }
            default: {
                this.$onConfirm.invoke(this.$message);
                List provinces = ProfileUiKt.getProvinces();
                this.$dialogVisible.setValue(Boolean.FALSE);
                return Unit.a;
            }
        }
    }
}
