/*
 * Calls RecipeFormKt.FormTextField again with a captured label, change callback, placeholder,
 * enabled flag, elevation and maximum line count. The stored changed mask reaches FormTextField
 * with bit 0 set through updateChangedFlags, the default mask goes through as stored, and flagsArg
 * is ignored.
 */
package app.recipe.ui;

import c7.BinaryLambda;
import c7.Callback;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import o6.Unit;

public final class TextInputContent implements BinaryLambda {
    public final Callback $onValueChange;
    public final String $placeholder;
    public final boolean $enabled;
    public final float $elevation;
    public final int $maxLines;
    public final String $label;
    public final int $$changed;
    public final int $$default;

    public TextInputContent(String label, Callback onValueChange, String placeholder, boolean enabled, float elevation, int maxLines, int changed, int defaults) {
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$placeholder = placeholder;
        this.$enabled = enabled;
        this.$elevation = elevation;
        this.$maxLines = maxLines;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // For example, a stored $$changed of 48 becomes 49 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RecipeFormKt.FormTextField(this.$label, this.$onValueChange, this.$placeholder, this.$enabled, this.$elevation, this.$maxLines, composer, changedFlags, this.$$default);
        return Unit.a;
    }
}
