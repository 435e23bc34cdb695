/*
 * Captured Compose lambda that redraws CommonUtilsKt.RecipeExploreScreen with the list, query,
 * filter and selection state and the callbacks it was built with. It holds seventeen final fields
 * and passes all of them unchanged, in declaration order, ahead of the Composer and a constant
 * changed-flags value. Adding a screen parameter means adding a field, a constructor argument and
 * the matching position in the call.
 */
package app.ixlelia.ui;

import java.util.List;
import java.util.Set;

import base.VoidValue;
import app.util.CommonUtilsKt;
import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecipeExploreLambda implements TwoArgFunction {
    public final List items;
    public final String query;
    public final OneArgFunction onQueryChange;
    public final String title;
    public final OneArgFunction onSelect;
    public final List filters;
    public final Set selectedIds;
    public final OneArgFunction onFilter;
    public final OneArgFunction onSort;
    public final NoArgFunction onBack;
    public final boolean loading;
    public final boolean empty;
    public final NoArgFunction onRefresh;
    public final NoArgFunction onOpen;
    public final boolean pinned;
    public final boolean visible;
    public final NoArgFunction onClear;

    /**
     * Each argument fills the same-named field. Several neighbours share a type (loading, empty,
     * pinned, visible; onRefresh, onOpen, onClear), so a swapped argument still compiles but
     * changes behaviour silently.
     */
    public RecipeExploreLambda(List items, String query, OneArgFunction onQueryChange, String title, OneArgFunction onSelect, List filters, Set selectedIds, OneArgFunction onFilter, OneArgFunction onSort, NoArgFunction onBack, boolean loading, boolean empty, NoArgFunction onRefresh, NoArgFunction onOpen, boolean pinned, boolean visible, NoArgFunction onClear, int i) {
        this.items = items;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.title = title;
        this.onSelect = onSelect;
        this.filters = filters;
        this.selectedIds = selectedIds;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onBack = onBack;
        this.loading = loading;
        this.empty = empty;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.pinned = pinned;
        this.visible = visible;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Always 1 before updating, whatever flags Compose passed in, so every stored value is
        // treated the same way on each call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Composer composer = (Composer) obj;
        // The screen's signature fixes the order; the Boolean and NoArgFunction runs in the middle
        // must stay in the same sequence as the parameters.
        CommonUtilsKt.RecipeExploreScreen(this.items, this.query, this.onQueryChange, this.title, this.onSelect, this.filters, this.selectedIds, this.onFilter, this.onSort, this.onBack, this.loading, this.empty, this.onRefresh, this.onOpen, this.pinned, this.visible, this.onClear, composer, updatedFlags);
        return VoidValue.INSTANCE;
    }
}
