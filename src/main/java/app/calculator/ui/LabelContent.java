package app.calculator.ui;

import h0.v3_2;

/**
 * Draws a small label. The color mapping depends on the variant.
 */
public final class LabelContent implements c7.n_2 {
    public final int variant;
    public final boolean selected;
    public final String text;

    public LabelContent(int variant, String text, boolean selected) {
        this.variant = variant;
        this.selected = selected;
        this.text = text;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        // Variant 0 uses Clay when selected. Every other variant reverses this and uses Clay when
        // not selected.
        switch (this.variant) {
            case 0: {
                k0.p_2 composer = (k0.p_2) object;
                // When the low two bits equal 2 and composer.E() is true, only composer.S() runs
                // and nothing is drawn.
                if ((((Number) object1).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    w0.q_2 modifier = androidx.compose.foundation.layout.b_2.i(w0.n_2.a, 14, 5);
                    long fontSize = l0.e0.l0((double) 12.5F);
                    i2.s_2 fontWeight = i2.s_2.m;
                    long color;
                    // Selected uses Clay here; unselected uses the other color.
                    if (this.selected) {
                        color = ProductFormKt.Clay;
                    } else {
                        color = d1.w_2.b(0.7F, d1.w_2.d);
                    }
                    v3_2.b(this.text, modifier, color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                }
                return o6.a0_2.a;
            } default: {
                k0.p_2 composer = (k0.p_2) object;
                if ((((Number) object1).intValue() & 3) == 2 && composer.E()) {
                    composer.S();
                } else {
                    w0.q_2 modifier = androidx.compose.foundation.layout.b_2.i(w0.n_2.a, 14, 5);
                    long fontSize = l0.e0.l0((double) 12.5F);
                    i2.s_2 fontWeight = i2.s_2.m;
                    long color;
                    // This mapping is the reverse of variant 0's, so the same selected value gives
                    // the other color.
                    if (!this.selected) {
                        color = ProductFormKt.Clay;
                    } else {
                        color = d1.w_2.b(0.7F, d1.w_2.d);
                    }
                    v3_2.b(this.text, modifier, color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                }
            }
        }
        return o6.a0_2.a;
    }
}
