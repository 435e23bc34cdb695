/*
 * Adapts a stored Function0 into a Function0<Unit> whose invoke runs the action and returns
 * Unit.INSTANCE; every kind value, zero or not, takes the same path.
 */
package app.apply;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper
implements Function0<Unit> {
    public final Function0 action;
    public final int kind;

    public ActionWrapper(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Argument-swapped form that delegates to the other constructor, so both set the same fields.
     */
    public ActionWrapper(int kind, Function0 action) {
        this(action, kind);
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 0: 
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
