/*
 * On click, appends one blank entry to the captured SnapshotStateList. With $r8$classId 0 the
 * entry is an IxleliaIngredientLine with empty text and "Gramos (g)" as its third argument. With
 * any other value it is an IxleliaStep with two empty strings, two nulls and an empty list.
 */
package app.recipe.ui;

import c7.ClickAction;
import com.teltevex.ixlelia.data.model.IxleliaIngredientLine;
import com.teltevex.ixlelia.data.model.IxleliaStep;
import o6.Unit;

public final class AddEntryAction implements ClickAction {
    public final int $r8$classId;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $this_apply;

    public AddEntryAction(androidx.compose.runtime.snapshots.SnapshotStateList list, int classId) {
        this.$r8$classId = classId;
        this.$this_apply = list;
    }

    @Override // c7.ClickAction
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$this_apply.add(new IxleliaIngredientLine("", null, "Gramos (g)", null));
                return Unit.a;
            default:
                this.$this_apply.add(new IxleliaStep("", "", null, null, java.util.Collections.emptyList()));
                return Unit.a;
        }
    }
}
