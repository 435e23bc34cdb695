/*
 * Calls RecipeFormKt.Banner again with a captured title, width, height and ClickAction. This is
 * the same banner AddButtonContent draws, but with a title and handler chosen by the caller
 * instead of a remembered AddEntryAction.
 */
package app.recipe.ui;

import c7.BinaryLambda;
import c7.ClickAction;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import o6.Unit;

public final class SectionHeaderContent implements BinaryLambda {
    public final long $height;
    /**
     * Passed straight to Banner with no remember step, so the handler is whatever was captured
     * when this instance was built.
     */
    public final ClickAction $onClick;
    public final String $title;
    public final long $width;

    /**
     * The changed argument is dropped. invoke always passes RecomposeScopeImplKt.updateChangedFlags(7) with the captured
     * title, size and click handler.
     */
    public SectionHeaderContent(String title, long width, long height, ClickAction onClick, int changed) {
        this.$title = title;
        this.$width = width;
        this.$height = height;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        RecipeFormKt.Banner(this.$title, this.$width, this.$height, this.$onClick, composer, changedFlags);
        return Unit.a;
    }
}
