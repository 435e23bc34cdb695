/*
 * Removes the entry at $index from the captured list unless it is the only one left. When the list
 * holds one entry or none, it calls $onError with a Spanish message instead: an ingredient message
 * for $r8$classId 0 and a step message otherwise. This way the list never drops below one entry
 * through this action.
 */
package app.recipe.ui;

import c7.Callback;
import c7.ClickAction;
import o6.Unit;

public final class RemoveItemAction implements ClickAction {
    public final int $r8$classId;
    public final int $index;
    public final Callback $onError;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $this_apply;

    public RemoveItemAction(androidx.compose.runtime.snapshots.SnapshotStateList list, int index, Callback onError, int classId) {
        this.$r8$classId = classId;
        this.$this_apply = list;
        this.$index = index;
        this.$onError = onError;
    }

    @Override // c7.ClickAction
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                if (this.$this_apply.size() > 1) {
                    // remove(int) throws IndexOutOfBoundsException if $index is no longer inside
                    // the list, for example index 3 after the list shrank to 2 entries.
                    this.$this_apply.remove(this.$index);
                } else {
                    this.$onError.invoke("Debe haber al menos 1 ingrediente en la receta.");
                }
                return Unit.a;
            default:
                if (this.$this_apply.size() > 1) {
                    this.$this_apply.remove(this.$index);
                } else {
                    this.$onError.invoke("Debe haber al menos 1 paso de preparación.");
                }
                return Unit.a;
        }
    }
}
