/*
 * Calls RecipeFormKt.StepCard again with a captured number, three strings, a width, a height and a
 * nested BinaryLambda. It forwards the stored changed mask with bit 0 set and the stored default
 * mask as it is. flagsArg is ignored.
 */
package app.recipe.ui;

import c7.BinaryLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import o6.Unit;

public final class LabeledFieldContent implements BinaryLambda {
    public final int $number;
    public final String $action;
    /**
     * Handed to StepCard and never invoked in this class.
     */
    public final BinaryLambda $content;
    public final long $height;
    public final String $label;
    public final String $trailingLabel;
    public final long $width;
    public final int $$changed;
    public final int $$default;

    public LabeledFieldContent(int number, String label, String action, String trailingLabel, long width, long height, BinaryLambda content, int changed, int defaults) {
        this.$number = number;
        this.$label = label;
        this.$action = action;
        this.$trailingLabel = trailingLabel;
        this.$width = width;
        this.$height = height;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // For example, a stored $$changed of 0 becomes 1 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RecipeFormKt.StepCard(this.$number, this.$label, this.$action, this.$trailingLabel, this.$width, this.$height, this.$content, composer, changedFlags, this.$$default);
        return Unit.a;
    }
}
