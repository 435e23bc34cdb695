/*
 * Click handler whose constructor fixes kind. Given a Function1 (kind 0), it passes "cuenta" when
 * condition is true and "planes" otherwise. Given a Function0 (kind 1), it runs the action only
 * when condition is false.
 */
package app.apply;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlanTabAction
implements Function0 {
    public final Function action;
    public final boolean condition;
    public final int kind;

    public PlanTabAction(Function0 action, boolean condition) {
        this.kind = 1;
        this.condition = condition;
        this.action = action;
    }

    public PlanTabAction(Function1 callback, boolean condition) {
        this.kind = 0;
        this.action = callback;
        this.condition = condition;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                ((Function1)this.action).invoke(this.condition ? "cuenta" : "planes");
                return Unit.INSTANCE;
            }
            // Case 1 has no body and falls out of the switch into the Function0 path below.
            case 1: 
        }
        Function0 action = (Function0)this.action;
        if (!this.condition) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
