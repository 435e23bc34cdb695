/*
 * Supplies a starting value on each invoke(), picked by the mode given at construction. Modes 0 to
 * 15 and 26 to 28 pass a starting value (0, an empty string, false, RecipeSection.PENDIENTES,
 * "pasteleria", -1 or null) to k0.d_2.J together with k0.r0_2.k. Modes 18 to 23 return static
 * fields, and modes 24 and 25 call AppColorsLocal.create() or construct a ThemeValues on every
 * call.
 */
package app.ixlelia.ui;

import app.apply.RecipeSection;
import app.ixlelia.ui2.AppColorsLocal;
import app.ixlelia.ui2.ThemeValues;
import io.github.jan.supabase.gotrue.providers.builtin.DefaultAuthProvider;
import io.github.jan.supabase.gotrue.providers.builtin.Phone;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int mode;

    public DefaultValueProvider(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return k0.d_2.J(0, k0.r0_2.k);
            case 1:
                return k0.d_2.J("", k0.r0_2.k);
            case 2:
                return k0.d_2.J(Boolean.FALSE, k0.r0_2.k);
            case 3:
                return k0.d_2.J(Boolean.FALSE, k0.r0_2.k);
            case 4:
                return k0.d_2.J(Boolean.FALSE, k0.r0_2.k);
            case 5:
                return k0.d_2.J(0, k0.r0_2.k);
            case 6:
                return k0.d_2.J(Boolean.FALSE, k0.r0_2.k);
            case 7:
                return k0.d_2.J("", k0.r0_2.k);
            case 8:
                return k0.d_2.J("", k0.r0_2.k);
            case 9:
                // Mode 9 is the only case that starts from an enum constant rather than a number,
                // string, Boolean or null.
                return k0.d_2.J(RecipeSection.PENDIENTES, k0.r0_2.k);
            case 10:
                return k0.d_2.J("", k0.r0_2.k);
            case 11:
                return k0.d_2.J("pasteleria", k0.r0_2.k);
            case 12:
                return k0.d_2.J("", k0.r0_2.k);
            case 13:
                return k0.d_2.J(Boolean.FALSE, k0.r0_2.k);
            case 14:
                return k0.d_2.J(Boolean.FALSE, k0.r0_2.k);
            case 15:
                // Mode 15 starts at -1, while modes 0 and 5 start at 0.
                return k0.d_2.J(-1, k0.r0_2.k);
            case 18:
                return o6.a0_2.a;
            case 19:
                return sa.f0.b;
            case 20:
                return sa.x_2.b;
            case 21:
                return sa.u_2.b;
            case 22:
                return sa.c0_2.b;
            case 23:
                return sa.h_2.b;
            case 24:
                // This mode and the next build their result on each invoke, unlike modes 18 to 23,
                // which hand back the same static field every time.
                return AppColorsLocal.create();
            case 25:
                return new ThemeValues();
            case 26:
                return k0.d_2.J(Boolean.FALSE, k0.r0_2.k);
            case 27:
                return k0.d_2.J("", k0.r0_2.k);
            case 28:
                return k0.d_2.J(null, k0.r0_2.k);
            // Any mode without its own case, such as 16, 17, a negative value or one above 28,
            // lands here and gets the same Boolean.FALSE call as mode 2.
            default:
                return k0.d_2.J(Boolean.FALSE, k0.r0_2.k);
        }
    }
}
