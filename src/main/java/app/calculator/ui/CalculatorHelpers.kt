/*
 * Gives the calculator's composables and Java callers alternative names and ready-made pieces.
 * Type aliases and extension getters rename models and HubToolItem fields without copying them.
 * The hub card's stats, icon, badge and tag read those fields, and EditableField is the shared
 * text field with a suggestion menu that TitleField configures. The handler classes write typed
 * text or preset values into MutableStates. The objects at the end hold composable lambdas, cast
 * once by composed to (Composer, Int) -> Unit, so callers that hold a Composer can run them
 * directly.
 */
package app.calculator.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme
import kotlinx.serialization.KSerializer
import theme.AppColors

/*
 * Small names the calculator's compiled pieces use: aliases of the models they read, the hub
 * card's parts, the editable fields and the holders the Java replays reach.
 */

typealias ExpenseItem = FixedExpenseItem

/**
 * Hub code calls the tool model CalculatorItem, and the icon, badge and tag below take it under
 * that name.
 */
typealias CalculatorItem = HubToolItem

/**
 * CalculatorState is the colour scheme type, so TitleField's calculator argument is an
 * IxleliaColorScheme.
 */
typealias CalculatorState = IxleliaColorScheme

/** The business calculators of the hub. */
val CalculatorItems: List<HubToolItem> get() = hubTools

/**
 * These getters only rename stored fields. The primary, secondary and tertiary pairs are the left
 * callout, the centre value and the right callout, matching HubToolStats' three figures in that
 * order.
 */
val HubToolItem.accentColor: Color get() = iconTint
val HubToolItem.iconBackground: Color get() = iconBg
val HubToolItem.tagBackground: Color get() = actionChipBg
val HubToolItem.accent: Color get() = dotColor
val HubToolItem.primaryLabel: String get() = leftCalloutLabel
val HubToolItem.primaryValue: String get() = leftCalloutValue
val HubToolItem.secondaryLabel: String get() = centerTopLabel
val HubToolItem.secondaryValue: String get() = centerMainValue
val HubToolItem.tertiaryLabel: String get() = rightCalloutLabel
val HubToolItem.tertiaryValue: String get() = rightCalloutValue

/** The three example figures of a hub tool: left callout, centre value and right callout. */
@Composable
fun HubToolStats(
    primaryLabel: String,
    primaryValue: String,
    secondaryLabel: String,
    secondaryValue: String,
    tertiaryLabel: String,
    tertiaryValue: String,
) {
    // SpaceBetween puts the three figures at the row's start, centre and end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the value colour differs between the three figures: 85% white on the left, full
        // white in the centre and green on the right.
        HubStat(primaryLabel, primaryValue, Color.White.copy(alpha = 0.85f))
        HubStat(secondaryLabel, secondaryValue, Color.White)
        HubStat(tertiaryLabel, tertiaryValue, Color(0xFF6EE7B7))
    }
}

/**
 * Each figure centres a small label at 55% white over its bold value.
 */
@Composable
private fun HubStat(label: String, value: String, valueColor: Color) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(label, color = Color.White.copy(alpha = 0.55f), fontSize = 10.5.sp)
        Text(value, color = valueColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Fills whatever size the caller gives it and centres the drawing that CardContentLambda(item, 0)
 * builds. That drawing is invoked immediately.
 */
@Composable
fun CalculatorIcon(item: CalculatorItem) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CardContentLambda(item, 0)()
    }
}

/**
 * The PRO text takes the tool's dot colour when selected and the palette's secondary text colour
 * otherwise.
 */
@Composable
fun CalculatorBadge(item: CalculatorItem, palette: AppColors, selected: Boolean) {
    Text(
        "PRO",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        color = if (selected) item.dotColor else palette.textSecondary,
        fontSize = 10.5.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.4.sp,
    )
}

/**
 * Shows "Calcular" for the selected tool and "Ver ejemplo" otherwise, always in the tool's chip
 * text colour.
 */
