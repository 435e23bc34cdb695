/*
 * Content lambda that captures five colours and a ratio and, on invoke, passes them with the
 * composer to ProductFormKt.CostBreakdown. The colours are packed long values, in the order top,
 * mid, bottom, border, shadow.
 */
package app.calculator.ui;

import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {
    public final long topColor;
    public final long midColor;
    public final long bottomColor;
    public final long borderColor;
    public final long shadowColor;
    public final double ratio;

    public ItemContent(long topColor, long midColor, long bottomColor, long borderColor, long shadowColor, double ratio, int flags) {
        this.topColor = topColor;
        this.midColor = midColor;
        this.bottomColor = bottomColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object1).intValue();
        // The mask comes from the constant 1; the constructor's flags argument and the incoming
        // integer play no part.
        int changed = k0.d_2.U(1);
        ProductFormKt.CostBreakdown(topColor, midColor, bottomColor, borderColor, shadowColor, ratio, composer, changed);
        return o6.a0_2.a;
    }
}
