/*
 * Renders one of five Compose content blocks for a product screen: a product summary card, a hub
 * of four tool cards, a panel for the selected tool, a packaging slider field and a net-margin
 * slider field. Each constructor fixes variant and stores untyped values in first and second, and
 * invoke casts them back for the chosen branch. The card and hub branches emit layout nodes by
 * hand: each node is opened with startReusableNode, configured through NodeUpdater setters and
 * closed with end(true). Every branch caches its click or change callbacks in replace groups,
 * using ComposerConstants.EMPTY to detect an empty slot. Group starts and ends must stay paired in
 * the order shown, or the slot table will not line up on recomposition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.product.ui

import actions.ProductAction
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.datastore.preferences.protobuf.m0_2
import callbacks.StateCallback
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import content.ProductContentLambda
import font.FontWeight
import format.UiHelpers
import app.calculator.ui.CalculationResult
import app.calculator.ui.netMargin
import app.calculator.ui.packagingCost
import app.calculator.ui.unitCost
import app.calculator.ui.HubToolItem
import forms.HubTools
import app.calculator.ui.ProductCardSliders as ProductFormKt
import app.calculator.ui.netMargin
import app.calculator.ui.packagingCost
import app.calculator.ui.unitCost
import layout.*
import material.*
import runtime.*
import forms.ResetStateAction
import app.calculator.ui.StateUpdater
import forms.ToolClickAction
import functions.Callback
import functions.ClickAction
import functions.ContentRenderer
import kotlin.jvm.internal.l_2
import kotlin.math.roundToLong
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnLayout
import layout.RowLayout
import layout.RowScopeImpl
import layout.SpacedBy
import layout.Spacers
import material.Buttons
import material.TextComponents
import material.Typography
import material.TypographyLocal
import node.ComposeUiNodeKeys
import runtime.Composer
import runtime.ComposerConstants
import runtime.MutableState
import runtime.NodeUpdater
import app.ixlelia.ui2.IxleliaColorScheme
import ui.Alignments
import ui.LayoutHelper
import ui.ModifierCompanion
import app.ui.compose.TextUnits
import java.util.Locale

/**
 * Composable content for the product card, the tools hub, the selected tool panel and the
 * packaging and margin sliders; [variant] selects which one is rendered.
 */
class ProductCardLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean,
    @JvmField val state: MutableState<*>,
    @JvmField val variant: Int,
) : ContentRenderer {

    /**
     * Builds variant 2, the selected-tool panel. onPrimary is stored in first and onSecondary in
     * second. state must hold a HubToolItem or null, because that branch casts its value.
     */
    constructor(
        state: MutableState<*>,
        flag: Boolean,
        onPrimary: ClickAction,
        onSecondary: ClickAction,
    ) : this(onPrimary, onSecondary, flag, state, 2)

    /**
     * This constructor takes its arguments in a different order from the primary one:
     * onToolSelected goes to first and colors to second. Variant 1 casts first to Callback and
     * second to IxleliaColorScheme, so swapping them fails with a ClassCastException at
     * composition time.
     */
    constructor(
        colors: IxleliaColorScheme,
        flag: Boolean,
        onToolSelected: Callback,
        state: MutableState<*>,
    ) : this(onToolSelected, colors, flag, state, 1)

    /**
     * The meaning of first, second, flag and state depends on variant. Variant 0 expects an
     * IxleliaUserProduct and a color scheme. Variant 1 expects a Callback and a color scheme.
     * Variant 2 expects two ClickActions and a state holding a HubToolItem or null. Variants 3 and
     * 4 expect a CalculationResult plus a Long or a Double. Every variant other than 0 to 3 falls
     * into the margin slider branch.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot that has never been written. Every
        // remember block below treats a match as nothing cached yet and builds its callback.
        val empty = ComposerConstants.EMPTY
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // These casts throw ClassCastException if the instance was built with first and
                // second values meant for another variant.
                val product = first as IxleliaUserProduct
                val colors = second as IxleliaColorScheme
                // Skips the whole card when the masked changed flags equal 16 and the composer
                // allows skipping. Otherwise the else branch must emit the same group and node
                // structure on every pass.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Row: title and yield on the left, action button on the right
                    val rowPolicy = RowLayout.measurePolicy(
                        Arrangements.HORIZONTAL_START,
                        Alignments.CENTER_VERTICALLY,
                        composer,
                        48,
                    )
                    // The key hash and composition locals are read before the node is created, so
                    // both can be written into it by the setters below.
                    val rowKeyHash = composer.compositeKeyHash
                    val rowLocals = composer.currentCompositionLocalMap()
                    // The bare Modifier companion is the base for the row, and it is reused later
                    // for the spacer under the row.
                    val modifier = ModifierCompanion.INSTANCE
                    val rowModifier = LayoutHelper.materialize(composer, modifier)
                    val factory = ComposeUiNodeKeys.CONSTRUCTOR
                    // Opens the row node. It stays open across the text column and the button, and
                    // only the end(true) after the button closes it.
                    composer.startReusableNode()
                    // A new node is created only while inserting for the first time. On
                    // recomposition the existing node is reused and the setters below update it in
                    // place.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These setter keys are reused unchanged for the column node and for every
                    // later node in this branch.
                    val setMeasurePolicy = ComposeUiNodeKeys.SET_MEASURE_POLICY
                    NodeUpdater.set(setMeasurePolicy, rowPolicy, composer)
                    val setLocals = ComposeUiNodeKeys.SET_LOCALS
                    NodeUpdater.set(setLocals, rowLocals, composer)
                    val setKeyHash = ComposeUiNodeKeys.SET_KEY_HASH
                    // The key-hash update runs only while inserting or when the remembered hash
                    // differs, so an unchanged node is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        l_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeKeys.SET_MODIFIER
                    NodeUpdater.set(setModifier, rowModifier, composer)
                    if (!(1.0f > 0.0)) {
                        val message = l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Weight 1 with fill set to true makes the text column take all the row width
                    // the button leaves. This keeps the button at the right edge. The weight is
                    // capped at Float.MAX_VALUE.
                    val element = LayoutWeightElement(
                        if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE,
                        true,
                    )
                    // The column for the title and yield is set up like the row, but its modifier
                    // is materialized from the weight element, not the bare modifier.
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.VERTICAL_TOP, Alignments.START, composer, 0)
                    val columnKeyHash = composer.compositeKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = LayoutHelper.materialize(composer, element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, columnPolicy, composer)
                    NodeUpdater.set(setLocals, columnLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        l_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, columnModifier, composer)
                    val title = product.title
                    val typographyKey = TypographyLocal.KEY
                    // The product title uses the title style read from the current Typography
                    // local.
                    TextComponents.text(
                        title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typographyKey) as Typography).title, composer, 0, 0, 65534,
                    )
                    // A null yieldUnits is shown as 1, giving "Rinde 1 unidades".
                    val yieldUnits = product.yieldUnits
                    TextComponents.text(
                        m0_2.i("Rinde ", yieldUnits ?: 1, " unidades"), null,
                        colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066,
                    )
                    // Closes the title and yield column, so the button that follows is its sibling
                    // inside the row.
                    composer.end(true)
                    // This replace group isolates the cached click action's slot. Its key must
                    // stay distinct from the other sibling groups in this branch.
                    composer.startReplaceGroup(-1066845808)
                    // The action is rebuilt only when a different product instance arrives. flag
                    // and state are not compared, so changes to either reuse the cached action.
                    val productChanged = composer.changedInstance(product)
                    var remembered = composer.rememberedValue()
                    if (productChanged || remembered === empty) {
                        remembered = ProductAction(product, 2, state)
                        composer.updateRememberedValue(remembered)
                    }
                    val onOpen = remembered as ClickAction
                    composer.end(false)
                    // The button is enabled only while flag is false. Its content is a remembered
                    // ProductContentLambda built from the same product and colors.
                    Buttons.button(
                        onOpen,
                        null,
                        !flag,
                        null,
                        ComposableLambdas.rememberLambda(596903451, ProductContentLambda(product, 9, colors), composer),
                        composer,
                        196608,
                        26,
                    )
                    // Closes the row. The spacer and text lines below are emitted after the row,
                    // not inside it.
                    composer.end(true)
                    // Adds a 10 spacer between the row and the cost and price lines.
                    Spacers.spacer(composer, c_2.g(modifier, 10f))
                    var costPerUnit: Number? = product.costPerUnit
                    var number: Number? = null
                    // A null, zero or negative cost is set to null, so the cost line below is left
                    // out entirely.
                    if (costPerUnit == null || !(costPerUnit.toDouble() > 0.0)) {
                        costPerUnit = null
                    }
                    // The optional cost text sits in its own replace group. Showing or hiding it
                    // then does not shift the slots of the price text that follows.
                    composer.startReplaceGroup(-2144500644)
                    if (costPerUnit != null) {
                        // Rounds to whole cents before formatting. For 12.345 this gives 1235
                        // cents and the value 12.35. For 12.0 it gives 1200 cents, 1200 % 100 is
                        // 0, so no fraction digits are forced and the value shows without
                        // decimals.
                        val cents = (costPerUnit.toDouble() * 100).roundToLong()
                        val format = UiHelpers.numberFormat("es", 2, "AR")
                        format.minimumFractionDigits = if (cents % 100L == 0L) 0 else 2
                        val formatted = format.format(cents / 100.0)
                        TextComponents.text(
                            l_2.h(
                                "Costo unitario: ",
                                UiHelpers.fixSpaces(formatted, "format(...)", formatted, "\u00a0", " "),
                            ),
                            null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131066,
                        )
                    }
                    composer.end(false)
                    // Only a positive finalPrice is copied into number. A null, zero or negative
                    // price shows the pending-calculation text. For example, 1500.5 becomes 150050
                    // cents, 150050 % 100 is 50, and two fraction digits are kept.
                    val finalPrice: Number? = product.finalPrice
                    val priceText: String
                    if (finalPrice != null) {
                        if (finalPrice.toDouble() > 0.0) {
                            number = finalPrice
                        }
                        if (number != null) {
                            val cents = (number.toDouble() * 100).roundToLong()
                            val format = UiHelpers.numberFormat("es", 2, "AR")
                            format.minimumFractionDigits = if (cents % 100L == 0L) 0 else 2
                            val formatted = format.format(cents / 100.0)
                            // If the joined string comes back null, the price falls back to the
                            // same pending text used when there is no price.
                            priceText = l_2.h(
                                "Precio: ",
                                UiHelpers.fixSpaces(formatted, "format(...)", formatted, "\u00a0", " "),
                            ) ?: "Precio pendiente de cálculo"
                        } else {
                            priceText = "Precio pendiente de cálculo"
                        }
                    } else {
                        priceText = "Precio pendiente de cálculo"
                    }
                    // The price line uses the accent color and the title style, so it stands out
                    // from the secondary-colored cost line.
                    TextComponents.text(
                        priceText, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(typographyKey) as Typography).title, composer, 0, 0, 65530,
                    )
                    // The hint is static and is shown whether or not a price exists.
                    val hintStyle = (composer.consume(typographyKey) as Typography).caption
                    TextComponents.text(
                        "Abrir y recalcular una nueva versión", null, colors.secondaryText, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530,
                    )
                }
                return Unit
            }

            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Uses the same skip rule as the card branch. When not skipping, the hub always
                // emits the header and two rows of two tools each.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val startArrangement = Arrangements.HORIZONTAL_START
                    val spacing = 12f
                    val columnSpacing = SpacedBy(spacing)
                    val colors = second as IxleliaColorScheme
                    val onToolSelected = first as Callback
                    val start = Alignments.START
                    // The outer column spaces its children 12 apart. It holds the header column
                    // and both tool rows, and only the final end(true) of this branch closes it.
                    val columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, composer, 6)
                    val columnKeyHash = composer.compositeKeyHash
                    val columnLocals = composer.currentCompositionLocalMap()
                    val modifier = ModifierCompanion.INSTANCE
                    val columnModifier = LayoutHelper.materialize(composer, modifier)
                    val factory = ComposeUiNodeKeys.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNodeKeys.SET_MEASURE_POLICY
                    NodeUpdater.set(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = ComposeUiNodeKeys.SET_LOCALS
                    NodeUpdater.set(setLocals, columnLocals, composer)
                    val setKeyHash = ComposeUiNodeKeys.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        l_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNodeKeys.SET_MODIFIER
                    NodeUpdater.set(setModifier, columnModifier, composer)
                    // Header: title and subtitle
                    val headerPadding = 2f
                    val headerModifier = b_2.j(modifier, headerPadding, 0.0f, 2)
                    val headerPolicy = ColumnLayout.measurePolicy(Arrangements.VERTICAL_TOP, start, composer, 0)
                    val headerKeyHash = composer.compositeKeyHash
                    val headerLocals = composer.currentCompositionLocalMap()
                    val headerMaterialized = LayoutHelper.materialize(composer, headerModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, headerPolicy, composer)
                    NodeUpdater.set(setLocals, headerLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        l_2.q(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, headerMaterialized, composer)
                    val titleSize = TextUnits.sp(17.5)
                    val titleWeight = FontWeight.STRONG
                    TextComponents.text(
                        "Otras cuentas para tu negocio", null, colors.primaryText, titleSize, titleWeight, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026,
                    )
                    Spacers.spacer(composer, c_2.g(modifier, headerPadding))
                    // Here flag enables the tools, unlike the other branches, where flag disables
                    // input. It picks the subtitle and is passed to every tool card and click
                    // action.
                    val enabled = flag
                    val subtitle = if (enabled) "Tus calculadoras están listas para usar" else "Tocá cualquiera para ver un ejemplo claro"
                    val subtitleSize = TextUnits.sp(12.5)
                    TextComponents.text(
                        subtitle, null, colors.hintText, subtitleSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058,
                    )
                    // Closes the header column, so the rows below become its siblings in the outer
                    // column.
                    composer.end(true)
                    // First row of tools
                    val firstRowModifier = b_2.e(c_2.e(modifier, 1.0f))
                    val rowSpacing = SpacedBy(spacing)
                    val top = Alignments.TOP
                    val firstRowPolicy = RowLayout.measurePolicy(rowSpacing, top, composer, 6)
                    val firstRowKeyHash = composer.compositeKeyHash
                    val firstRowLocals = composer.currentCompositionLocalMap()
                    val firstRowMaterialized = LayoutHelper.materialize(composer, firstRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, firstRowPolicy, composer)
                    NodeUpdater.set(setLocals, firstRowLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != firstRowKeyHash) {
                        l_2.q(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, firstRowMaterialized, composer)
                    // Indexes 0 to 3 are read directly, so TOOLS needs at least four entries, and
                    // each one must be a HubToolItem.
                    val tools = HubTools.TOOLS
                    val tool0 = tools[0] as HubToolItem
                    // Each tool's action sits in its own replace group with a distinct key. It is
                    // rebuilt when enabled or onToolSelected changes but not when state changes.
                    // The last argument is the tool's position, 0 to 3.
                    composer.startReplaceGroup(-1779956440)
                    val changed0 = composer.changed(enabled) or composer.changed(onToolSelected)
                    var remembered0 = composer.rememberedValue()
                    if (changed0 || remembered0 === empty) {
                        remembered0 = ToolClickAction(enabled, onToolSelected, state, 0)
                        composer.updateRememberedValue(remembered0)
                    }
                    val onTool0 = remembered0 as ClickAction
                    composer.end(false)
                    val rowScope = RowScopeImpl.INSTANCE
                    // Equal weights of 1 split the row width evenly between the two cards in a
                    // row.
                    HubTools.toolCard(tool0, enabled, onTool0, c_2.c(rowScope.weight(modifier, 1.0f), 1.0f), composer, 0)
                    val tool1 = tools[1] as HubToolItem
                    composer.startReplaceGroup(-1779937688)
                    val changed1 = composer.changed(enabled) or composer.changed(onToolSelected)
                    var remembered1 = composer.rememberedValue()
                    if (changed1 || remembered1 === empty) {
                        remembered1 = ToolClickAction(enabled, onToolSelected, state, 1)
                        composer.updateRememberedValue(remembered1)
                    }
                    val onTool1 = remembered1 as ClickAction
                    composer.end(false)
                    HubTools.toolCard(tool1, enabled, onTool1, c_2.c(rowScope.weight(modifier, 1.0f), 1.0f), composer, 0)
                    // Closes the first row, so the second row becomes the next child of the outer
                    // column.
                    composer.end(true)
                    // Second row of tools
                    val secondRowModifier = b_2.e(c_2.e(modifier, 1.0f))
                    // The second row gets its policy from UiHelpers.spacedRowPolicy rather than
                    // RowLayout.measurePolicy, with the same 12 spacing and top alignment.
                    val secondRowPolicy = UiHelpers.spacedRowPolicy(spacing, top, composer, 6)
                    val secondRowKeyHash = composer.compositeKeyHash
                    val secondRowLocals = composer.currentCompositionLocalMap()
                    val secondRowMaterialized = LayoutHelper.materialize(composer, secondRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(setMeasurePolicy, secondRowPolicy, composer)
                    NodeUpdater.set(setLocals, secondRowLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != secondRowKeyHash) {
                        l_2.q(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(setModifier, secondRowMaterialized, composer)
                    val tool2 = tools[2] as HubToolItem
                    composer.startReplaceGroup(-1779905880)
                    val changed2 = composer.changed(enabled) or composer.changed(onToolSelected)
                    var remembered2 = composer.rememberedValue()
                    if (changed2 || remembered2 === empty) {
                        remembered2 = ToolClickAction(enabled, onToolSelected, state, 2)
                        composer.updateRememberedValue(remembered2)
                    }
                    val onTool2 = remembered2 as ClickAction
                    composer.end(false)
                    HubTools.toolCard(tool2, enabled, onTool2, c_2.c(rowScope.weight(modifier, 1.0f), 1.0f), composer, 0)
                    val tool3 = tools[3] as HubToolItem
                    composer.startReplaceGroup(-1779887128)
                    val changed3 = composer.changed(enabled) or composer.changed(onToolSelected)
                    var remembered3 = composer.rememberedValue()
                    if (changed3 || remembered3 === empty) {
                        remembered3 = ToolClickAction(enabled, onToolSelected, state, 3)
                        composer.updateRememberedValue(remembered3)
                    }
                    val onTool3 = remembered3 as ClickAction
                    composer.end(false)
                    HubTools.toolCard(tool3, enabled, onTool3, c_2.c(rowScope.weight(modifier, 1.0f), 1.0f), composer, 0)
                    // Closes the second row; the next end(true) closes the outer column opened at
                    // the top of the branch.
                    composer.end(true)
                    composer.end(true)
                }
                return Unit
            }

            2 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                // There is no skip check in this branch. A null state renders nothing, and a
                // non-null value must be a HubToolItem or the cast throws.
                val selected = state.value as HubToolItem?
                if (selected != null) {
                    val onPrimary = first as ClickAction
                    val onSecondary = second as ClickAction
                    // The dismiss action captures only state, which is fixed for this instance. It
                    // is therefore built once and never rebuilt.
                    composer.startReplaceGroup(-1310218109)
                    var rememberedDismiss = composer.rememberedValue()
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = ResetStateAction(4, state)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as ClickAction
                    composer.end(false)
                    // The primary and secondary wrappers are rebuilt only when the ClickAction
                    // they wrap changes. Both also receive state, with different numeric
                    // arguments, 3 and 4.
                    composer.startReplaceGroup(-1310216072)
                    val primaryChanged = composer.changed(onPrimary)
                    var rememberedPrimary = composer.rememberedValue()
                    if (primaryChanged || rememberedPrimary === empty) {
                        rememberedPrimary = StateCallback(onPrimary, state, 3)
                        composer.updateRememberedValue(rememberedPrimary)
                    }
                    val onPrimaryClick = rememberedPrimary as ClickAction
                    composer.end(false)
                    composer.startReplaceGroup(-1310211433)
                    val secondaryChanged = composer.changed(onSecondary)
                    var rememberedSecondary = composer.rememberedValue()
                    if (secondaryChanged || rememberedSecondary === empty) {
                        rememberedSecondary = StateCallback(onSecondary, state, 4)
                        composer.updateRememberedValue(rememberedSecondary)
                    }
                    val onSecondaryClick = rememberedSecondary as ClickAction
                    composer.end(false)
                    // flag is passed unchanged to resultPanel along with the selected tool and the
                    // three cached actions.
                    HubTools.resultPanel(selected, flag, onDismiss, onPrimaryClick, onSecondaryClick, composer, 384)
                }
                return Unit
            }

            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // first must be a CalculationResult, and second, if present, a Long amount.
                    // Any other type throws when cast.
                    val calculation = first as CalculationResult
                    val unitCost = calculation.unitCost
                    // Shows packaging as a percentage of unit cost and avoids division by zero.
                    // For example, packagingCost 150 and unitCost 1000 give 15.0, shown as "15,0%"
                    // in the es-AR locale. A unitCost of 0 or less shows 0.0 formatted the same
                    // way.
                    val packagingRatio = if (unitCost > 0L) {
                        calculation.packagingCost.toDouble() / unitCost * 100.0
                    } else {
                        0.0
                    }
                    val packagingLabel = String.format(Locale("es", "AR"), "%.1f%%", packagingRatio)
                    val accent = ProductFormKt.packagingAccent
                    val background = ProductFormKt.packagingBackground
                    // state holds the field text and is passed on even when null. The amount in
                    // second is divided by 100 for the slider and clamped to 0..3000: 250000 gives
                    // 2500, 400000 gives 3000, and null gives 0.
                    val text = state.value as String?
                    val amount = second as Long?
                    val sliderValue = ((amount ?: 0L) / 100.0f).coerceIn(0.0f, 3000.0f)
                    val range = 0.0f..3000.0f
                    val track = ProductFormKt.packagingTrack
                    val thumb = ProductFormKt.packagingThumb
                    // Both the text field and the slider are enabled only while flag is false.
                    val enabled = !flag
                    composer.startReplaceGroup(-1229368608)
                    // Both callbacks are keyed only on the state object. StateUpdater is given 1
                    // for text changes and 2 for slider changes, and the cast to MutableState<Any>
                    // is unchecked.
                    val textChanged = composer.changed(state)
                    var rememberedText = composer.rememberedValue()
                    if (textChanged || rememberedText === empty) {
                        rememberedText = StateUpdater(1, state as MutableState<Any>)
                        composer.updateRememberedValue(rememberedText)
                    }
                    val onTextChange = rememberedText as Callback
                    composer.end(false)
                    composer.startReplaceGroup(-1229361716)
                    val sliderChanged = composer.changed(state)
                    var rememberedSlider = composer.rememberedValue()
                    if (sliderChanged || rememberedSlider === empty) {
                        rememberedSlider = StateUpdater(2, state as MutableState<Any>)
                        composer.updateRememberedValue(rememberedSlider)
                    }
                    val onSliderChange = rememberedSlider as Callback
                    composer.end(false)
                    // Passes "$" where the margin field passes null and null where it passes "%".
                    // The last string argument is "0" here and "40" in the margin field.
                    ProductFormKt.sliderField(
                        "Packaging por unidad", packagingLabel, accent, background, "\$", null, text,
                        onTextChange, sliderValue, range, onSliderChange, track, thumb, enabled, "0",
                        composer, 224646, 25008,
                    )
                }
                return Unit
            }

            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Whole margins print without decimals and others with two. For example, 35.0
                    // gives "35%" and 35.5 gives "35,50%" in the es-AR locale.
                    val margin = (first as CalculationResult).netMargin
                    val marginText = (if (margin % 1.0 == 0.0) {
                        margin.toInt().toString()
                    } else {
                        String.format(Locale("es", "AR"), "%.2f", margin)
                    }) + "%"
                    val accent = ProductFormKt.marginAccent
                    val background = ProductFormKt.marginBackground
                    // The desired margin from second defaults to 40 when null and is clamped to
                    // 10..80, so 90 becomes 80 and 5 becomes 10. The text in state is passed on as
                    // is.
                    val text = state.value as String?
                    val desiredNetMarginPercent = second as Double?
                    val sliderValue = (desiredNetMarginPercent ?: 40.0).toFloat().coerceIn(10.0f, 80.0f)
                    val range = 10.0f..80.0f
                    val track = ProductFormKt.marginTrack
                    val thumb = ProductFormKt.marginThumb
                    val enabled = !flag
                    // Caches the callbacks the same way as the packaging field, keyed on state,
                    // with StateUpdater given 5 for text and 6 for the slider.
                    composer.startReplaceGroup(-1229288484)
                    val textChanged = composer.changed(state)
                    var rememberedText = composer.rememberedValue()
                    if (textChanged || rememberedText === empty) {
                        rememberedText = StateUpdater(5, state as MutableState<Any>)
                        composer.updateRememberedValue(rememberedText)
                    }
                    val onTextChange = rememberedText as Callback
                    composer.end(false)
                    composer.startReplaceGroup(-1229281801)
                    val sliderChanged = composer.changed(state)
                    var rememberedSlider = composer.rememberedValue()
                    if (sliderChanged || rememberedSlider === empty) {
                        rememberedSlider = StateUpdater(6, state as MutableState<Any>)
                        composer.updateRememberedValue(rememberedSlider)
                    }
                    val onSliderChange = rememberedSlider as Callback
                    composer.end(false)
                    // Mirrors the packaging field call with its own label, colors, range and
                    // current margin text, and with enabled tied to flag in the same way.
                    ProductFormKt.sliderField(
                        "Margen de ganancia neto deseado", marginText, accent, background, null, "%", text,
                        onTextChange, sliderValue, range, onSliderChange, track, thumb, enabled, "40",
                        composer, 224646, 25008,
                    )
                }
                return Unit
            }
        }
    }
}
