/*
 * Builds the ingredient form screen body as a lambda over the scaffold padding. The rows come from
 * IngredientFormItems, and its result is remembered with every parameter as a key, so it is
 * rebuilt only when one of those inputs changes. The keys are the MutableState holders themselves,
 * not their text, so typing into a field does not rebuild the rows. The LazyColumn applies the
 * scaffold padding and marks it consumed, so imePadding adds only the part of the keyboard inset
 * that this padding does not already cover.
 */
package app.calculator.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import b1.g_2
import app.ixlelia.ui2.AppColorScheme
import v1.i2_2

/**
 * Screen body for the ingredient form: a lazy column of the form items inside the scaffold padding.
 */
@OptIn(ExperimentalLayoutApi::class)
fun IngredientFormContent(
    markup: Double,
    viewModel: g_2,
    markupDefault: Double?,
    decimals: Int?,
    costCentsDefault: Long?,
    presetList: List<*>,
    labelState: MutableState<String>,
    quantityState: MutableState<String>,
    unitState: MutableState<String>,
    costState: MutableState<String>,
    notesState: MutableState<String>,
    priceState: MutableState<String>,
    wasteState: MutableState<String>,
    laborState: MutableState<String>,
    overheadState: MutableState<String>,
    packagingState: MutableState<String>,
    deliveryState: MutableState<String>,
    discountState: MutableState<String>,
    taxState: MutableState<String>,
    baseCostState: MutableState<String>,
    pricePerUnitState: MutableState<String>,
    unitCostState: MutableState<String>,
    marginState: MutableState<String>,
    focusState: AppColorScheme,
    keyboardController: i2_2,
    ingredient: CalculationResult,
    enabled: Boolean,
    showPresets: Boolean,
    showUnits: Boolean,
): @Composable (PaddingValues) -> Unit = { padding ->
    val items = remember(
        labelState, enabled, focusState, showPresets, showUnits, presetList, ingredient, viewModel,
        keyboardController, quantityState, unitState, costState, notesState, priceState, wasteState,
        laborState, overheadState, packagingState, deliveryState, discountState, taxState, baseCostState,
        decimals, pricePerUnitState, costCentsDefault, unitCostState, markup, marginState, markupDefault
    ) {
        // Arguments are positional and their order differs from the key list: taxState is passed
        // right after labelState. Any change must therefore follow IngredientFormItems' parameter
        // list exactly. remember compares keys with equals, so a new presetList with equal
        // elements does not cause a rebuild.
        IngredientFormItems(
            markup, viewModel, markupDefault, decimals, costCentsDefault, presetList, labelState, taxState,
            quantityState, unitState, costState, notesState, priceState, wasteState, laborState, overheadState,
            packagingState, deliveryState, discountState, baseCostState, pricePerUnitState, unitCostState,
            marginState, focusState, keyboardController, ingredient, enabled, showPresets, showUnits
        )
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .consumeWindowInsets(padding)
            .imePadding(),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = items
    )
}
