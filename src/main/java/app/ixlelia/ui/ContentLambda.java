/*
 * Compose content lambda with two shapes. Kind 0 renders IngredientsSection from a title and a
 * list. Kind 1 renders StatItem from an int and two strings. The constructor chosen fixes kind,
 * and invoke casts payload to List or String to match.
 */
package app.ixlelia.ui;

import java.util.List;

import base.VoidValue;
import app.ui.AppComposables;
import functions.TwoArgFunction;
import app.apply.ProfileUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements TwoArgFunction {
    public final int kind;
    /**
     * Kind 0 uses value as changed flags with the lowest bit forced on, so 4 becomes 5. Kind 1
     * uses it as StatItem's first data argument and passes a constant flag value instead.
     */
    public final int value;
    public final String title;
    public final Object payload;

    /**
     * The int argument comes second here but fills value, and the list fills payload.
     */
    public ContentLambda(String str, int i, List list) {
        this.kind = 0;
        this.title = str;
        this.payload = list;
        this.value = i;
    }

    /**
     * i2 is not stored. str2 goes into payload as the second string StatItem receives.
     */
    public ContentLambda(int i, int i2, String str, String str2) {
        this.kind = 1;
        this.value = i;
        this.title = str;
        this.payload = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj;
                AppComposables.IngredientsSection(title, (List) payload, composer, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                break;
            default:
                ((Integer) obj2).getClass();
                Composer composer2 = (Composer) obj;
                // The default branch handles every kind other than 0, although only kind 1 is ever
                // set by the constructors.
                ProfileUiKt.StatItem(value, title, (String) payload, composer2, RecomposeScopeImplKt.updateChangedFlags(439));
                break;
        }
        return VoidValue.INSTANCE;
    }
}
