package app.ixlelia.ui;

import app.common.Coroutines;
import app.prefs.AppDispatchers;

/**
 * Two suspending bodies share this class. Mode 0 empties a text state when clearOnStart is true.
 * Mode 1 passes clearOnStart as a value, together with AppDispatchers.flagKey, to the receiver it
 * is started with.
 */
public final class ResetInputCoroutine extends u6.i_2 implements c7.n_2 {
    public final int mode;
    public final boolean clearOnStart;
    public Object target;

    public ResetInputCoroutine(boolean z, k0.x0_2 mutableState, s6.d_2 continuation) {
        super(2, continuation);
        this.mode = 0;
        this.clearOnStart = z;
        this.target = mutableState;
    }

    /**
     * Mode 1 has no target until create stores the receiver in it, which is why target is not
     * final.
     */
    @Override
    public final s6.d_2 create(Object obj, s6.d_2 continuation) {
        switch (this.mode) {
            case 0:
                k0.x0_2 mutableState = (k0.x0_2) this.target;
                return new ResetInputCoroutine(this.clearOnStart, mutableState, continuation);
            default:
                ResetInputCoroutine resetInputCoroutine = new ResetInputCoroutine(this.clearOnStart, continuation);
                resetInputCoroutine.target = obj;
                return resetInputCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // A fresh instance is built and its body run at once. The body has no suspension
                // point, so the result is always Unit.
                ResetInputCoroutine resetInputCoroutine = (ResetInputCoroutine) create((x9.w_2) obj, (s6.d_2) obj2);
                o6.a0_2 unit = o6.a0_2.a;
                resetInputCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ResetInputCoroutine resetInputCoroutine2 = (ResetInputCoroutine) create((m3.b_2) obj, (s6.d_2) obj2);
                o6.a0_2 unit2 = o6.a0_2.a;
                resetInputCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        o6.a0_2 unit = o6.a0_2.a;
        boolean z = this.clearOnStart;
        switch (i) {
            case 0:
                t6.a_2 coroutineSuspended = t6.a_2.COROUTINE_SUSPENDED;
                Coroutines.checkResult(obj);
                // When clearOnStart is false the state keeps its current text.
                if (z) {
                    ((k0.x0_2) this.target).setValue("");
                }
                return unit;
            default:
                t6.a_2 coroutineSuspended2 = t6.a_2.COROUTINE_SUSPENDED;
                Coroutines.checkResult(obj);
                ((m3.b_2) this.target).e(AppDispatchers.flagKey, z);
                return unit;
        }
    }

    /**
     * Leaves target unset; create fills it for each run.
     */
    public ResetInputCoroutine(boolean z, s6.d_2 continuation) {
        super(2, continuation);
        this.mode = 1;
        this.clearOnStart = z;
    }
}
