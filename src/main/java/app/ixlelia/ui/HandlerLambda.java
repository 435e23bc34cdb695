/*
 * Captured Compose lambda that redraws UiHelpers.PageIndicator with a stored int, changed flags
 * and Modifier. Flags get their lowest bit forced on before being updated.
 */
package app.ixlelia.ui;

import base.VoidValue;
import functions.TwoArgFunction;
import androidx.compose.ui.Modifier;
import shared.UiHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HandlerLambda implements TwoArgFunction {
    public final int value;
    public final Modifier handler;
    public final int flags;

    /**
     * The argument order differs from field order: i goes to value, i2 to flags, and the modifier
     * comes last.
     */
    public HandlerLambda(int i, int i2, Modifier modifier) {
        this.value = i;
        this.handler = modifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Composer composer = (Composer) obj;
        // PageIndicator takes the flags before the composer and the modifier last, unlike most
        // calls here.
        UiHelpers.PageIndicator(this.value, updatedFlags, composer, this.handler);
        return VoidValue.INSTANCE;
    }
}
