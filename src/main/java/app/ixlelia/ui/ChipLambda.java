/*
 * Captured Compose content lambda that redraws a ChipButton with the icon, text, selected state
 * and click action it was built with. invoke recomputes the changed flags from the stored flags
 * and passes the mask through unchanged as the last argument.
 */
package app.ixlelia.ui;

import base.VoidValue;
import app.ui.AppComposables;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipLambda implements TwoArgFunction {
    public final ImageVector icon;
    public final String text;
    public final boolean selected;
    public final NoArgFunction onClick;
    public final int flags;
    public final int mask;

    public ChipLambda(ImageVector stringHolder, String str, boolean z, NoArgFunction onClick, int i, int i2) {
        this.icon = stringHolder;
        this.text = str;
        this.selected = z;
        this.onClick = onClick;
        // flags is the caller's changed-bits value captured at construction. mask is a separate
        // int that invoke forwards without change.
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before the update, for example flags 6 becomes 7 and flags 7
        // stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Composer composer = (Composer) obj;
        AppComposables.ChipButton(this.icon, this.text, this.selected, this.onClick, composer, updatedFlags, this.mask);
        return VoidValue.INSTANCE;
    }
}
