/*
 * Click action over two MutableStates whose value types depend on kind. The nonzero kind treats
 * state as an Integer counter and flag as a Boolean. Kind 0 treats state as a Boolean and flag as
 * an Integer. Passing states of the other types leads to ClassCastException on read.
 */
package app.ixlelia.ui;

import base.VoidValue;
import functions.NoArgFunction;
import androidx.compose.runtime.MutableState;

public final class ToggleAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final int value;
    public final MutableState state;
    public final MutableState flag;

    public ToggleAction(int i, MutableState mutableState, MutableState mutableState2, int i2) {
        this.kind = i2;
        this.value = i;
        this.state = mutableState;
        this.flag = mutableState2;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Example with value 3: state 0 becomes 3 and flag becomes true. Next call: state 3 is
        // positive, so flag flips to false. A negative state also counts as not yet set.
        if (this.kind != 0) {
            MutableState mutableState = this.state;
            if (((Number) mutableState.getValue()).intValue() <= 0) {
                mutableState.setValue(Integer.valueOf(this.value));
                this.flag.setValue(Boolean.TRUE);
            } else {
                this.flag.setValue(Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue()));
            }
            return VoidValue.INSTANCE;
        }
        // Kind 0 clears the Boolean first, then stores value into the Integer state; no existing
        // value is read.
        this.state.setValue(Boolean.FALSE);
        this.flag.setValue(Integer.valueOf(this.value));
        return VoidValue.INSTANCE;
    }
}