@Composable
fun CalculatorTag(selected: Boolean, item: CalculatorItem) {
    Text(
        if (selected) "Calcular" else "Ver ejemplo",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        color = item.actionChipText,
        fontSize = 11.5.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * A labelled text field with an optional list of suggestions under it; [onToggleExpanded] opens
 * and closes the list, [onToggleVisible] is the field's done action.
 */
@Composable
fun EditableField(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    supportingText: String,
    helperText: String,
    placeholder: String,
    prefix: String,
    suffix: String,
    options: List<String>,
    expanded: Boolean,
    onToggleVisible: () -> Unit,
    onToggleExpanded: () -> Unit,
) {
    // The title, the input row with its menu, and an optional hint line are stacked 4 dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = TextPrimary, fontSize = 14.5.sp, fontWeight = FontWeight.Medium)
        // The Box gives the DropdownMenu the field row as its anchor, so the suggestions open from
        // the field.
        Box {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The prefix and suffix are drawn only when non-empty, so an empty string hides
                // them. TitleField always passes an empty prefix.
                if (prefix.isNotEmpty()) Text(prefix, color = HintColor, modifier = Modifier.padding(end = 6.dp))
                // The field keeps no text of its own. It shows value and reports each edit through
                // onValueChange, so the caller's state must change for typing to appear. The
                // keyboard's Done key runs onToggleVisible.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.weight(1f),
                    singleLine = true,
                    textStyle = TextStyle(color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { onToggleVisible() }),
                    cursorBrush = SolidColor(CursorColor),
                    decorationBox = { inner ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // The placeholder shows only while value is empty, so even a single
                            // space hides it.
                            if (value.isEmpty()) Text(placeholder, color = HintColor, fontSize = 15.sp)
                            inner()
                        }
                    },
                )
                if (suffix.isNotEmpty()) Text(suffix, color = HintColor, modifier = Modifier.padding(start = 6.dp))
                // The arrow appears only when there are suggestions. It reads ▴ while the menu is
                // open and ▾ while it is closed.
                if (options.isNotEmpty()) {
                    Text(
                        if (expanded) "▴" else "▾",
                        color = HintColor,
                        modifier = Modifier.clickable(onClick = onToggleExpanded).padding(start = 8.dp),
                    )
                }
            }
            // The options check keeps the menu shut for an empty list even when expanded is true.
            // Dismissing calls onToggleExpanded, so the caller must flip expanded for the menu to
            // close.
            DropdownMenu(expanded = expanded && options.isNotEmpty(), onDismissRequest = onToggleExpanded) {
                // Picking an option writes it through onValueChange and then toggles the menu,
                // which closes it if it was open.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = {
                            onValueChange(option)
                            onToggleExpanded()
                        },
                    )
                }
            }
        }
        // supportingText takes priority, and helperText is shown only when supportingText is
        // blank. For example, ("", "Máx 120") shows "Máx 120", while two blanks draw no hint line.
        val hint = supportingText.ifBlank { helperText }
        if (hint.isNotBlank()) Text(hint, color = HintColor, fontSize = 12.sp)
    }
}

@Composable
fun LabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    label: String,
    placeholder: String,
    helperText: String,
) {
    // Arguments go in the six-parameter TitleField's order, with the label moved last after the
    // placeholder and helper text.
    TitleField(value, onValueChange, enabled, placeholder, helperText, label)
}

/** The calculation's name field with suggested names; [onDone] runs on the keyboard's done key. */
@Composable
fun TitleField(
    calculator: CalculatorState,
    items: List<String>,
    value: String,
    onValueChange: (String) -> Unit,
    expanded: Boolean,
    onToggle: () -> Unit,
    visible: Boolean,
    suffix: String,
    readOnly: Boolean,
    onError: () -> Unit,
    onDone: () -> Unit,
) {
    // When visible is false nothing is drawn, suggestions included.
    if (visible) {
        // While readOnly is true, both typing and a picked suggestion are dropped, because both go
        // through this wrapped callback. The placeholder is fixed as "Opcional", with no prefix,
        // supporting or helper text, and onDone becomes the keyboard's Done action.
        EditableField(
            "Nombre del cálculo",
            value,
            { if (!readOnly) onValueChange(it) },
            "",
            "",
            "Opcional",
            "",
            suffix,
            items,
            expanded,
            onDone,
            onToggle,
        )
    }
}

