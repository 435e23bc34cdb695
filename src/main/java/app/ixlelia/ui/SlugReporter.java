package app.ixlelia.ui;

import com.teltevex.ixlelia.data.model.IxleliaCategory;

/**
 * Both modes send the category's slug, so the mode makes no difference. A null category makes
 * invoke throw.
 */
public final class SlugReporter implements c7.a_2 {
    public final int mode;
    public final c7.k_2 onSlug;
    public final IxleliaCategory category;

    public SlugReporter(c7.k_2 callback, IxleliaCategory ixleliaCategory, int i) {
        this.mode = i;
        this.onSlug = callback;
        this.category = ixleliaCategory;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.onSlug.invoke(this.category.getSlug());
                return o6.a0_2.a;
            default:
                this.onSlug.invoke(this.category.getSlug());
                return o6.a0_2.a;
        }
    }
}
