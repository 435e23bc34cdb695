/*
 * Compose content lambda with two shapes. Kind 0 renders a PostSummaryCard from a summary, a flag,
 * two actions and a Modifier. Kind 1 renders a LabeledIconItem from an icon, two strings, a
 * Modifier and a flag. The generic first, second and third slots are cast per kind, so the
 * constructor that set kind decides their types.
 */
package app.ixlelia.ui;

import com.teltevex.ixlelia.data.model.IxleliaPostSummary;

import base.VoidValue;
import app.ui.AppComposables;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import shared.UiHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SummaryLambda implements TwoArgFunction {
    public final int kind;
    public final Object first;
    /**
     * Passed straight through in both kinds, but in different positions: second for the card,
     * after the Modifier for the icon item.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Modifier handler;
    /**
     * Kind 0 treats this as changed flags and forces the lowest bit, so 2 becomes 3. Kind 1 passes
     * it unmodified as the final argument and uses a constant for the changed flags.
     */
    public final int flags;

    public SummaryLambda(IxleliaPostSummary summary, boolean flag, NoArgFunction onOpen, NoArgFunction onShare, Modifier handler, int flags) {
        this.kind = 0;
        this.first = summary;
        this.flag = flag;
        this.second = onOpen;
        this.third = onShare;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj;
                // The two actions are passed in slot order, second then third, so constructor
                // order decides which one the card gets first.
                UiHelpers.PostSummaryCard((IxleliaPostSummary) this.first, this.flag, (NoArgFunction) this.second, (NoArgFunction) this.third, this.handler, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                Composer composer2 = (Composer) obj;
                AppComposables.LabeledIconItem((ImageVector) this.first, (String) this.second, (String) this.third, this.handler, this.flag, composer2, RecomposeScopeImplKt.updateChangedFlags(55), this.flags);
                break;
        }
        return VoidValue.INSTANCE;
    }

    /**
     * i is not stored. Icon, title and subtitle fill first, second and third in the order
     * LabeledIconItem reads them.
     */
    public SummaryLambda(ImageVector icon, String title, String subtitle, Modifier handler, boolean flag, int i, int flags) {
        this.kind = 1;
        this.first = icon;
        this.second = title;
        this.third = subtitle;
        this.handler = handler;
        this.flag = flag;
        this.flags = flags;
    }
}
