package app.calculator.ui;

/**
 * Holds the arguments for one ProductFormKt.Slider call and replays them on each invoke.
 */
public final class PriceFieldContent implements c7.n_2 {
    public final float weight;
    public final h7.d_2 textStyle;
    public final c7.k_2 onClick;
    public final long color;
    public final boolean enabled;
    public final w0.q_2 modifier;
    public final int flags;

    public PriceFieldContent(float weight, h7.d_2 textStyle, c7.k_2 onClick, long color, boolean enabled, w0.q_2 modifier, int flags) {
        this.weight = weight;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.color = color;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        k0.p_2 composer = (k0.p_2) a;
        ((Integer) b).intValue();
        // The second argument is cast only. A non-Integer throws. The changed value comes from
        // flags with its lowest bit forced on.
        int changed = k0.d_2.U(flags | 1);
        long color = this.color;
        float weight = this.weight;
        h7.d_2 textStyle = this.textStyle;
        c7.k_2 onClick = this.onClick;
        boolean enabled = this.enabled;
        w0.q_2 modifier = this.modifier;
        // Slider takes weight first and the composer second to last, so keep this argument order.
        ProductFormKt.Slider(weight, textStyle, onClick, color, enabled, modifier, composer, changed);
        return o6.a0_2.a;
    }
}
