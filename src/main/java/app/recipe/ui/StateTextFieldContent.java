/*
 * Shows a RecipeFormKt.DropdownField whose first argument is the current string in $valueState and
 * whose choices are $items. Its change handler is a remembered ValueUpdater that writes back into
 * that same state. $r8$classId only chooses the ValueUpdater variant (2 for branch 0, 5 otherwise)
 * and the replace-group key; everything else is the same in both branches. The value is read
 * during composition, so a later write to the state can bring this content back with the new
 * selection.
 */
package app.recipe.ui;

import c7.BinaryLambda;
import c7.Callback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import o6.Unit;

import java.util.List;

public final class StateTextFieldContent implements BinaryLambda {
    public final int $r8$classId;
    public final List $items;
    public final MutableState $valueState;

    public StateTextFieldContent(int classId, List items, MutableState valueState) {
        this.$r8$classId = classId;
        this.$items = items;
        this.$valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    List sections = RecipeFormKt.sections;
                    // Cast to String, so the state must hold a String or null.
                    String value = (String) this.$valueState.getValue();
                    composer.startReplaceGroup(381389317);
                    // The updater is rebuilt only when composer.changed reports a different state
                    // object or nothing is remembered yet. Otherwise the same handler instance is
                    // reused.
                    boolean changed = composer.changed(this.$valueState);
                    MutableState valueState = this.$valueState;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ValueUpdater(2, valueState);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    // Passes false and two zero colours in the slots ChipListContent fills from
                    // its fields, with a changed mask of 0 and a fixed default mask of 56 instead
                    // of stored masks.
                    RecipeFormKt.DropdownField(value, this.$items, onValueChange, false, 0L, 0L, composer, 0, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    List sections = RecipeFormKt.sections;
                    String value = (String) this.$valueState.getValue();
                    composer.startReplaceGroup(-763803290);
                    boolean changed = composer.changed(this.$valueState);
                    MutableState valueState = this.$valueState;
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // Variant 5 instead of 2 is the only working difference from branch 0.
                        remembered = new ValueUpdater(5, valueState);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    RecipeFormKt.DropdownField(value, this.$items, onValueChange, false, 0L, 0L, composer, 0, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.a;
    }
}
