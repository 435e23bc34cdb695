/*
 * Holds every argument of one AppComposables.RecipeDetailContent call so that call can be run
 * again with a new composer. invoke() casts its first argument to Composer and checks that the
 * second is an Integer. It then passes all sixteen stored values in constructor order, along with
 * k0.d_2.U applied to $changed with its lowest bit set.
 */
package app.ixlelia.ui;

import app.ui.AppComposables;
import com.teltevex.ixlelia.data.model.IxleliaPostDetail;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavePostAction implements Function2 {
    public final IxleliaPostDetail post;
    public final List categories;
    public final boolean loading;
    public final Function0 onSave;
    public final Function1 onNameChange;
    public final Function1 onDescriptionChange;
    public final Function0 onCancel;
    public final Function0 onPublish;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final boolean isOwner;
    public final boolean isSaving;
    public final boolean isVisible;
    public final Function0 onShare;
    public final boolean isPremium;
    public final Function0 onRetry;
    /**
     * Bit flags captured from the caller. invoke() ORs in 1 before passing them through k0.d_2.U;
     * for example, 6 becomes 7.
     */
    public final int $changed;

    public SavePostAction(IxleliaPostDetail postDetail, List categories,
                          boolean loading, Function0 onSave,
                          Function1 onNameChange, Function1 onDescriptionChange,
                          Function0 onCancel, Function0 onPublish,
                          Function0 onEdit, Function0 onDelete,
                          boolean isOwner, boolean isSaving, boolean isVisible,
                          Function0 onShare,
                          boolean isPremium, Function0 onRetry, int changedBits) {
        this.post = postDetail;
        this.categories = categories;
        this.loading = loading;
        this.onSave = onSave;
        this.onNameChange = onNameChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onCancel = onCancel;
        this.onPublish = onPublish;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.isOwner = isOwner;
        this.isSaving = isSaving;
        this.isVisible = isVisible;
        this.onShare = onShare;
        this.isPremium = isPremium;
        this.onRetry = onRetry;
        this.$changed = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        int changedInt = k0.d_2.U(this.$changed | 1);
        // The arguments must stay in the order of RecipeDetailContent's parameters. Several
        // neighbours share a type, such as the Function0 callbacks and the booleans, so a swap
        // would still compile but would wire the wrong values.
        AppComposables.RecipeDetailContent(this.post, this.categories,
                this.loading, this.onSave, this.onNameChange,
                this.onDescriptionChange, this.onCancel, this.onPublish,
                this.onEdit, this.onDelete, this.isOwner,
                this.isSaving, this.isVisible, this.onShare,
                this.isPremium, this.onRetry, composerArg, changedInt);
        return o6.a0_2.a;
    }
}
