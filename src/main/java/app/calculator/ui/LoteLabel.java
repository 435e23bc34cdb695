/*
 * Content lambda that draws a "Lote (count)" label. A highlighted label uses WhiteFaded and a
 * plain one uses Clay. It shares the padding, 12.5 size and weight of the other tab labels and
 * skips drawing when the composer allows it.
 */
package app.calculator.ui;

import h0.v3_2;
import kotlin.jvm.functions.Function2;

public final class LoteLabel implements Function2 {
    public final int count;
    public final boolean highlighted;

    /**
     * Count and highlight are fixed at construction, so showing a new count needs a new instance.
     */
    public LoteLabel(int count, boolean highlighted) {
        this.count = count;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // When the low two bits equal 2 and composer.getSkipping() is true, only composer.S() runs and no
        // text is drawn.
        if ((((Number) object1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = androidx.datastore.preferences.protobuf.m0_2.i("Lote (", this.count, ")");
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.i(w0.n_2.a, 14, 5);
            long fontSize = l0.e0.l0((double) 12.5F);
            androidx.compose.ui.text.font.FontWeight fontWeight = i2.s_2.m;
            long color;
            // The colour rule matches the default branch of LabelContent: not highlighted gives
            // Clay.
            if (!this.highlighted) {
                color = ProductFormExtras.Clay;
            } else {
                color = ProductFormExtras.WhiteFaded;
            }
            v3_2.b(text, modifier, color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
        }
        return o6.a0_2.a;
    }
}
