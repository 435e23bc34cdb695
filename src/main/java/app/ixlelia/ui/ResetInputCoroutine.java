/*
 * A coroutine body with two behaviours, selected by which constructor is used. The three-argument
 * constructor sets mode 0 and keeps a MutableState; when clearOnStart is true, a run sets that
 * state to an empty string. The two-argument constructor sets mode 1, and each run writes
 * clearOnStart under AppDispatchers.flagKey into the MutablePreferences passed as the first
 * argument. invoke() builds a fresh copy through create() and runs invokeSuspend on it directly
 * with the Unit value.
 */
package app.ixlelia.ui;

import app.common.Coroutines;
import app.prefs.AppDispatchers;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;

public final class ResetInputCoroutine extends u6.i_2 implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * In mode 0 this decides whether the text state is cleared. In mode 1 it is the value written
     * to the preference.
     */
    public final boolean clearOnStart;
    /**
     * Holds the MutableState in mode 0 and the MutablePreferences to update in mode 1. In mode 1
     * it is set only after construction, by create().
     */
    public Object target;

    public ResetInputCoroutine(boolean z, androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.clearOnStart = z;
        this.target = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.target;
                return new ResetInputCoroutine(this.clearOnStart, mutableState, continuation);
            default:
                // In mode 1 the preferences object arrives as create()'s first argument and
                // becomes the copy's target. Mode 0 carries its own state over and ignores that
                // argument.
                ResetInputCoroutine resetInputCoroutine = new ResetInputCoroutine(this.clearOnStart, continuation);
                resetInputCoroutine.target = obj;
                return resetInputCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The first argument is cast to CoroutineScope only to pass it to create(), which
                // in mode 0 does not use it.
                ResetInputCoroutine resetInputCoroutine = (ResetInputCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = o6.a0_2.a;
                resetInputCoroutine.invokeSuspend(unit);
                return unit;
            default:
                ResetInputCoroutine resetInputCoroutine2 = (ResetInputCoroutine) create((MutablePreferences) obj, (Continuation) obj2);
                Unit unit2 = o6.a0_2.a;
                resetInputCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Unit unit = o6.a0_2.a;
        boolean z = this.clearOnStart;
        switch (i) {
            case 0:
                Object coroutineSuspended = t6.a_2.COROUTINE_SUSPENDED;
                // Both modes call Coroutines.checkResult on the resume value before doing any
                // work, and neither suspends, so each returns Unit directly.
                Coroutines.checkResult(obj);
                // When clearOnStart is false, mode 0 does nothing beyond that check.
                if (z) {
                    ((androidx.compose.runtime.MutableState) this.target).setValue("");
                }
                return unit;
            default:
                Object coroutineSuspended2 = t6.a_2.COROUTINE_SUSPENDED;
                Coroutines.checkResult(obj);
                ((MutablePreferences) this.target).set(AppDispatchers.flagKey, z);
                return unit;
        }
    }

    public ResetInputCoroutine(boolean z, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.clearOnStart = z;
    }
}
