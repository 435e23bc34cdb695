/*
 * Click handler that resets one MutableState and then calls a callback, with kind picking the
 * reset value. Kinds 0 and 1 write an empty string, 3 and 4 write null, and 2, 5 and any unlisted
 * kind write Boolean.FALSE. The state is always written before the callback runs, so the callback
 * sees the reset value.
 */
package app.apply;

import androidx.compose.runtime.MutableState;
import app.calculator.ui.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction
implements Function0 {
    public final Function0 callback;
    public final MutableState state;
    public final int kind;

    public ResetStateAction(Function0 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.kind) {
            // Example: kind 7 matches no case and lands here, writing false.
            default: {
                object = Boolean.FALSE;
                this.state.setValue(object);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                object = Boolean.FALSE;
                this.state.setValue(object);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                object = EmptyList.items;
                this.state.setValue(null);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                object = EmptyList.items;
                this.state.setValue(null);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                object = Boolean.FALSE;
                this.state.setValue(object);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                object = "";
                this.state.setValue(object);
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            // Case 0 has no body and falls out of the switch into the empty-string reset below.
            case 0: 
        }
        object = "";
        this.state.setValue(object);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
