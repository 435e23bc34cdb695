/*
 * One Compose content lambda class serving six different composables, chosen by kind. invoke
 * receives the Composer and the changed-flags Integer, casts the three generic slots to the types
 * that kind expects, and calls the matching composable. The slot order differs per kind, so the
 * constructor that set kind also decides which slot holds which value. Every branch returns
 * VoidValue.INSTANCE.
 */
package app.ixlelia.ui;

import com.teltevex.ixlelia.data.model.AppUpdateInfo;

import java.util.List;

import base.VoidValue;
import app.calculator.ui.CalculatorScreens;
import app.calculator.ui.FixedExpenseItem;
import app.ui.AppComposables;
import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.apply.ProfileUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ixlelia.ui2.IxleliaColorScheme;
import update.UpdateDialogs;

public final class BranchLambda implements TwoArgFunction {
    /**
     * 0 LabeledIcon, 1 DropdownField, 2 IconBadge, 3 TitledValue, 4 UpdateDialog; any other value
     * falls to FixedExpenseRow in the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind at 1 whatever i is, and stores options in first and label in second. invoke
     * passes them as (second, first, third), so DropdownField still gets label, then options, then
     * onSelect.
     */
    public BranchLambda(int i, OneArgFunction onSelect, String label, List options) {
        this.kind = 1;
        this.second = label;
        this.first = options;
        this.third = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj;
                // Each branch passes a fixed literal to updateChangedFlags rather than the
                // incoming Integer, so the caller's changed bits never reach the composable.
                AppComposables.LabeledIcon((ImageVector) this.first, (String) this.second, (String) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            case 1:
                ((Integer) obj2).getClass();
                Composer composer2 = (Composer) obj;
                ProfileUiKt.DropdownField((String) this.second, (List) this.first, (kotlin.jvm.functions.Function1) this.third, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                ((Integer) obj2).getClass();
                Composer composer3 = (Composer) obj;
                AppComposables.IconBadge((ImageVector) this.first, (String) this.second, (IxleliaColorScheme) this.third, composer3, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            case 3:
                ((Integer) obj2).getClass();
                Composer composer4 = (Composer) obj;
                AppComposables.TitledValue((String) this.second, (String) this.third, (IxleliaColorScheme) this.first, composer4, RecomposeScopeImplKt.updateChangedFlags(55));
                break;
            case 4:
                ((Integer) obj2).getClass();
                Composer composer5 = (Composer) obj;
                UpdateDialogs.UpdateDialog((AppUpdateInfo) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                ((Integer) obj2).getClass();
                Composer composer6 = (Composer) obj;
                CalculatorScreens.FixedExpenseRow((FixedExpenseItem) this.first, (NoArgFunction) this.second, (NoArgFunction) this.third, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return VoidValue.INSTANCE;
    }

    /**
     * Fixes kind at 3 and stores the colour scheme in first. TitledValue takes it last, so invoke
     * passes (second, third, first).
     */
    public BranchLambda(int i, String label, String value, IxleliaColorScheme scheme) {
        this.kind = 3;
        this.second = label;
        this.third = value;
        this.first = scheme;
    }

    /**
     * Generic form: the fifth argument becomes kind and the three objects fill first, second and
     * third in order. The caller must supply objects whose types match that kind's casts, or
     * invoke fails with ClassCastException.
     */
    public BranchLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
