/*
 * Clears a Boolean flag state and then reports the current value of a second state to a callback.
 * Mode 0 sends that value as an Integer. Every other mode sends the String value after passing it
 * through t9.k_2.e1 and calling toString on the result.
 */
package app.ixlelia.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetFlagAndEmit implements Function0 {
    public final int mode;
    public final Function1 onResult;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState valueState;

    public ResetFlagAndEmit(Function1 callback, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int i) {
        this.mode = i;
        this.onResult = callback;
        this.flagState = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The flag is set to false before the callback runs, so the callback already sees
                // the cleared flag.
                this.flagState.setValue(Boolean.FALSE);
                // The value state must hold a Number in mode 0 and a String in other modes, or the
                // cast throws ClassCastException.
                this.onResult.invoke(Integer.valueOf(((Number) this.valueState.getValue()).intValue()));
                return o6.a0_2.a;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                this.onResult.invoke(t9.k_2.e1((String) this.valueState.getValue()).toString());
                return o6.a0_2.a;
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.onResult.invoke(t9.k_2.e1((String) this.valueState.getValue()).toString());
                return o6.a0_2.a;
        }
    }
}
