/*
 * Forwards a composer, the key and five stored objects to one of two render functions chosen by
 * mode. Mode 0 casts the objects to three lists and two Function0 callbacks for
 * ClassUtils.renderLists. Any other mode casts all five to String for
 * CalculatorViews.renderStrings. The objects given at construction must match the mode, or the
 * casts throw ClassCastException.
 */
package app.ixlelia.ui;

import app.calculator.ui.CalculatorViews;
import app.util.ClassUtils;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListOrStringUpdater implements Function2 {
    public final int mode;
    public final String key;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object onFourth;
    public final Object onFifth;

    public ListOrStringUpdater(String str, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.mode = i2;
        this.key = str;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.onFourth = obj4;
        this.onFifth = obj5;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                ((Integer) changed).getClass();
                int changedInt = k0.d_2.U(1);
                ClassUtils.renderLists(this.key, (List) this.first, (List) this.second, (List) this.third, (Function0) this.onFourth, (Function0) this.onFifth, (androidx.compose.runtime.Composer) composer, changedInt);
                return o6.a0_2.a;
            default:
                ((Integer) changed).getClass();
                int changedInt2 = k0.d_2.U(1);
                CalculatorViews.renderStrings(this.key, (String) this.first, (String) this.second, (String) this.third, (String) this.onFourth, (String) this.onFifth, (androidx.compose.runtime.Composer) composer, changedInt2);
                return o6.a0_2.a;
        }
    }
}