/** Writes a typed field into its state, cut to the length StateUpdater keeps for [kind]. */
class FieldChangeHandler(private val kind: Int, private val state: MutableState<String>) : (String) -> Unit {
    /**
     * The cast only matches StateUpdater's parameter type, and the state still receives Strings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        // A new StateUpdater is built on every call, so the handler itself holds only the kind and
        // the state.
        StateUpdater(kind, state as MutableState<Any>)(text)
    }
}

/** A preset chip's tap: its full name and unit go into the ingredient fields. */
class ItemFieldUpdater(
    private val preset: IngredientPreset,
    private val nameState: MutableState<String>,
    private val unitState: MutableState<String>,
    private val extraState: MutableState<String>,
) : () -> Unit {
    /**
     * Only the name and unit are written. extraState is left untouched, so anything typed there
     * survives picking a preset.
     */
    override fun invoke() {
        // The chip's fullName, not a shorter label, goes into the name field.
        nameState.value = preset.fullName
        unitState.value = preset.unit
    }
}

/**
 * Exposes FixedExpenseItem's serializer to Java callers as a single shared instance.
 */
object FixedExpenseItemSerializer {
    @JvmField
    val instance: KSerializer<FixedExpenseItem> = FixedExpenseItem.serializer()
}

/**
 * Reshapes a composable lambda into the (Composer, Int) form it takes when called directly.
 * Callers must pass a live Composer from an ongoing composition.
 */
@Suppress("UNCHECKED_CAST")
private fun composed(content: @Composable () -> Unit): (Composer, Int) -> Unit = content as (Composer, Int) -> Unit

/** The three promotional pieces of the tools hub, as composable lambdas. */
object ProfitPanels {
    /**
     * Each panel is built once, when ProfitPanels is first used, and every caller shares the same
     * lambda.
     */
    @JvmField
    val PROMO_BANNER: (Composer, Int) -> Unit = composed { StartHereBadge() }

    @JvmField
    val PROFIT_CARD: (Composer, Int) -> Unit = composed { MarginDonut() }

    @JvmField
    val EXAMPLE_CARD: (Composer, Int) -> Unit = composed {
        // The example card draws only its amber heading line.
        Text("EJEMPLO PRÁCTICO · PRO", color = Color(0xFFFBBF24), fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}

/** The dialogs' texts and button labels of the calculators, as composable lambdas. */
object StringLabelLambda {
    /**
     * The labels are built once, when StringLabelLambda is first used, and are shared by every
     * dialog that runs them.
     */
    @JvmField
    val CONFIRM: (Composer, Int) -> Unit = composed { Text("Confirmar") }

    /**
     * The longer dialog bodies delegate to their own text composables.
     */
    @JvmField
    val FREE_LIMIT_NOTICE: (Composer, Int) -> Unit = composed { LimitReachedDialogText() }

    @JvmField
    val INGREDIENT_PENDING_NOTICE: (Composer, Int) -> Unit = composed { DiscardIngredientDialogText() }

    @JvmField
    val CALCULATION_UNSAVED_NOTICE: (Composer, Int) -> Unit = composed { ExitDialogText() }

    @JvmField
    val REMOVE_COST_NOTICE: (Composer, Int) -> Unit = composed { DeleteIngredientDialogText() }

    @JvmField
    val SAVE_PRODUCT: (Composer, Int) -> Unit = composed { Text("Guardar producto") }

    @JvmField
    val SAVE_FIXED_EXPENSE: (Composer, Int) -> Unit = composed { Text("Guardar gasto") }

    @JvmField
    val TOOL_NOTICE: (Composer, Int) -> Unit = composed {
        // Unlike the other notices, this text is written inline rather than delegated.
        Text("Llevás datos ingresados en la calculadora que no se han guardado. ¿Querés salir sin guardar?")
    }

    /**
     * The label is a plain "Guardar", while SAVE_PRODUCT and SAVE_FIXED_EXPENSE name what they
     * save.
     */
    @JvmField
    val SAVE_RESULT: (Composer, Int) -> Unit = composed { Text("Guardar") }
}
