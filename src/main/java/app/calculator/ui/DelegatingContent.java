package app.calculator.ui;

import com.teltevex.ixlelia.data.model.CalcIngredientInput;

/**
 * One class for two row types. kind selects how payload and extra are cast.
 */
public final class DelegatingContent implements c7.n_2 {
    public final int kind;
    public final Object payload;
    public final boolean flag;
    public final c7.a_2 onClick;
    public final Object extra;

    /**
     * kind is the last constructor argument but the first field. flags is accepted and not stored.
     */
    public DelegatingContent(Object payload, boolean flag, c7.a_2 onClick, Object extra, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
        this.onClick = onClick;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        switch (this.kind) {
            // Kind 0 needs a HubToolItem payload and a w0.q_2 extra. Any other type throws
            // ClassCastException.
            case 0: {
                HubToolItem item = (HubToolItem) this.payload;
                w0.q_2 modifier = (w0.q_2) extra;
                k0.p_2 composer = (k0.p_2) object;
                ((Integer) object1).intValue();
                int changed = k0.d_2.U(1);
                ProductsScreenKt.HubToolCard(item, this.flag, this.onClick, modifier, composer, changed);
                break;
            }
            // Any non-zero kind needs a CalcIngredientInput payload and a c7.a_2 extra, used as
            // the second action.
            default: {
                CalcIngredientInput ingredient = (CalcIngredientInput) this.payload;
                c7.a_2 onClick = this.onClick;
                c7.a_2 onSecondary = (c7.a_2) extra;
                k0.p_2 composer = (k0.p_2) object;
                ((Integer) object1).intValue();
                int changed = k0.d_2.U(1);
                ProductFormKt.IngredientRow(ingredient, flag, onClick, onSecondary, composer, changed);
                break;
            }
        }
        return o6.a0_2.a;
    }
}
