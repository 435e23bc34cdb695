/*
 * Calls RecipeFormKt.CardSurface again with two captured colours and a ComposableLambda. flagsArg
 * and the composer's skipping state play no part, so every invoke calls CardSurface.
 */
package app.recipe.ui;

import c7.BinaryLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import o6.Unit;
import s0.ComposableLambda;

public final class HeaderContent implements BinaryLambda {
    public final long $color1;
    public final long $color2;
    /**
     * Handed to CardSurface as its third argument and never invoked here.
     */
    public final ComposableLambda $style;

    /**
     * The changed argument is dropped. invoke always forwards RecomposeScopeImplKt.updateChangedFlags(385) to CardSurface
     * together with the two colours and the style.
     */
    public HeaderContent(long color1, long color2, ComposableLambda style, int changed) {
        this.$color1 = color1;
        this.$color2 = color2;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        RecipeFormKt.CardSurface(this.$color1, this.$color2, this.$style, composer, changedFlags);
        return Unit.a;
    }
}
