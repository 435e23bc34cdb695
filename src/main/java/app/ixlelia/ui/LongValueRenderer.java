/*
 * Renders the stored long id by passing it, the composer and k0.d_2.U(1) to
 * ClassUtils.renderLongValue. The incoming changed value is only checked to be an Integer.
 */
package app.ixlelia.ui;

import app.util.ClassUtils;
import kotlin.jvm.functions.Function2;

public final class LongValueRenderer implements Function2 {
    public final long id;

    public LongValueRenderer(long j, int i) {
        this.id = j;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        int changedInt = k0.d_2.U(1);
        ClassUtils.renderLongValue(this.id, (androidx.compose.runtime.Composer) composer, changedInt);
        return o6.a0_2.a;
    }
}
