/*
 * Supplies the content of a LazyColumn by adding six items in a fixed order: the header, the
 * ingredient editor, and then the servings, total weight, ratio and density sections. It holds no
 * state of its own; each item forwards constructor values and MutableState holders to its section,
 * which reads and writes them.
 */
package app.calculator.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.teltevex.ixlelia.data.model.CalcIngredientInput

/**
 * ratio, density, servings and totalWeight are captured at construction, so showing a changed
 * value needs a new instance, while the MutableState fields can change without one.
 */
internal class LazyColumnContentLambda(
    private val ratio: Double,
    private val focusManager: FocusManager,
    private val density: Double?,
    private val servings: Int?,
    private val totalWeight: Long?,
    private val ingredients: List<CalcIngredientInput>,
    private val titleState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val unitState: MutableState<String>,
    private val quantityState: MutableState<String>,
    private val notesState: MutableState<String>,
    private val categoryState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val stockState: MutableState<String>,
    private val supplierState: MutableState<String>,
    private val weightState: MutableState<String>,
    private val densityState: MutableState<String>,
    private val costState: MutableState<String>,
    private val yieldState: MutableState<String>,
    private val servingsState: MutableState<String>,
    private val totalWeightState: MutableState<String>,
    private val ratioState: MutableState<String>,
    private val densityFieldState: MutableState<String>,
    private val colors: IxleliaColorScheme,
    private val keyboardController: SoftwareKeyboardController?,
    private val settings: SettingsRepository,
    private val isCompact: Boolean,
    private val loading: Boolean,
    private val isEditable: Boolean,
) : (LazyListScope) -> Unit {
    /**
     * Because the class is a function type, an instance can be passed directly as LazyColumn
     * content. invoke only registers items, and each item composes when it scrolls into view.
     */
    override fun invoke(`$this$LazyColumn`: LazyListScope) {
        // The items have no keys, so each is identified by its position, and inserting or
        // reordering items changes which one each position refers to.
        `$this$LazyColumn`.item {
            CalculatorHeader(titleState, isCompact)
        }

        // The editor receives twelve ingredient-field holders along with loading and isEditable.
        // densityState goes here, while densityFieldState goes to the last section.
        `$this$LazyColumn`.item {
            IngredientsEditor(
                focusManager,
                ingredients,
                nameState,
                unitState,
                quantityState,
                notesState,
                categoryState,
                priceState,
                stockState,
                supplierState,
                weightState,
                densityState,
                costState,
                yieldState,
                colors,
                keyboardController,
                settings,
                loading,
                isCompact,
                isEditable,
            )
        }

        `$this$LazyColumn`.item {
            ServingsSection(servings, isCompact, focusManager, keyboardController, servingsState)
        }

        `$this$LazyColumn`.item {
            TotalWeightSection(settings, totalWeight, isCompact, totalWeightState)
        }

        `$this$LazyColumn`.item {
            RatioSection(settings, ratio, isCompact, ratioState)
        }

        `$this$LazyColumn`.item {
            DensitySection(settings, density, isCompact, densityFieldState)
        }
    }
}
