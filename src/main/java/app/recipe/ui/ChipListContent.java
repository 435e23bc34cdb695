/*
 * Calls RecipeFormKt.DropdownField again with the label, items, change callback, enabled flag and
 * two colours captured at construction. The changed mask comes from the stored $$changed rather
 * than flagsArg, which is ignored, and the stored $$default is forwarded as given.
 */
package app.recipe.ui;

import c7.BinaryLambda;
import c7.Callback;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import o6.Unit;

import java.util.List;

public final class ChipListContent implements BinaryLambda {
    public final Callback $onValueChange;
    public final long $backgroundColor;
    public final long $textColor;
    public final boolean $enabled;
    public final List $items;
    public final String $label;
    /**
     * These are the masks from the captured call, kept so invoke can hand them on.
     */
    public final int $$changed;
    public final int $$default;

    public ChipListContent(String label, List items, Callback onValueChange, boolean enabled, long backgroundColor, long textColor, int changed, int defaults) {
        this.$label = label;
        this.$items = items;
        this.$onValueChange = onValueChange;
        this.$enabled = enabled;
        this.$backgroundColor = backgroundColor;
        this.$textColor = textColor;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // ORing 1 forces the lowest bit on before updateChangedFlags; for example, a stored
        // $$changed of 6 goes in as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RecipeFormKt.DropdownField(this.$label, this.$items, this.$onValueChange, this.$enabled, this.$backgroundColor, this.$textColor, composer, changedFlags, this.$$default);
        return Unit.a;
    }
}
