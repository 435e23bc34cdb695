/*
 * Content lambda that draws a tab-style text label whose colour flips with selection. The variant
 * chooses between two mirrored colour rules: variant 0 uses Clay when selected and WhiteFaded
 * otherwise, and every other variant uses the reverse. Both branches share the same padding, 12.5
 * font size and weight, and both skip drawing when the composer allows it.
 */
package app.calculator.ui;

import h0.v3_2;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int variant;
    public final boolean selected;
    public final String text;

    /**
     * The argument order differs from the field order: text comes before selected here.
     */
    public LabelContent(int variant, String text, boolean selected) {
        this.variant = variant;
        this.selected = selected;
        this.text = text;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // When the low two bits equal 2 and composer.getSkipping() is true, only composer.S() runs
                // and nothing is drawn.
                if ((((Number) object1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.i(w0.n_2.a, 14, 5);
                    long fontSize = l0.e0.l0((double) 12.5F);
                    androidx.compose.ui.text.font.FontWeight fontWeight = i2.s_2.m;
                    long color;
                    // Example: variant 0 with selected true gives Clay, while variant 1 with
                    // selected true gives WhiteFaded.
                    if (this.selected) {
                        color = ProductFormExtras.Clay;
                    } else {
                        color = ProductFormExtras.WhiteFaded;
                    }
                    v3_2.b(this.text, modifier, color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                }
                // Variant 0 returns here, so it never reaches the default branch.
                return o6.a0_2.a;
            } default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                if ((((Number) object1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.i(w0.n_2.a, 14, 5);
                    long fontSize = l0.e0.l0((double) 12.5F);
                    androidx.compose.ui.text.font.FontWeight fontWeight = i2.s_2.m;
                    long color;
                    // The negated test makes this branch the exact mirror of variant 0; the text,
                    // padding and size are otherwise the same.
                    if (!this.selected) {
                        color = ProductFormExtras.Clay;
                    } else {
                        color = ProductFormExtras.WhiteFaded;
                    }
                    v3_2.b(this.text, modifier, color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                }
            }
        }
        return o6.a0_2.a;
    }
}
