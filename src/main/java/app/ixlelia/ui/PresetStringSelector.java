/*
 * Sends a fixed argument to the stored Function1 each time invoke() runs, with the argument picked
 * by mode. Most modes send a string. Mode 8 sends null, and modes 11 and 12 send the Integers 0
 * and 1.
 */
package app.ixlelia.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PresetStringSelector implements Function0 {
    public final int mode;
    public final Function1 onSelect;

    public PresetStringSelector(Function1 callback, int i) {
        this.mode = i;
        this.onSelect = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0, 4 and 7 all send an empty string. Modes 1 and 5 send the same string,
                // and so do modes 2 and 6.
                this.onSelect.invoke("");
                return o6.a0_2.a;
            case 1:
                this.onSelect.invoke("dulce");
                return o6.a0_2.a;
            case 2:
                this.onSelect.invoke("salado");
                return o6.a0_2.a;
            case 3:
                this.onSelect.invoke("breakeven");
                return o6.a0_2.a;
            case 4:
                this.onSelect.invoke("");
                return o6.a0_2.a;
            case 5:
                this.onSelect.invoke("dulce");
                return o6.a0_2.a;
            case 6:
                this.onSelect.invoke("salado");
                return o6.a0_2.a;
            case 7:
                this.onSelect.invoke("");
                return o6.a0_2.a;
            case 8:
                // Mode 8 passes null, so a callback used with it must accept a null argument.
                this.onSelect.invoke(null);
                return o6.a0_2.a;
            case 9:
                // Mode 9 sends a whole sentence rather than a short key.
                this.onSelect.invoke("Próximamente podrás subir tu foto de perfil.");
                return o6.a0_2.a;
            case 10:
                this.onSelect.invoke("cuenta");
                return o6.a0_2.a;
            case 11:
                // Modes 11 and 12 send Integer values, so a callback used with them must accept an
                // Integer instead of a String.
                this.onSelect.invoke(0);
                return o6.a0_2.a;
            case 12:
                this.onSelect.invoke(1);
                return o6.a0_2.a;
            case 13:
                this.onSelect.invoke("A");
                return o6.a0_2.a;
            case 14:
                this.onSelect.invoke("B");
                return o6.a0_2.a;
            case 15:
                this.onSelect.invoke("unit_cost");
                return o6.a0_2.a;
            case 16:
                this.onSelect.invoke("unit");
                return o6.a0_2.a;
            // Mode 17 and any other unlisted value, including negatives, send "batch".
            default:
                this.onSelect.invoke("batch");
                return o6.a0_2.a;
        }
    }
}
