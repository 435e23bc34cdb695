/*
 * Composable row content built from a title, subtitle and value. The constructor taking a
 * Function1 and a Modifier sets kind 1, and the one taking an ImageVector and a Function0 sets
 * kind 0. invoke reads kind to cast the two shared Object fields back to their types. It then
 * forwards everything, with a fixed int run through k0.d_2.U, to CalculatorScreens.InfoRow or
 * ProfileUiKt.InfoCard.
 */
package app.apply;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.calculator.ui.CalculatorScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemLambda
implements Function2 {
    public final Object iconOrCallback;
    public final String title;
    public final String subtitle;
    public final Object actionOrModifier;
    public final String value;
    public final int kind;

    /**
     * The changed argument is accepted but not stored; invoke supplies its own int.
     */
    public ItemLambda(String title, String subtitle, Function1 callback, String value, Modifier modifier, int changed) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.iconOrCallback = callback;
        this.value = value;
        this.actionOrModifier = modifier;
    }

    public ItemLambda(String title, String subtitle, String value, ImageVector icon, Function0 action, int changed) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.iconOrCallback = icon;
        this.actionOrModifier = action;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            // Kind 1 lands here because only kind 0 has its own case; the casts hold only for
            // objects built by the Function1 constructor.
            default: {
                Function1 callback = (Function1)this.iconOrCallback;
                Modifier modifier = (Modifier)this.actionOrModifier;
                // The second argument must be an Integer, or the cast below throws
                // ClassCastException; its value is otherwise unused.
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = k0.d_2.U(3079);
                CalculatorScreens.InfoRow(this.title, this.subtitle, callback, this.value, modifier, composer, n);
                break;
            }
            case 0: {
                ImageVector icon = (ImageVector)this.iconOrCallback;
                Function0 action = (Function0)this.actionOrModifier;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = k0.d_2.U(439);
                ProfileUiKt.InfoCard(this.title, this.subtitle, this.value, icon, action, composer, n);
            }
        }
        return Unit.INSTANCE;
    }
}
