/*
 * Composable row content that forwards a title, a subtitle and two more values to one of three
 * drawing functions. The ImageVector-and-Function0 constructor sets kind 2, which the switch
 * handles in its default branch with ProfileUiKt.MenuItem. The other constructor takes kind from
 * its caller: 1 gives AppComposables.StepSummaryRow and 0 gives AppComposables.DetailRow. The two
 * Object fields are cast back according to kind.
 */
package app.apply;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import app.ixlelia.ui2.IxleliaColorScheme;
import app.ui.AppComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TripleActionContent
implements Function2 {
    public final Object colorsOrAction;
    public final String title;
    public final Object iconOrDetail;
    public final String subtitle;
    public final int kind;

    public TripleActionContent(ImageVector icon, String title, String subtitle, Function0 action, int changed) {
        this.kind = 2;
        this.iconOrDetail = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.colorsOrAction = action;
    }

    /**
     * kind must be 0 or 1 here; any other value reaches the default branch, whose ImageVector cast
     * throws ClassCastException on the String detail.
     */
    public TripleActionContent(String title, String subtitle, String detail, IxleliaColorScheme colorScheme, int changed, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.iconOrDetail = detail;
        this.colorsOrAction = colorScheme;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            // Kind 2 arrives here only because it has no case of its own.
            default: {
                ImageVector icon = (ImageVector)this.iconOrDetail;
                Function0 action = (Function0)this.colorsOrAction;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = k0.d_2.U(49);
                ProfileUiKt.MenuItem(icon, this.title, this.subtitle, action, composer, n);
                break;
            }
            case 1: {
                String detail = (String)this.iconOrDetail;
                IxleliaColorScheme colorScheme = (IxleliaColorScheme)this.colorsOrAction;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = k0.d_2.U(439);
                AppComposables.StepSummaryRow(this.title, this.subtitle, detail, colorScheme, composer, n);
                break;
            }
            // Cases 1 and 0 differ only in the function they call, and both pass the same fixed
            // int through k0.d_2.U.
            case 0: {
                String detail = (String)this.iconOrDetail;
                IxleliaColorScheme colorScheme = (IxleliaColorScheme)this.colorsOrAction;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = k0.d_2.U(439);
                AppComposables.DetailRow(this.title, this.subtitle, detail, colorScheme, composer, n);
            }
        }
        return Unit.INSTANCE;
    }
}
