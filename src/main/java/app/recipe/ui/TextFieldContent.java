/*
 * Calls RecipeFormKt.LabeledInput again with a captured label, change callback and placeholder. It
 * also passes background and text colours, an enabled flag, an elevation, a maximum line count,
 * and the stored changed and default masks. Compared with TextInputContent, it adds the two
 * colours and calls LabeledInput instead of FormTextField.
 */
package app.recipe.ui;

import c7.BinaryLambda;
import c7.Callback;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import o6.Unit;

public final class TextFieldContent implements BinaryLambda {
    public final Callback $onValueChange;
    public final String $placeholder;
    public final long $backgroundColor;
    public final long $textColor;
    public final boolean $enabled;
    public final float $elevation;
    /**
     * Forwarded as it is; no check here limits its range.
     */
    public final int $maxLines;
    public final String $label;
    public final int $$changed;
    public final int $$default;

    public TextFieldContent(String label, Callback onValueChange, String placeholder, long backgroundColor, long textColor, boolean enabled, float elevation, int maxLines, int changed, int defaults) {
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$placeholder = placeholder;
        this.$backgroundColor = backgroundColor;
        this.$textColor = textColor;
        this.$enabled = enabled;
        this.$elevation = elevation;
        this.$maxLines = maxLines;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The low bit is always forced on in the stored changed mask before it goes through
        // updateChangedFlags. The defaults mask is passed unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RecipeFormKt.LabeledInput(this.$label, this.$onValueChange, this.$placeholder, this.$backgroundColor, this.$textColor, this.$enabled, this.$elevation, this.$maxLines, composer, changedFlags, this.$$default);
        return Unit.a;
    }
}
