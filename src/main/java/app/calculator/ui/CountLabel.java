/*
 * Compose content lambda that draws a small count label for a list. It shows the list size either
 * as "n/4" or as a bare number, and picks the text colour from a highlight flag and a palette. The
 * composer and an integer of changed bits arrive as the two invoke arguments, and when the skip
 * test passes the group is skipped instead of drawn.
 */
package app.calculator.ui;

import h0.v3_2;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class CountLabel implements Function2 {
    /**
     * When false the label carries the "/4" suffix; when true only the bare count is shown.
     */
    public final boolean limited;
    public final List items;
    public final boolean highlighted;
    public final app.ixlelia.ui2.IxleliaColorScheme palette;

    public CountLabel(boolean limited, List items, boolean highlighted, app.ixlelia.ui2.IxleliaColorScheme palette) {
        this.limited = limited;
        this.items = items;
        this.highlighted = highlighted;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // When the low two bits equal 2 and composer.getSkipping() is true, only composer.S() runs and
        // nothing is drawn.
        if ((((Number) object1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text;
            if (!limited) {
                // Example: three items with limited false give "3/4". The size is not clamped, so
                // five items give "5/4".
                text = this.items.size() + "/4";
            } else {
                text = String.valueOf(this.items.size());
            }
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.i(w0.n_2.a, 7, 2);
            long fontSize = l0.e0.l0((double) 11.5F);
            androidx.compose.ui.text.font.FontWeight fontWeight = i2.s_2.m;
            long color;
            if (!this.highlighted) {
                color = ProductFormExtras.Sage;
            } else {
                // A highlighted label takes its colour from the palette through warningOf;
                // otherwise the fixed Sage colour is used.
                color = ProductFormExtras.warningOf(this.palette);
            }
            v3_2.b(text, modifier, color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
        }
        return o6.a0_2.a;
    }
}
