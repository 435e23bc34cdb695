/*
 * Effect that sets the stored View's keep-screen-on flag to the stored boolean when performed.
 */
package app.ixlelia.ui;

import android.view.View;

import state.Effect;

public final class KeepScreenOnAction implements Effect {
    public final View view;
    public final boolean keepOn;

    public KeepScreenOnAction(View view, boolean z) {
        this.view = view;
        this.keepOn = z;
    }

    @Override
    public final void perform() {
        this.view.setKeepScreenOn(this.keepOn);
    }
}
