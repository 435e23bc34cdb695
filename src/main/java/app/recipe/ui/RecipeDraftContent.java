/*
 * Calls RecipeFormKt.RecipeDraftForm again with a CommunityRecipeDraftInput, a list of steps, an
 * enabled flag and four handlers. One handler is a ClickAction for the enabled change, and the
 * other three are Callbacks for title, subtitle and save. Only a changed mask is stored, forced to
 * have bit 0 set, and no default mask is passed.
 */
package app.recipe.ui;

import c7.BinaryLambda;
import c7.Callback;
import c7.ClickAction;
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import o6.Unit;

import java.util.List;

public final class RecipeDraftContent implements BinaryLambda {
    public final CommunityRecipeDraftInput $draft;
    public final boolean $enabled;
    public final ClickAction $onEnabledChange;
    public final Callback $onSave;
    public final Callback $onSubtitleChange;
    public final Callback $onTitleChange;
    /**
     * Held by reference, so changes made to this list after construction are seen by the next
     * invoke.
     */
    public final List $steps;
    public final int $$changed;

    public RecipeDraftContent(CommunityRecipeDraftInput draft, List steps, boolean enabled, ClickAction onEnabledChange, Callback onTitleChange, Callback onSubtitleChange, Callback onSave, int changed) {
        this.$draft = draft;
        this.$steps = steps;
        this.$enabled = enabled;
        this.$onEnabledChange = onEnabledChange;
        this.$onTitleChange = onTitleChange;
        this.$onSubtitleChange = onSubtitleChange;
        this.$onSave = onSave;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // flagsArg is ignored; the mask comes only from the stored $$changed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        RecipeFormKt.RecipeDraftForm(this.$draft, this.$steps, this.$enabled, this.$onEnabledChange, this.$onTitleChange, this.$onSubtitleChange, this.$onSave, composer, changedFlags);
        return Unit.a;
    }
}
