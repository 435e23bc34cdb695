/*
 * State setter run as a Function0, where $r8$classId picks one of thirty fixed updates to the
 * captured MutableState. Depending on the branch, it writes true or false, flips a Boolean,
 * decrements an int read through ClassUtils.readInt, or clears a string to empty. Other branches
 * write "support", "delete_account" or "logout", toggle an index against -1, write null, or call
 * CalculatorScreens.setBooleanState with false. The state must hold the type the chosen branch
 * expects, since the toggling branches cast getValue() and throw on a mismatch or on null.
 */
package app.recipe.ui;

import app.apply.ProfileUiKt;
import app.calculator.ui.CalculatorScreens;
import app.util.ClassUtils;
import c7.ClickAction;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import o6.Unit;

import java.util.List;

public final class ResetFormAction implements Function0<kotlin.Unit> {
    public final int $r8$classId;
    public final MutableState $this_apply;

    /**
     * Any id above 28 falls into the default branch.
     */
    public ResetFormAction(int classId, MutableState state) {
        this.$r8$classId = classId;
        this.$this_apply = state;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.$r8$classId) {
            case 0:
                this.$this_apply.setValue(Boolean.TRUE);
                return Unit.a;
            case 1:
                this.$this_apply.setValue(Boolean.FALSE);
                return Unit.a;
            case 2:
                this.$this_apply.setValue(Boolean.FALSE);
                return Unit.a;
            case 3:
                this.$this_apply.setValue(Boolean.TRUE);
                return Unit.a;
            case 4:
                this.$this_apply.setValue(Boolean.FALSE);
                return Unit.a;
            case 5:
                this.$this_apply.setValue(Boolean.TRUE);
                return Unit.a;
            case 6:
                this.$this_apply.setValue(Boolean.TRUE);
                return Unit.a;
            case 7:
                // Decrements by one with no lower bound: 0 becomes -1, and Integer.MIN_VALUE wraps
                // to Integer.MAX_VALUE.
                this.$this_apply.setValue(Integer.valueOf(ClassUtils.readInt(this.$this_apply) - 1));
                return Unit.a;
            case 8:
                this.$this_apply.setValue(Boolean.TRUE);
                return Unit.a;
            case 9:
                this.$this_apply.setValue(Boolean.FALSE);
                return Unit.a;
            case 10:
                this.$this_apply.setValue("");
                return Unit.a;
            case 11:
                this.$this_apply.setValue("");
                return Unit.a;
            case 12:
                this.$this_apply.setValue("");
                return Unit.a;
            case 13: {
                List provinces = ProfileUiKt.getProvinces();
                this.$this_apply.setValue("support");
                return Unit.a;
            }
            case 14: {
                List provinces = ProfileUiKt.getProvinces();
                this.$this_apply.setValue("delete_account");
                return Unit.a;
            }
            case 15: {
                List provinces = ProfileUiKt.getProvinces();
                this.$this_apply.setValue("logout");
                return Unit.a;
            }
            case 16:
                this.$this_apply.setValue(Boolean.FALSE);
                return Unit.a;
            case 17:
                this.$this_apply.setValue(Boolean.TRUE);
                return Unit.a;
            case 18:
                // Unboxing throws NullPointerException if the state holds null.
                this.$this_apply.setValue(Boolean.valueOf(!((Boolean) this.$this_apply.getValue()).booleanValue()));
                return Unit.a;
            case 19:
                // Toggles index 0 against -1: 0 becomes -1, and any other value, such as 2 or -1,
                // becomes 0.
                this.$this_apply.setValue(((Number) this.$this_apply.getValue()).intValue() == 0 ? -1 : 0);
                return Unit.a;
            case 20:
                // Same toggle for 1: 1 becomes -1, and anything else becomes 1.
                this.$this_apply.setValue(((Number) this.$this_apply.getValue()).intValue() == 1 ? -1 : 1);
                return Unit.a;
            case 21:
                // Same toggle for 2: 2 becomes -1, and anything else becomes 2.
                this.$this_apply.setValue(((Number) this.$this_apply.getValue()).intValue() == 2 ? -1 : 2);
                return Unit.a;
            case 22:
                // After this runs, the branches that unbox getValue() fail on this same state
                // until a value is written again.
                this.$this_apply.setValue(null);
                return Unit.a;
            case 23:
                this.$this_apply.setValue(Boolean.FALSE);
                return Unit.a;
            case 24:
                this.$this_apply.setValue(Boolean.TRUE);
                return Unit.a;
            case 25:
                this.$this_apply.setValue(Boolean.valueOf(!((Boolean) this.$this_apply.getValue()).booleanValue()));
                return Unit.a;
            case 26:
                this.$this_apply.setValue(Boolean.valueOf(!((Boolean) this.$this_apply.getValue()).booleanValue()));
                return Unit.a;
            case 27:
                this.$this_apply.setValue(Boolean.FALSE);
                return Unit.a;
            case 28:
                // Case 28 and the default branch go through CalculatorScreens.setBooleanState
                // rather than setValue.
                CalculatorScreens.setBooleanState(this.$this_apply, false);
                return Unit.a;
            default:
                CalculatorScreens.setBooleanState(this.$this_apply, false);
                return Unit.a;
        }
    }
}
