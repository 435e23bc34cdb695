package app.ixlelia.ui;

import base.VoidValue;
import functions.NoArgFunction;
import state.MutableValue;

public final class ToggleAction implements NoArgFunction {
    public final int kind;
    public final int value;
    public final MutableValue state;
    public final MutableValue flag;

    /**
     * i is the stored value and i2 is the kind. The two states hold different types depending on
     * kind.
     */
    public ToggleAction(int i, MutableValue mutableState, MutableValue mutableState2, int i2) {
        this.kind = i2;
        this.value = i;
        this.state = mutableState;
        this.flag = mutableState2;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            MutableValue mutableState = this.state;
            // A count of 0 or less starts at value and sets flag true. A positive count only flips
            // flag, which must then hold a Boolean.
            if (((Number) mutableState.getValue()).intValue() <= 0) {
                mutableState.setValue(Integer.valueOf(this.value));
                this.flag.setValue(Boolean.TRUE);
            } else {
                this.flag.setValue(Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue()));
            }
            return VoidValue.INSTANCE;
        }
        // Kind 0 uses state as a Boolean and flag as an Integer.
        this.state.setValue(Boolean.FALSE);
        this.flag.setValue(Integer.valueOf(this.value));
        return VoidValue.INSTANCE;
    }
}
