/*
 * Content lambda that forwards a float, a float range, a one-argument callback, a colour, an
 * enabled flag and a modifier to ProductFormExtras.slider with the composer. Despite its name,
 * textStyle holds a ClosedFloatingPointRange, which the slider receives as its second argument.
 */
package app.calculator.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class PriceFieldContent implements Function2 {
    public final float weight;
    public final ClosedFloatingPointRange textStyle;
    public final Function1 onClick;
    public final long color;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public PriceFieldContent(float weight, ClosedFloatingPointRange textStyle, Function1 onClick, long color, boolean enabled, androidx.compose.ui.Modifier modifier, int flags) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        ((Integer) b).intValue();
        // flags | 1 forms the changed mask. Example: flags 6 becomes 7.
        int changed = k0.d_2.U(flags | 1);
        long color = this.color;
        float weight = this.weight;
        ClosedFloatingPointRange textStyle = this.textStyle;
        Function1 onClick = this.onClick;
        boolean enabled = this.enabled;
        androidx.compose.ui.Modifier modifier = this.modifier;
        // Arguments go in the order weight, range, callback, colour, enabled, modifier, and the
        // order differs from the field order.
        ProductFormExtras.slider(weight, textStyle, onClick, color, enabled, modifier, composer, changed);
        return o6.a0_2.a;
    }
}
