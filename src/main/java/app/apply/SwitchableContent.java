/*
 * Composable content that draws one of two screens, chosen by kind, which the constructor sets.
 * One constructor takes an IxleliaUiState and an IxleliaViewModel; the other takes a boolean and
 * two callbacks. invoke casts the shared fields back to the types that constructor stored. It then
 * runs the fixed int for that branch through k0.d_2.U and passes it on with the composer.
 */
package app.apply;

import viewmodel.IxleliaViewModel;
import androidx.compose.runtime.Composer;
import app.ixlelia.screen.IxleliaScreen;
import app.ixlelia.viewmodel.IxleliaUiState;
import app.ui.AppComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1 draws IxleliaScreen.Content and kind 0 draws AppComposables.PlanSelectionSheet. The two
 * Object fields are cast according to kind.
 */
public final class SwitchableContent
implements Function2 {
    public final Object stateOrAction;
    public final boolean flag;
    public final Object modelOrCallback;
    public final int kind;

    /**
     * changed is not stored, here or in the other constructor.
     */
    public SwitchableContent(IxleliaUiState state, boolean flag, IxleliaViewModel viewModel, int changed) {
        this.kind = 1;
        this.stateOrAction = state;
        this.flag = flag;
        this.modelOrCallback = viewModel;
    }

    public SwitchableContent(boolean flag, Function0 action, Function1 callback, int changed) {
        this.kind = 0;
        this.flag = flag;
        this.stateOrAction = action;
        this.modelOrCallback = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            // Only case 0 is listed, so kind 1 takes this default branch; the casts hold only for
            // objects built by the IxleliaUiState constructor.
            default: {
                IxleliaUiState state = (IxleliaUiState)this.stateOrAction;
                IxleliaViewModel viewModel = (IxleliaViewModel)this.modelOrCallback;
                // The Integer argument is checked by the cast only; its value is dropped.
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = k0.d_2.U(521);
                IxleliaScreen.Content(state, this.flag, viewModel, composer, n);
                break;
            }
            case 0: {
                Function0 action = (Function0)this.stateOrAction;
                Function1 callback = (Function1)this.modelOrCallback;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int n = k0.d_2.U(1);
                AppComposables.PlanSelectionSheet(this.flag, action, callback, composer, n);
            }
        }
        return Unit.INSTANCE;
    }
}
