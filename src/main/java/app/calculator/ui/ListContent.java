/*
 * Content lambda that forwards a list of items, a title, subtitle, unit and a long amount to
 * ProductFormExtras.segmentedBar together with the composer. The stored flags are ORed with 1 to
 * make the changed mask, so bit 0 is always set and the caller's other bits pass through.
 */
package app.calculator.ui;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final List items;
    public final String title;
    public final String subtitle;
    public final String unit;
    public final long amount;
    public final int flags;

    public ListContent(List items, String title, String subtitle, String unit, long amount, int flags) {
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.unit = unit;
        this.amount = amount;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object1).intValue();
        // Example: flags 4 becomes 5 and flags 0 becomes 1.
        int changed = k0.d_2.U(flags | 1);
        long amount = this.amount;
        List items = this.items;
        String title = this.title;
        String subtitle = this.subtitle;
        String unit = this.unit;
        ProductFormExtras.segmentedBar(items, title, subtitle, unit, amount, composer, changed);
        return o6.a0_2.a;
    }
}
