package app.recipe.ui;

import c7.BinaryLambda;
import c7.ClickAction;
import k0.Composer;
import k0.EmptySlot;
import o6.Unit;

/**
 * Banner that appends a blank ingredient (class id 0) or step (any other id) to the list when
 * tapped.
 */
public final class AddButtonContent implements BinaryLambda {
    public final int $r8$classId;
    public final long $height;
    public final u0.o_2 $list;
    public final long $width;

    public AddButtonContent(long width, long height, u0.o_2 list, int classId) {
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
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.E()) {
                    composer.X(-509769141);
                    u0.o_2 list = this.$list;
                    boolean changed = composer.g(list);
                    Object remembered = composer.N();
                    // The AddEntryAction is rebuilt only when the list object changed or nothing
                    // was remembered yet, so the banner keeps one click handler across
                    // recompositions.
                    if (changed || remembered == EmptySlot.a) {
                        // Its class id must match this branch, 0 for ingredients and 1 for steps,
                        // or the banner text and the added entry disagree.
                        remembered = new AddEntryAction(list, 0);
                        composer.h0(remembered);
                    }
                    ClickAction onAdd = (ClickAction) remembered;
                    // Closes the group opened by X, so the two must stay paired.
                    composer.r(false);
                    RecipeFormKt.Banner("Agregar ingrediente", this.$width, this.$height, onAdd, composer, 6);
                } else {
                    composer.S();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) flagsArg).intValue() & 3) != 2 || !composer.E()) {
                    composer.X(-509657868);
                    u0.o_2 list = this.$list;
                    boolean changed = composer.g(list);
                    Object remembered = composer.N();
                    if (changed || remembered == EmptySlot.a) {
                        remembered = new AddEntryAction(list, 1);
                        composer.h0(remembered);
                    }
                    ClickAction onAdd = (ClickAction) remembered;
                    composer.r(false);
                    RecipeFormKt.Banner("Agregar paso", this.$width, this.$height, onAdd, composer, 6);
                } else {
                    composer.S();
                }
                break;
            }
        }
        return Unit.a;
    }
}
