/*
 * Captured Compose lambda that redraws ProductEditorScreen with the state and callbacks it was
 * constructed with. It holds nineteen final fields. invoke forwards eighteen of them unchanged and
 * in declaration order, followed by the Composer and a flags value derived from the nineteenth.
 * Any new parameter of ProductEditorScreen needs a matching field, constructor argument and
 * position in the call.
 */
package app.ixlelia.ui;

import com.teltevex.ixlelia.data.model.IxleliaUserProduct;

import java.util.List;
import java.util.Set;

import base.VoidValue;
import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import shared.UiHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemLambda implements TwoArgFunction {
    public final String name;
    public final OneArgFunction onNameChanged;
    public final List items;
    public final Set selectedIds;
    public final OneArgFunction onSelect;
    public final OneArgFunction onRemove;
    public final NoArgFunction onSave;
    public final OneArgFunction onPrice;
    public final NoArgFunction onCancel;
    public final IxleliaUserProduct product;
    public final OneArgFunction onUnit;
    public final boolean enabled;
    public final boolean confirmed;
    public final NoArgFunction onDelete;
    public final NoArgFunction onBack;
    public final OneArgFunction onSearch;
    public final List options;
    public final String label;
    public final int flags;

    /**
     * Arguments map one-to-one onto same-named fields in the same order. Reordering them here
     * without changing callers would silently swap same-typed values, such as the several
     * OneArgFunction or NoArgFunction callbacks.
     */
    public ItemLambda(String name, OneArgFunction onNameChanged, List items, Set selectedIds, OneArgFunction onSelect, OneArgFunction onRemove, NoArgFunction onSave, OneArgFunction onPrice, NoArgFunction onCancel, IxleliaUserProduct product, OneArgFunction onUnit, boolean enabled, boolean confirmed, NoArgFunction onDelete, NoArgFunction onBack, OneArgFunction onSearch, List options, String label, int flags) {
        this.name = name;
        this.onNameChanged = onNameChanged;
        this.items = items;
        this.selectedIds = selectedIds;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onSave = onSave;
        this.onPrice = onPrice;
        this.onCancel = onCancel;
        this.product = product;
        this.onUnit = onUnit;
        this.enabled = enabled;
        this.confirmed = confirmed;
        this.onDelete = onDelete;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.options = options;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The lowest bit of the stored flags is forced on before the update, for example 0 becomes
        // 1 and 10 becomes 11. Only this derived value, not the raw field, reaches the composable.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Composer composer = (Composer) obj;
        // The position of each argument is all that matches it to its parameter. Several
        // neighbours share a type, such as onSave and onCancel, or enabled and confirmed, so a
        // swap still compiles.
        UiHelpers.ProductEditorScreen(
            this.name,
            this.onNameChanged,
            this.items,
            this.selectedIds,
            this.onSelect,
            this.onRemove,
            this.onSave,
            this.onPrice,
            this.onCancel,
            this.product,
            this.onUnit,
            this.enabled,
            this.confirmed,
            this.onDelete,
            this.onBack,
            this.onSearch,
            this.options,
            this.label,
            composer,
            updatedFlags
        );
        return VoidValue.INSTANCE;
    }
}
