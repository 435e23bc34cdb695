/*
 * Runs ClassUtils.renderSection with the stored label, titleRes, click callback and content, plus
 * the new composer and k0.d_2.U of the stored changed bits with bit 0 set.
 */
package app.ixlelia.ui;

import app.util.ClassUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final String label;
    public final int titleRes;
    public final Function0 onClick;
    public final Function0 content;
    public final int changed;

    public SectionRenderer(String label, int titleRes, Function0 onClick, Function0 content, int changed) {
        this.label = label;
        this.titleRes = titleRes;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int changedInt = k0.d_2.U(this.changed | 1);
        ClassUtils.renderSection(this.label, this.titleRes, this.onClick, this.content, (androidx.compose.runtime.Composer) composer, changedInt);
        return o6.a0_2.a;
    }
}
