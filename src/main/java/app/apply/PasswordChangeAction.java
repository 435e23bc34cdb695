/*
 * Click handler that runs a stored action unless its condition is true, in which case it does
 * something else instead. Kind 0 sends a fixed Spanish message asking the user to sign in before
 * changing the password to a Function1. Kind 1 sets a MutableState to true. The constructor chosen
 * fixes kind and what the shared target field holds.
 */
package app.apply;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasswordChangeAction
implements Function0 {
    public final boolean condition;
    public final Function0 action;
    public final Object target;
    public final int kind;

    public PasswordChangeAction(boolean condition, Function1 onMessage, Function0 action) {
        this.kind = 0;
        this.condition = condition;
        this.target = onMessage;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 reaches this default branch; target holds the Function1 from the first
            // constructor.
            default: {
                Function1 onMessage = (Function1)this.target;
                if (this.condition) {
                    onMessage.invoke("Inici\u00e1 sesi\u00f3n en tu cuenta para cambiar tu contrase\u00f1a.");
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: 
                boolean condition = this.condition;
                MutableState state = (MutableState)this.target;
                if (condition) {
                    state.setValue(Boolean.TRUE);
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Declared after invoke but pairs with case 1: target holds the MutableState.
     */
    public PasswordChangeAction(boolean condition, Function0 action, MutableState state) {
        this.kind = 1;
        this.condition = condition;
        this.action = action;
        this.target = state;
    }
}
