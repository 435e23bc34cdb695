package app.ixlelia.ui;

import base.VoidValue;
import functions.TwoArgFunction;
import layout.UiModifier;
import shared.UiHelpers;
import state.ComposeContext;
import state.ComposeUpdater;

public final class HandlerLambda implements TwoArgFunction {
    public final int value;
    public final UiModifier handler;
    public final int flags;

    /**
     * i2 is the flags. Bit 1 is added at call time.
     */
    public HandlerLambda(int i, int i2, UiModifier modifier) {
        this.value = i;
        this.handler = modifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int updatedFlags = ComposeUpdater.updateFlags(this.flags | 1);
        ComposeContext composer = (ComposeContext) obj;
        // PageIndicator takes value, then flags, then composer, then the modifier last.
        UiHelpers.PageIndicator(this.value, updatedFlags, composer, this.handler);
        return VoidValue.INSTANCE;
    }
}
