/*
 * Reports the category's slug to the stored callback when invoked. Both mode branches make the
 * same call, so the mode does not change the result.
 */
package app.ixlelia.ui;

import com.teltevex.ixlelia.data.model.IxleliaCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SlugReporter implements Function0 {
    public final int mode;
    public final Function1 onSlug;
    public final IxleliaCategory category;

    public SlugReporter(Function1 callback, IxleliaCategory ixleliaCategory, int i) {
        this.mode = i;
        this.onSlug = callback;
        this.category = ixleliaCategory;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // getSlug is read at invoke time, not at construction, so the callback gets
                // whatever the category returns at that moment.
                this.onSlug.invoke(this.category.getSlug());
                return o6.a0_2.a;
            default:
                this.onSlug.invoke(this.category.getSlug());
                return o6.a0_2.a;
        }
    }
}
