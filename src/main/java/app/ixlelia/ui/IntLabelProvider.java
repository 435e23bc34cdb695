/*
 * Passes the stored int to k0.d_2.J with k0.r0_2.k on each invoke: the number itself in mode 0,
 * and its decimal string in any other mode.
 */
package app.ixlelia.ui;

import kotlin.jvm.functions.Function0;

public final class IntLabelProvider implements Function0 {
    public final int mode;
    public final int value;

    /**
     * The value comes first and the mode second.
     */
    public IntLabelProvider(int i, int i2) {
        this.mode = i2;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return k0.d_2.J(this.value, k0.r0_2.k);
            default:
                return k0.d_2.J(String.valueOf(this.value), k0.r0_2.k);
        }
    }
}
