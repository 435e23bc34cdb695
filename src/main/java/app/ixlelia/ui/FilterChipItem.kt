/*
 * Adds the filter chips to a lazy list as one list item per chip and reports each tap through a
 * callback with a fixed value.
 */
package app.ixlelia.ui

import androidx.compose.foundation.lazy.LazyListScope

internal fun LazyListScope.categoryFilterItems(
    category: String?,
    onCategoryChange: (String?) -> Unit,
) {
    item {
        // A null or blank category both mark "Todas", and tapping it reports null.
        CategoryChip("Todas", category.isNullOrBlank(), { onCategoryChange(null) }, null)
    }
    item {
        CategoryChip("Dulces", category == "dulce", { onCategoryChange("dulce") }, null)
    }
    item {
        CategoryChip("Saladas", category == "salado", { onCategoryChange("salado") }, null)
    }
}

internal fun LazyListScope.allFilterItem(
    selectedValue: String?,
    onSelect: (String?) -> Unit,
) {
    item {
        // Only a null value marks this chip.
        CategoryChip("Todas", selectedValue == null, { onSelect(null) }, null)
    }
}
