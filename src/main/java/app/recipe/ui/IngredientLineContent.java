/*
 * Calls RecipeFormKt.IngredientRow for one ingredient line, passing its index, the
 * IxleliaIngredientLine, background and text colours, an update callback and a remove action. It
 * keeps no composer state of its own and ignores flagsArg.
 */
package app.recipe.ui;

import c7.BinaryLambda;
import c7.Callback;
import c7.ClickAction;
import com.teltevex.ixlelia.data.model.IxleliaIngredientLine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import o6.Unit;

public final class IngredientLineContent implements BinaryLambda {
    public final long $backgroundColor;
    /**
     * Captured once in a final field, so if the list is reordered later this object still carries
     * the old position until a new instance is built.
     */
    public final int $index;
    public final IxleliaIngredientLine $line;
    public final Callback $onLineChange;
    /**
     * Forwarded untouched to IngredientRow; this class never calls it.
     */
    public final ClickAction $onRemove;
    public final long $textColor;

    /**
     * The changed argument is accepted but not stored. invoke always passes RecomposeScopeImplKt.updateChangedFlags(1)
     * instead.
     */
    public IngredientLineContent(int index, IxleliaIngredientLine line, long backgroundColor, long textColor, Callback onLineChange, ClickAction onRemove, int changed) {
        this.$index = index;
        this.$line = line;
        this.$backgroundColor = backgroundColor;
        this.$textColor = textColor;
        this.$onLineChange = onLineChange;
        this.$onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        RecipeFormKt.IngredientRow(this.$index, this.$line, this.$backgroundColor, this.$textColor, this.$onLineChange, this.$onRemove, composer, changedFlags);
        return Unit.a;
    }
}
