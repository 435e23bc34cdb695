/*
 * Runs one of three teardown actions when a() is called, chosen by the mode fixed at construction.
 * Mode 0 pushes optional flag and expanded values into a Wrapper. Mode 1 removes one key through
 * two collections. Any other mode saves or drops an entry's state in a holder map. The
 * four-argument constructor takes owner, onDispose, value and mode in that order, while the
 * three-argument one fixes mode 0 and stores its Boolean, Wrapper and Boolean into owner, value
 * and onDispose.
 */
package app.ixlelia.ui;

import app.Wrapper;
import app.ui.AppComposables;

import java.util.Map;

public final class CleanupRunnable implements k0.f0 {
    public final int mode;
    public final Object value;
    public final Object owner;
    public final Object onDispose;

    public CleanupRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.owner = obj;
        this.onDispose = obj2;
        this.value = obj3;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                Wrapper wrapper = (Wrapper) this.value;
                Boolean bool = (Boolean) this.owner;
                // Each Boolean is applied only when both it and the wrapper are non-null, so a
                // null leaves that setting untouched.
                if (bool != null && wrapper != null) {
                    wrapper.setFlag(bool);
                }
                Boolean bool2 = (Boolean) this.onDispose;
                if (bool2 != null && wrapper != null) {
                    boolean expanded = bool2.booleanValue();
                    ((AppComposables) wrapper.target).setExpanded(expanded);
                }
                return;
            case 1:
                u0.o_2 entries = (u0.o_2) this.owner;
                Object value = this.onDispose;
                // The same onDispose object is the argument to remove on owner and then to c.g on
                // value.
                entries.remove(value);
                ((m.l_2) this.value).c.g(value);
                return;
            default:
                t0.f_2 entry = (t0.f_2) this.owner;
                t0.g_2 holder = (t0.g_2) this.onDispose;
                Map map = holder.a;
                Object obj = entry.a;
                // Keep the saved state only when the entry asks for it and has something to keep.
                if (entry.b) {
                    Map saved = entry.c.c();
                    if (saved.isEmpty()) {
                        map.remove(obj);
                    } else {
                        map.put(obj, saved);
                    }
                }
                // value is removed from holder.b whether or not entry.b is set.
                holder.b.remove(this.value);
                return;
        }
    }

    public CleanupRunnable(Boolean bool, Wrapper wrapper, Boolean bool2) {
        this.mode = 0;
        this.owner = bool;
        this.value = wrapper;
        this.onDispose = bool2;
    }
}
