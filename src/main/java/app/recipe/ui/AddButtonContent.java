/*
 * Draws an add-entry banner for one of two editable lists, picked by $r8$classId: 0 uses the text
 * "Agregar ingrediente" and any other value uses "Agregar paso". On each run that is not skipped,
 * it looks up a remembered AddEntryAction bound to the captured SnapshotStateList. It builds a new
 * one only when composer.changed reports the list as changed or nothing is remembered yet. It then
 * passes that action, with the stored width and height, to RecipeFormKt.Banner. The id handed to
 * AddEntryAction matches the branch, so the ingredient banner appends ingredient lines and the
 * other banner appends steps.
 */
package app.recipe.ui;

import c7.BinaryLambda;
import c7.ClickAction;
import androidx.compose.runtime.Composer;
import o6.Unit;

public final class AddButtonContent implements BinaryLambda {
    /**
     * Picks the branch in invoke: 0 is the ingredient banner and any other value is the step
     * banner.
     */
    public final int $r8$classId;
    public final long $height;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $list;
    public final long $width;

    public AddButtonContent(long width, long height, androidx.compose.runtime.snapshots.SnapshotStateList list, int classId) {
        this.$r8$classId = classId;
        this.$width = width;
        this.$height = height;
        this.$list = list;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The replace group brackets the remembered-value lookup so the cached click
                    // action belongs to this slot. startReplaceGroup and endReplaceGroup must pair
                    // up before Banner is called.
                    composer.startReplaceGroup(-509769141);
                    androidx.compose.runtime.snapshots.SnapshotStateList list = this.$list;
                    boolean changed = composer.changed(list);
                    Object remembered = composer.rememberedValue();
                    // Composer.Companion.getEmpty() marks a slot with nothing remembered, so the
                    // first composition always creates and stores the action.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AddEntryAction(list, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ClickAction onAdd = (ClickAction) remembered;
                    composer.endReplaceGroup();
                    RecipeFormKt.Banner("Agregar ingrediente", this.$width, this.$height, onAdd, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(-509657868);
                    androidx.compose.runtime.snapshots.SnapshotStateList list = this.$list;
                    boolean changed = composer.changed(list);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Passing 1 makes the remembered AddEntryAction append an IxleliaStep
                        // instead of an ingredient line.
                        remembered = new AddEntryAction(list, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ClickAction onAdd = (ClickAction) remembered;
                    composer.endReplaceGroup();
                    RecipeFormKt.Banner("Agregar paso", this.$width, this.$height, onAdd, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.a;
    }
}
