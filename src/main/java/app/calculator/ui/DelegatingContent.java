/*
 * One content lambda class serves two row types, chosen by kind: kind 0 draws a hub tool card and
 * any other kind draws an ingredient row. The payload and extra fields are untyped, and their
 * runtime types must match the kind, because invoke casts them before it forwards them with flag,
 * onClick and the composer. Nothing is checked at construction, so a mismatch only surfaces as a
 * ClassCastException when the content is first invoked.
 */
package app.calculator.ui;

import com.teltevex.ixlelia.data.model.CalcIngredientInput;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingContent implements Function2 {
    public final int kind;
    public final Object payload;
    public final boolean flag;
    public final Function0 onClick;
    public final Object extra;

    /**
     * kind is the last argument. Callers must pair it with a payload and an extra of the matching
     * types.
     */
    public DelegatingContent(Object payload, boolean flag, Function0 onClick, Object extra, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
        this.onClick = onClick;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        switch (this.kind) {
            // Kind 0 needs a HubToolItem payload and a androidx.compose.ui.Modifier extra. Any other type throws
            // ClassCastException.
            case 0: {
                HubToolItem item = (HubToolItem) this.payload;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object1).intValue();
                // The changed mask is built from the constant 1, not from the incoming integer,
                // which is unboxed and then dropped.
                int changed = k0.d_2.U(1);
                ProductsScreenKt.HubToolCard(item, this.flag, this.onClick, modifier, composer, changed);
                break;
            }
            // Any non-zero kind needs a CalcIngredientInput payload and a kotlin.jvm.functions.Function0 extra, used as
            // the second action.
            default: {
                CalcIngredientInput ingredient = (CalcIngredientInput) this.payload;
                // For ingredient rows the stored onClick is the primary action and the extra, cast
                // to Function0, is the secondary one.
                Function0 onClick = this.onClick;
                Function0 onSecondary = (Function0) extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                ((Integer) object1).intValue();
                int changed = k0.d_2.U(1);
                ProductFormKt.IngredientRow(ingredient, flag, onClick, onSecondary, composer, changed);
                break;
            }
        }
        return o6.a0_2.a;
    }
}
