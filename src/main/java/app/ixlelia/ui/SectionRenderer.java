package app.ixlelia.ui;

import app.util.ClassUtils;

public final class SectionRenderer implements c7.n_2 {
    public final String label;
    public final int titleRes;
    public final c7.a_2 onClick;
    public final c7.a_2 content;
    public final int changed;

    /**
     * onClick and content are forwarded to renderSection in this same order.
     */
    public SectionRenderer(String label, int titleRes, c7.a_2 onClick, c7.a_2 content, int changed) {
        this.label = label;
        this.titleRes = titleRes;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The incoming changed value is only unboxed. The stored bits with the lowest bit set are
     * passed instead, e.g. 6 becomes 7.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        int changedInt = k0.d_2.U(this.changed | 1);
        ClassUtils.renderSection(this.label, this.titleRes, this.onClick, this.content, (k0.p_2) composer, changedInt);
        return o6.a0_2.a;
    }
}
