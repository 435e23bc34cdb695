/*
 * Renders one of two things with the given composer, chosen by constructor. The (int, int, String)
 * constructor sets mode 0, which sends the string and textRes to ClassUtils.renderText with
 * k0.d_2.U(1). The (SnackbarHostState, int) constructor sets mode 1, which passes the state to
 * Coroutines.renderState and uses textRes as changed bits with bit 0 set.
 */
package app.ixlelia.ui;

import app.common.Coroutines;
import app.util.ClassUtils;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function2;

public final class TextRenderer implements Function2 {
    public final int mode;
    public final Object source;
    /**
     * Holds a text resource in mode 0, but the caller's changed bits in mode 1.
     */
    public final int textRes;

    public TextRenderer(int i, int i2, String str) {
        this.mode = 0;
        this.source = str;
        this.textRes = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                ((Integer) changed).getClass();
                int changedInt = k0.d_2.U(1);
                ClassUtils.renderText((String) this.source, this.textRes, (androidx.compose.runtime.Composer) composer, changedInt);
                return o6.a0_2.a;
            default:
                ((Integer) changed).intValue();
                Coroutines.renderState((SnackbarHostState) this.source, (androidx.compose.runtime.Composer) composer, k0.d_2.U(this.textRes | 1));
                return o6.a0_2.a;
        }
    }

    public TextRenderer(SnackbarHostState state, int i) {
        this.mode = 1;
        this.source = state;
        this.textRes = i;
    }
}
