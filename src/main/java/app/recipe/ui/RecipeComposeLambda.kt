@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Draws the recipe screens' UI blocks from one class. The three constructor values pick a branch
 * of invoke and supply its inputs. invoke switches on arity: short blocks are written inline, and
 * longer ones are private methods that take the same two arguments. Every drawing branch casts its
 * first argument to k0.p_2 and its second to Number, then casts receiver and carried to the types
 * that branch expects, so a block built with a mismatched arity or value type throws
 * ClassCastException when invoked. Callbacks made inside a branch are handed to composer.h0 and
 * rebuilt only when composer.g or composer.i reports true or the stored value is identical to
 * k0.l_2.a.
 */
package app.recipe.ui

import s.a
import androidx.compose.foundation.layout.LayoutWeightElement
import app.recipe.actions.ViewModelAction
import app.recipe.actions.ViewModelFunctionRef
import app.recipe.calculator.BrandColors
import app.recipe.calculator.CalculatorComposables
import app.recipe.calculator.CategoryChoice
import app.recipe.calculator.UnitChoice
import app.recipe.components.ComposeHelpers
import app.recipe.components.FeatureHighlight
import app.recipe.theme.IxleliaIcons
import app.recipe.theme.IxleliaShapes
import app.recipe.theme.IxleliaTypography
import app.recipe.theme.LabelContent
import app.recipe.theme.ServiciosPalette
import app.ixlelia.viewmodel.IxleliaUiState
import app.recipe.viewmodel.IxleliaViewModel
import app.recipe.widgets.CardContent
import app.recipe.widgets.ClickAction
import app.recipe.widgets.DrawAction
import app.recipe.widgets.LayerAction
import app.recipe.widgets.SharedComposables
import app.recipe.widgets.StatusBadgeContent
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import com.teltevex.ixlelia.data.model.IxleliaContributorMessage
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import h0.a4_2
import h0.n3_2
import h0.r2
import h0.v3_2
import h0.z3_2
import java.text.NumberFormat
import k0.h2_2
import k0.i1_2
import k0.i2_2
import s.h1_2
import k0.*
import d1.a
import d1.b
import d1.d
import h0.k
import h0.o
import h0.f
import h0.i
import h0.l
import h0.n

/**
 * Composable content blocks of the recipe screens; [arity] selects which block runs,
 * [receiver] and [carried] are the values the block was created with.
 */
class RecipeComposeLambda(val receiver: Any?, val arity: Int, val carried: Any?) : c7.n_2<Any?, Any?, Any?> {

    /**
     * Builds the cost calculator header block (arity 17) with the parameter order reversed from
     * the primary constructor: the first argument becomes carried and the second becomes receiver.
     * costCalculatorHeader reads carried as the layer state and receiver as the card state.
     * Swapping the two at a call site therefore swaps which state drives the illustration and
     * which drives the card, and nothing reports it.
     */
    constructor(carried: h2_2, receiver: h2_2) : this(receiver, 17, carried)

    // Recipe draft form bound to the view model's save / submit / notice actions.
    private fun renderDraftForm(composerArg: Any?, changedArg: Any?): Any? {
        // Arity 10. carried is cast to IxleliaViewModel before the skip test, so a wrong carried
        // type throws even on passes that draw nothing. receiver is cast to IxleliaUiState only
        // inside the drawing branch.
        val composer = composerArg as k0.p_2
        val changed = (changedArg as Number).toInt()
        val viewModel = carried as IxleliaViewModel
        // Skip test shared by every drawing block. composer.E() is consulted only when the low two
        // bits of changed equal 2, and if it returns true the block calls composer.S() and draws
        // nothing. For example, changed = 6 gives 6 and 3 = 2 and reaches E(), while changed = 7
        // gives 3 and always draws.
        if ((changed and 3) == 2 && composer.E()) {
            composer.S()
        } else {
            // The draft input, category list and saving flag are read from the state on each
            // drawing pass and handed unchanged to RecipeDraftForm.
            val uiState = receiver as IxleliaUiState
            val input = uiState.recipeDraft
            val categories = uiState.recipeCategories
            val saving = uiState.isSavingRecipe
            // Each of the four callbacks follows the same cycle: composer.X with a fixed number,
            // composer.i(viewModel), composer.N(), an optional rebuild passed to composer.h0, then
            // composer.r(false). These X and r(false) calls appear in pairs, one pair per
            // callback, so adding or removing a callback means adding or removing a whole cycle.
            composer.X(-1830066454)
            val clearChanged = composer.i(viewModel)
            var clearBlock = composer.N()
            val empty = k0.l_2.a
            // The clear action held in clearBlock is kept unless composer.i(viewModel) reports
            // true or the value from composer.N() is identical to k0.l_2.a. Only then is a new
            // ViewModelAction built with 25 and passed to composer.h0.
            if (clearChanged || clearBlock === empty) {
                clearBlock = ViewModelAction(viewModel, 25)
                composer.h0(clearBlock)
            }
            val onClear = clearBlock as c7.a_2
            composer.r(false)
            composer.X(-1830064195)
            val saveChanged = composer.i(viewModel)
            var saveBlock = composer.N()
            if (saveChanged || saveBlock === empty) {
                // Save is a reference to IxleliaViewModel.saveRecipeDraft, given its JVM
                // signature: one CommunityRecipeDraftInput argument and a void return. The last
                // constructor argument differs across the three references built here (2, 3 and
                // 4).
                saveBlock = ViewModelFunctionRef(1, viewModel, IxleliaViewModel::class.java, "saveRecipeDraft",
                        "saveRecipeDraft(Lcom/teltevex/ixlelia/data/model/CommunityRecipeDraftInput;)V", 0, 2)
                composer.h0(saveBlock)
            }
            val saveFunction = saveBlock as i7.g_2
            composer.r(false)
            // The reference is cast first to i7.g_2 and then to the one-argument c7.k_2 that
            // RecipeDraftForm takes. If the value returned by composer.N() and kept unchanged were
            // of another type, these casts would throw.
            val onSave = saveFunction as c7.k_2
            composer.X(-1830062237)
            val submitChanged = composer.i(viewModel)
            var submitBlock = composer.N()
            if (submitChanged || submitBlock === empty) {
                // Submit follows the same rebuild rule as save. It points at
                // submitCommunityRecipe, which has the same draft-input signature.
                submitBlock = ViewModelFunctionRef(1, viewModel, IxleliaViewModel::class.java, "submitCommunityRecipe",
                        "submitCommunityRecipe(Lcom/teltevex/ixlelia/data/model/CommunityRecipeDraftInput;)V", 0, 3)
                composer.h0(submitBlock)
            }
            val submitFunction = submitBlock as i7.g_2
            composer.r(false)
            val onSubmit = submitFunction as c7.k_2
            composer.X(-1830060168)
            val noticeChanged = composer.i(viewModel)
            var noticeBlock = composer.N()
            if (noticeChanged || noticeBlock === empty) {
                // Notice points at showNotice, the only one of the three references whose single
                // argument is a String rather than a draft input.
                noticeBlock = ViewModelFunctionRef(1, viewModel, IxleliaViewModel::class.java, "showNotice",
                        "showNotice(Ljava/lang/String;)V", 0, 4)
                composer.h0(noticeBlock)
            }
            val noticeFunction = noticeBlock as i7.g_2
            composer.r(false)
            // Arguments go in the order draft, categories, saving flag, clear, save, submit,
            // notice; CommunityRecipeDraftInput.$stable is passed as the final int.
            CommunityRecipeScreen.RecipeDraftForm(input, categories, saving, onClear, onSave, onSubmit,
                    noticeFunction as c7.k_2, composer, 0)
        }
        // Every drawing block returns o6.a0_2.a, whether it drew or skipped.
        return o6.a0_2.a
    }

    // Column with the given padding around the carried content.
    private fun contentColumn(composerArg: Any?, changedArg: Any?): Any? {
        // Arity 12. receiver holds the values passed with w0.n_2.a to b_2.g to build the column's
        // modifier, and carried is the content lambda drawn inside the column.
        val composer = composerArg as k0.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.S()
        } else {
            val padding = receiver as s.c1_2
            val modifier = androidx.compose.foundation.layout.b_2.g(w0.n_2.a, padding)
            val content = carried as s0.a_2
            val columnPolicy = s.t_2.a(s.j_2.c, w0.b_2.r, composer, 0)
            // Layout node pattern used throughout the class. The key hash and local map are read
            // and the modifier is materialized before composer.b0(). composer.O then chooses
            // between composer.m(nodeFactory) and composer.k0(). After that, the policy, local
            // map, key hash and modifier are set through k0.d_2.Q with the u1.j_2 setters.
            val keyHash = composer.P
            val localMap: i1_2 = composer.n()
            val materialized = w0.a_2.c(composer, modifier)
            val nodeFactory = u1.j_2.b
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            k0.d_2.Q(u1.j_2.f, columnPolicy, composer)
            k0.d_2.Q(u1.j_2.e, localMap, composer)
            val setKeyHash = u1.j_2.g
            // The l_2.q call runs only when composer.O is true or the value from composer.N() does
            // not match keyHash according to n_2.a. Otherwise the key hash step is skipped.
            if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), keyHash)) {
                kotlin.jvm.internal.l_2.q(keyHash, composer, keyHash, setKeyHash)
            }
            k0.d_2.Q(u1.j_2.d, materialized, composer)
            // The content is invoked with s.w_2.a, the composer and 6. The composer.r(true) that
            // follows pairs with the composer.b0() above.
            content.invoke(s.w_2.a, composer, 6)
            composer.r(true)
        }
        return o6.a0_2.a
    }

    // Carried content under the theme's text style.
    private fun provideStyle(composerArg: Any?, changedArg: Any?): Any? {
        // Arity 14. Passes the bodyStyle of the IxleliaTypography in receiver and the content in
        // carried to v3_2.a. No layout node is opened here, so this block has no b0 and r(true)
        // pair.
        val composer = composerArg as k0.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.S()
        } else {
            v3_2.a((receiver as IxleliaTypography).bodyStyle, carried as s0.a_2, composer, 6)
        }
        return o6.a0_2.a
    }

    // Feature header: badge, framed icon, title and subtitle.
    private fun featureHeader(composerArg: Any?, changedArg: Any?): Any? {
        // Arity 15. Builds a column from a FeatureHighlight in receiver and a ServiciosPalette in
        // carried: a bordered badge, a circular frame around a smaller circular plate holding the
        // icon, then a title and subtitle column. Four layout nodes are opened with composer.b0()
        // and matched by four composer.r(true) calls, two after the icon and two at the end.
        val composer = composerArg as k0.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.S()
        } else {
            val base = w0.n_2.a
            val modifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), 20f)
            val centerHorizontally = w0.b_2.s
            // The 14 spacing separates the badge, the frame and the text block. The outer modifier
            // combines a full-width fill of 1.0 with 20.
            val spacing = s.g_2(14f)
            val feature = receiver as FeatureHighlight
            val palette = carried as ServiciosPalette
            // isDark chooses the factors used below: the badge fill uses 0.18 on dark and 0.12 on
            // light, and the frame fill uses 0.12 on dark and 0.08 on light.
            val dark = palette.isDark
            val columnPolicy = s.t_2.a(spacing, centerHorizontally, composer, 54)
            val keyHash = composer.P
            val localMap: i1_2 = composer.n()
            val materialized = w0.a_2.c(composer, modifier)
            val nodeFactory = u1.j_2.b
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = u1.j_2.f
            k0.d_2.Q(setMeasurePolicy, columnPolicy, composer)
            val setLocalMap = u1.j_2.e
            k0.d_2.Q(setLocalMap, localMap, composer)
            val setKeyHash = u1.j_2.g
            if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), keyHash)) {
                kotlin.jvm.internal.l_2.q(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = u1.j_2.d
            k0.d_2.Q(setModifier, materialized, composer)
            val badgeShape = IxleliaShapes.badge
            val accent = feature.accentColor
            // The badge color is d1.w_2.b of the accent with 0.18 or 0.12. The border is 1 wide,
            // using the accent with 0.3, and the content is CardContent(2, feature).
            val badgeColor = d1.w_2.b(if (dark) 0.18f else 0.12f, accent)
            val borderWidth = 1f
            n3_2.a(null, badgeShape, badgeColor, 0L, 0.0f, 0.0f, l6.b_2.a(borderWidth, d1.w_2.b(0.3f, accent)),
                    s0.f_2.b(-1200544265, CardContent(2, feature), composer), composer, 12582912, 57)
            // The frame is 92 across and is clipped with x.e_2.a, the same value later used for
            // its border shape.
            val frameSize = androidx.compose.foundation.layout.c_2.l(base, 92f)
            val circle = x.e_2.a
            val clippedFrame = e7.a_2.c(frameSize, circle)
            // The condition here is written as !dark, the reverse of the badge line, yet dark
            // still gets the larger factor (0.12 against 0.08). Check which factor each case takes
            // before editing either line.
            val frameColor = d1.w_2.b(if (!dark) 0.08f else 0.12f, accent)
            val rectangle = d1.r_2.a_3
            val frameModifier = l5.a_2.r(androidx.compose.foundation.a_2.b(clippedFrame, frameColor, rectangle),
                    borderWidth, d1.w_2.b(0.22f, accent), circle)
            val center = w0.b_2.j
            val frameBoxPolicy = s.o_2.e(center, false)
            val frameKeyHash = composer.P
            val frameLocalMap: i1_2 = composer.n()
            val frameMaterialized = w0.a_2.c(composer, frameModifier)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, frameBoxPolicy, composer)
            k0.d_2.Q(setLocalMap, frameLocalMap, composer)
            if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), frameKeyHash)) {
                kotlin.jvm.internal.l_2.q(frameKeyHash, composer, frameKeyHash, setKeyHash)
            }
            k0.d_2.Q(setModifier, frameMaterialized, composer)
            // The inner plate is 64 across, on palette.surfaceAlt with a 1-wide palette.outline
            // border, and is centered in the 92 frame, which leaves (92 - 64) / 2 = 14 on each
            // side. The icon drawn inside it is 32.
            val innerModifier = l5.a_2.r(androidx.compose.foundation.a_2.b(e7.a_2.c(
                    androidx.compose.foundation.layout.c_2.l(base, 64f), circle), palette.surfaceAlt, rectangle),
                    borderWidth, palette.outline, circle)
            val innerBoxPolicy = s.o_2.e(center, false)
            val innerKeyHash = composer.P
            val innerLocalMap: i1_2 = composer.n()
            val innerMaterialized = w0.a_2.c(composer, innerModifier)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, innerBoxPolicy, composer)
            k0.d_2.Q(setLocalMap, innerLocalMap, composer)
            if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), innerKeyHash)) {
                kotlin.jvm.internal.l_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            k0.d_2.Q(setModifier, innerMaterialized, composer)
            val icon = feature.icon
            val iconTint = feature.accentColor
            h0.w0_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(base, 32f), iconTint, composer, 432, 0)
            // These two r(true) calls pair with the inner plate's b0 and then the frame's b0, in
            // that order. The text column that follows is a sibling of the frame inside the outer
            // column.
            composer.r(true)
            composer.r(true)
            // Title and subtitle stack with a 6 gap through ComposeHelpers.spacedColumnPolicy,
            // using the same centerHorizontally alignment as the outer column.
            val textPolicy = ComposeHelpers.spacedColumnPolicy(6f, centerHorizontally, composer, 54)
            val textKeyHash = composer.P
            val textLocalMap: i1_2 = composer.n()
            val textMaterialized = w0.a_2.c(composer, base)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, textPolicy, composer)
            k0.d_2.Q(setLocalMap, textLocalMap, composer)
            if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), textKeyHash)) {
                kotlin.jvm.internal.l_2.q(textKeyHash, composer, textKeyHash, setKeyHash)
            }
            k0.d_2.Q(setModifier, textMaterialized, composer)
            val title = feature.title
            val typography: i2_2 = a4_2.a
            // The title style is built by d2.h0_2.a from field f of the value read through
            // composer.l(a4_2.a), with weight i2.s_2.n and the values -0.4 and 28. The subtitle
            // style below starts from field k instead and passes 20.
            val titleStyle = d2.h0_2.a((composer.l(typography) as z3_2).f, 0L, 0L, i2.s_2.n, null,
                    l0.e0.l0(-0.4), l0.e0.m0(28), null, 16646011)
            // Both texts pass o2.g_2(3) and the mask 65018. They differ only in text, color
            // (textPrimary against textSecondary) and style.
            v3_2.b(title, null, palette.textPrimary, 0L, null, 0L, o2.g_2(3), 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 65018)
            val subtitle = feature.subtitle
            val subtitleStyle = d2.h0_2.a((composer.l(typography) as z3_2).k, 0L, 0L, null, null, 0L,
                    l0.e0.m0(20), null, 16646143)
            v3_2.b(subtitle, null, palette.textSecondary, 0L, null, 0L, o2.g_2(3), 0L, 0, false, 0, 0,
                    subtitleStyle, composer, 0, 0, 65018)
            // These two r(true) calls pair with the text column's b0 and then the outer column's
            // b0.
            composer.r(true)
            composer.r(true)
        }
        return o6.a0_2.a
    }

    // Chip label of a unit option.
    private fun unitChip(composerArg: Any?, changedArg: Any?): Any? {
        // Arity 16. Draws the label of a UnitChoice in palette.textPrimary at 12.5 with weight
        // i2.s_2.l, using a modifier built from 9 and 5. The else branch of invoke draws a
        // CategoryChoice with identical values, so a style change to one chip kind must be
        // repeated in the other for the two to stay alike.
        val composer = composerArg as k0.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.S()
        } else {
            val label = (receiver as UnitChoice).label
            val modifier = androidx.compose.foundation.layout.b_2.i(w0.n_2.a, 9f, 5f)
            val fontSize = l0.e0.l0(12.5)
            val weight: androidx.compose.ui.text.font.FontWeight = i2.s_2.l
            v3_2.b(label, modifier, (carried as ServiciosPalette).textPrimary, fontSize, weight, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199728, 0, 131024)
        }
        return o6.a0_2.a
    }

    // Header of the cost calculator: icon, texts, card and illustration.
    private fun costCalculatorHeader(composerArg: Any?, changedArg: Any?): Any? {
        // Arity 17. Builds a row with s.j_2.f spacing that places a weighted text column and a 114
        // illustration side by side. The column holds the header icon pill, the title, the body
        // text and a card drawn from the card state in receiver. The illustration is driven by the
        // layer state in carried.
        val composer = composerArg as k0.p_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.S()
        } else {
            val base = w0.n_2.a
            val weight = 1.0f
            val modifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), 16f)
            val spaceBetween: s.e_2 = s.j_2.f
            val centerVertically: w0.h_2 = w0.b_2.p
            val layerState = carried as h2_2
            val cardState = receiver as h2_2
            val rowPolicy: s.i1_2 = h1_2.b(spaceBetween, centerVertically, composer, 54)
            val keyHash = composer.P
            val localMap: i1_2 = composer.n()
            val materialized = w0.a_2.c(composer, modifier)
            val nodeFactory = u1.j_2.b
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = u1.j_2.f
            k0.d_2.Q(setMeasurePolicy, rowPolicy, composer)
            val setLocalMap = u1.j_2.e
            k0.d_2.Q(setLocalMap, localMap, composer)
            val setKeyHash = u1.j_2.g
            if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), keyHash)) {
                kotlin.jvm.internal.l_2.q(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = u1.j_2.d
            k0.d_2.Q(setModifier, materialized, composer)
            if (!(1.0f > 0.0)) {
                val message = kotlin.jvm.internal.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // The text column takes weight 1.0, so it fills whatever width the fixed 114
            // illustration leaves. The 12 gap is passed to b_2.l together with that weighted
            // element.
            val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val gap = 12f
            val textModifier = androidx.compose.foundation.layout.b_2.l(element, 0.0f, 0.0f, gap, 0.0f, 11)
            val columnPolicy = s.t_2.a(s.j_2.c, w0.b_2.r, composer, 0)
            val columnKeyHash = composer.P
            val columnLocalMap: i1_2 = composer.n()
            val columnMaterialized = w0.a_2.c(composer, textModifier)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, columnPolicy, composer)
            k0.d_2.Q(setLocalMap, columnLocalMap, composer)
            if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), columnKeyHash)) {
                kotlin.jvm.internal.l_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            k0.d_2.Q(setModifier, columnMaterialized, composer)
            // Header icon pill: the shape comes from x.e_2.a(999f), the fill is
            // BrandColors.primary with 0.15, the border is 1 wide with 0.35, and the content is
            // CalculatorComposables.headerIcon.
            val pillShape = x.e_2.a(999f)
            val primary = BrandColors.primary
            val badgeColor = d1.w_2.b(0.15f, primary)
            val borderWidth = 1f
            n3_2.a(null, pillShape, badgeColor, 0L, 0.0f, 0.0f, l6.b_2.a(borderWidth, d1.w_2.b(0.35f, primary)),
                    CalculatorComposables.headerIcon, composer, 14156160, 57)
            // Spacers of 10, 4 and 12 separate the icon, title, body and card. smallGap (4) is
            // reused as the card's sixth argument, and gap (12) is reused for the card's shape.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, 10f))
            val titleSize = l0.e0.l0(18.5)
            val bold = i2.s_2.n
            val white = d1.w_2.d
            // The title and body are fixed Spanish strings, both based on white. The body color is
            // softened through d1.w_2.b with 0.78.
            v3_2.b("\u00bfCu\u00e1nto cuesta hacer tu producto?", null, white, titleSize, bold, 0L, null,
                    l0.e0.m0(23), 0, false, 0, 0, null, composer, 200070, 6, 130002)
            val smallGap = 4f
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, smallGap))
            val bodySize = l0.e0.m0(13)
            v3_2.b("Sum\u00e1 tus ingredientes y mir\u00e1 a cu\u00e1nto vender para ganar bien.", null,
                    d1.w_2.b(0.78f, white), bodySize, null, 0L, null, l0.e0.m0(18), 0, false, 0, 0, null, composer,
                    3462, 6, 130034)
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.g(base, gap))
            // The card content is CardContent(6, cardState), so the card follows the state held in
            // receiver.
            n3_2.a(null, x.e_2.a(gap), BrandColors.surface, 0L, 0.0f, smallGap, null,
                    s0.f_2.b(-397267033, CardContent(6, cardState), composer), composer, 12779904, 89)
            // Pairs with the text column's b0. The illustration below is the row's second child.
            composer.r(true)
            val illustrationShape = x.e_2.a(18f)
            val illustrationColor = d1.w_2.b(0.05f, white)
            val illustrationBorder: o.o_2 = l6.b_2.a(borderWidth, d1.w_2.b(0.1f, white))
            val illustrationSize = androidx.compose.foundation.layout.c_2.p(base, 114f)
            // The layer callback is rebuilt only when composer.g(layerState) reports true or the
            // stored value is identical to k0.l_2.a. Otherwise the stored LayerAction is reused.
            composer.X(-2012903893)
            val layerChanged = composer.g(layerState)
            var layerBlock = composer.N()
            if (layerChanged || layerBlock === k0.l_2.a) {
                layerBlock = LayerAction(layerState, 5)
                composer.h0(layerBlock)
            }
            val onLayer = layerBlock as c7.k_2
            composer.r(false)
            // The illustration's modifier applies the layer callback to the 114 size. Its fill and
            // border are white with 0.05 and 0.1, and its content is
            // CalculatorComposables.illustration.
            n3_2.a(androidx.compose.ui.graphics.a_2.a(illustrationSize, onLayer), illustrationShape,
                    illustrationColor, 0L, 0.0f, 0.0f, illustrationBorder, CalculatorComposables.illustration,
                    composer, 14156160, 56)
            // Pairs with the outer row's b0.
            composer.r(true)
        }
        return o6.a0_2.a
    }

    /**
     * Dispatches on arity. Arities 10, 12 and 14 to 17 go to the private methods; 0 to 9, 11 and
     * 13 are written inline. Every other value, including negatives and anything above 17, falls
     * to the category chip. All branches return o6.a0_2.a except 11, which returns the Boolean
     * result of its comparison.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val base = w0.n_2.a
        val unit = o6.a0_2.a
        return when (this.arity) {
            // Numbered step row.
            0 -> {
                // Step row. receiver is a StepItem, and carried is a state whose value is cast to
                // d1.w_2. Both texts take their color from field a of that value, read once per
                // text.
                val composer = composerArg as k0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.foundation.layout.b_2.i(base, 12f, 6f)
                    val centerVertically = w0.b_2.p
                    val spacing = s.g_2(5f)
                    val step = receiver as StepItem
                    val colorState = carried as h2_2
                    // The row uses spacing 5 with vertical centering, and 12 and 6 are passed to
                    // b_2.i for its modifier.
                    val rowPolicy: s.i1_2 = h1_2.b(spacing, centerVertically, composer, 54)
                    val keyHash = composer.P
                    val localMap: i1_2 = composer.n()
                    val materialized = w0.a_2.c(composer, modifier)
                    val nodeFactory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, rowPolicy, composer)
                    k0.d_2.Q(u1.j_2.e, localMap, composer)
                    val setKeyHash = u1.j_2.g
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), keyHash)) {
                        kotlin.jvm.internal.l_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    k0.d_2.Q(u1.j_2.d, materialized, composer)
                    // The step number is drawn through toString, so 3 becomes "3", in bold. The
                    // step text uses weight i2.s_2.m, and both are 11.5 in size.
                    val number = step.number.toString()
                    val numberSize = l0.e0.l0(11.5)
                    val bold = i2.s_2.n
                    v3_2.b(number, null, (colorState.value as d1.w_2).a, numberSize, bold, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 199680, 0, 131026)
                    val text = step.text
                    val textSize = l0.e0.l0(11.5)
                    val medium = i2.s_2.m
                    v3_2.b(text, null, (colorState.value as d1.w_2).a, textSize, medium, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 199680, 0, 131026)
                    composer.r(true)
                }
                unit
            }
            // White icon in a box.
            1 -> {
                val composer = composerArg as k0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val center = w0.b_2.j
                    // receiver is the icon (j1.e_2) and carried is the nullable description passed
                    // straight to h0.w0_2.b. The icon is white and 19 in size, inside a box
                    // centered with w0.b_2.j.
                    val icon = receiver as j1.e_2
                    val description = carried as String?
                    val boxPolicy = s.o_2.e(center, false)
                    val keyHash = composer.P
                    val localMap: i1_2 = composer.n()
                    val materialized = w0.a_2.c(composer, base)
                    val nodeFactory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, boxPolicy, composer)
                    k0.d_2.Q(u1.j_2.e, localMap, composer)
                    val setKeyHash = u1.j_2.g
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), keyHash)) {
                        kotlin.jvm.internal.l_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    k0.d_2.Q(u1.j_2.d, materialized, composer)
                    val white = d1.w_2.d
                    h0.w0_2.b(icon, description, androidx.compose.foundation.layout.c_2.l(base, 19f), white,
                            composer, 3456, 0)
                    composer.r(true)
                }
                unit
            }
            // Cooking mode banner.
            2 -> {
                // The palette in receiver and the draw state in carried are cast before the skip
                // test, so wrong types throw even on passes that draw nothing.
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                val drawState = carried as h2_2
                val palette = receiver as ServiciosPalette
                if ((changed and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    composer.X(1953428768)
                    // Using or instead of || makes both composer.g calls run on every pass, even
                    // when the first one reports true. The DrawAction is rebuilt when either call
                    // reports true or the stored value is identical to k0.l_2.a.
                    val drawChanged = composer.g(palette) or composer.g(drawState)
                    var drawBlock = composer.N()
                    if (drawChanged || drawBlock === k0.l_2.a) {
                        drawBlock = DrawAction(palette, 0, drawState)
                        composer.h0(drawBlock)
                    }
                    val onDraw = drawBlock as c7.k_2
                    composer.r(false)
                    // The draw callback is attached to the full-width fill first, and b_2.i then
                    // applies 16 and 14 to that result.
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.ui.draw.a_2.b(fill, onDraw), 16f, 14f)
                    val centerVertically = w0.b_2.p
                    // The outer row places the weighted group and the trailing 18-size cooking
                    // icon with s.j_2.f spacing, centered vertically.
                    val rowPolicy: s.i1_2 = h1_2.b(s.j_2.f, centerVertically, composer, 54)
                    val keyHash = composer.P
                    val localMap: i1_2 = composer.n()
                    val materialized = w0.a_2.c(composer, rowModifier)
                    val nodeFactory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = u1.j_2.f
                    k0.d_2.Q(setMeasurePolicy, rowPolicy, composer)
                    val setLocalMap = u1.j_2.e
                    k0.d_2.Q(setLocalMap, localMap, composer)
                    val setKeyHash = u1.j_2.g
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), keyHash)) {
                        kotlin.jvm.internal.l_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = u1.j_2.d
                    k0.d_2.Q(setModifier, materialized, composer)
                    val spacing = s.g_2(12f)
                    if (!(1.0f > 0.0)) {
                        val message = kotlin.jvm.internal.l_2.g("invalid weight ", 1.0f,
                                "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Weight 1.0 makes the inner row take the width the trailing icon leaves.
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val innerPolicy: s.i1_2 = h1_2.b(spacing, centerVertically, composer, 54)
                    val innerKeyHash = composer.P
                    val innerLocalMap: i1_2 = composer.n()
                    val innerMaterialized = w0.a_2.c(composer, element)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, innerPolicy, composer)
                    k0.d_2.Q(setLocalMap, innerLocalMap, composer)
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), innerKeyHash)) {
                        kotlin.jvm.internal.l_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, innerMaterialized, composer)
                    // A 38-size palette.accent surface holding PaletteIconContent(9, palette),
                    // followed by a column with the fixed title and subtitle.
                    n3_2.a(androidx.compose.foundation.layout.c_2.l(base, 38f), x.e_2.a, palette.accent, 0L, 0.0f,
                            0.0f, null, s0.f_2.b(-510044940, PaletteIconContent(9, palette), composer), composer,
                            12582918, 120)
                    val columnPolicy = s.t_2.a(s.j_2.c, w0.b_2.r, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocalMap: i1_2 = composer.n()
                    val columnMaterialized = w0.a_2.c(composer, base)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, columnPolicy, composer)
                    k0.d_2.Q(setLocalMap, columnLocalMap, composer)
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), columnKeyHash)) {
                        kotlin.jvm.internal.l_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, columnMaterialized, composer)
                    val typography: i2_2 = a4_2.a
                    val titleStyle = d2.h0_2.a((composer.l(typography) as z3_2).i, 0L, 0L, i2.s_2.n, null, 0L, 0L,
                            null, 16777211)
                    v3_2.b("Modo Cocina Paso a Paso", null, palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, titleStyle, composer, 6, 0, 65530)
                    val subtitleStyle: androidx.compose.ui.text.TextStyle = (composer.l(typography) as z3_2).l
                    v3_2.b("Instrucciones claras sin que se apague la pantalla", null, palette.textSecondary, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 65530)
                    // These pair with the title column's b0 and the inner row's b0. The r(true)
                    // after the icon pairs with the outer row's b0.
                    composer.r(true)
                    composer.r(true)
                    val cookingIcon = IxleliaIcons.cookingMode
                    val iconTint = palette.accent
                    h0.w0_2.b(cookingIcon, null, androidx.compose.foundation.layout.c_2.l(base, 18f), iconTint,
                            composer, 438, 0)
                    composer.r(true)
                }
                unit
            }
            // Rating summary row of a post.
            3 -> {
                val composer = composerArg as k0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val gap = 6f
                    val modifier = androidx.compose.foundation.layout.b_2.i(base, 12f, gap)
                    val centerVertically = w0.b_2.p
                    val spacing = s.g_2(gap)
                    val palette = receiver as ServiciosPalette
                    val detail = carried as IxleliaPostDetail
                    val rowPolicy: s.i1_2 = h1_2.b(spacing, centerVertically, composer, 54)
                    val keyHash = composer.P
                    val localMap: i1_2 = composer.n()
                    val materialized = w0.a_2.c(composer, modifier)
                    val nodeFactory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, rowPolicy, composer)
                    k0.d_2.Q(u1.j_2.e, localMap, composer)
                    val setKeyHash = u1.j_2.g
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), keyHash)) {
                        kotlin.jvm.internal.l_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    k0.d_2.Q(u1.j_2.d, materialized, composer)
                    // A 15-size star in palette.ratingColor, 6 apart from the label. The same 6 is
                    // also the second value passed to b_2.i for the row's modifier.
                    val starIcon = IxleliaIcons.star
                    val starTint = palette.ratingColor
                    h0.w0_2.b(starIcon, null, androidx.compose.foundation.layout.c_2.l(base, 15f), starTint,
                            composer, 438, 0)
                    // When ratingsCount is above 0, the label joins the average, the count and
                    // "Valorar", and a null avgRating shows as 0. For example, avgRating 4.5 with
                    // 3 ratings gives "4.5 · 3 valoraciones · Valorar". A count of 0 or less shows
                    // the fixed invitation instead, whatever avgRating holds.
                    val label: String
                    if (detail.ratingsCount > 0) {
                        val rating: Number = detail.avgRating ?: 0
                        val ratingsCount = detail.ratingsCount
                        label = "$rating \u00b7 $ratingsCount valoraciones \u00b7 Valorar"
                    } else {
                        label = "Compart\u00ed tu valoraci\u00f3n"
                    }
                    val style = d2.h0_2.a((composer.l(a4_2.a) as z3_2).n, 0L, 0L, i2.s_2.m, null, 0L, 0L, null,
                            16777211)
                    v3_2.b(label, null, palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 0, 0, 65530)
                    composer.r(true)
                }
                unit
            }
            // Formatted total amount.
            4 -> {
                val composer = composerArg as k0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // receiver is the amount as a Double. It is multiplied by 100 and passed to
                    // e7.a_2.D, and the Long result is used below as a count of hundredths.
                    val cents = e7.a_2.D((receiver as Double) * 100)
                    val format: NumberFormat = ComposeHelpers.localeNumberFormat("es", 2, "AR")
                    // Whole amounts drop their decimals. cents 120000 leaves remainder 0, so the
                    // minimum is 0 fraction digits and 1200.0 prints with none. cents 120050
                    // leaves remainder 50, so the minimum is 2 and 1200.5 keeps both digits.
                    format.minimumFractionDigits = if (cents % 100L == 0L) 0 else 2
                    // The value formatted is cents / 100.0, so it reflects what e7.a_2.D returned
                    // rather than the raw Double.
                    val formatted = format.format(cents / 100.0)
                    // The formatted text goes through ComposeHelpers.replaceChecked with a
                    // no-break space and a plain space as its last two arguments. The result is
                    // combined with "Total: " through l_2.h.
                    val total = kotlin.jvm.internal.l_2.h("Total: ",
                            ComposeHelpers.replaceChecked(formatted, "format(...)", formatted, "\u00a0", " "))
                    val style = d2.h0_2.a((composer.l(a4_2.a) as z3_2).o, 0L, 0L, i2.s_2.m, null, 0L, 0L, null,
                            16777211)
                    // The text color is palette.textSecondary from carried, and 8 and 4 are passed
                    // to b_2.i for the text's modifier.
                    val textColor = (carried as ServiciosPalette).textSecondary
                    v3_2.b(total, androidx.compose.foundation.layout.b_2.i(base, 8f, 4f), textColor, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
                }
                unit
            }
            // Accent icon in a box.
            5 -> {
                val composer = composerArg as k0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val center = w0.b_2.j
                    // Same centered box as arity 1, but the icon comes from carried, is tinted
                    // palette.accent, is 16 in size and has no description.
                    val palette = receiver as ServiciosPalette
                    val icon = carried as j1.e_2
                    val boxPolicy = s.o_2.e(center, false)
                    val keyHash = composer.P
                    val localMap: i1_2 = composer.n()
                    val materialized = w0.a_2.c(composer, base)
                    val nodeFactory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, boxPolicy, composer)
                    k0.d_2.Q(u1.j_2.e, localMap, composer)
                    val setKeyHash = u1.j_2.g
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), keyHash)) {
                        kotlin.jvm.internal.l_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    k0.d_2.Q(u1.j_2.d, materialized, composer)
                    val iconTint = palette.accent
                    h0.w0_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(base, 16f), iconTint, composer,
                            432, 0)
                    composer.r(true)
                }
                unit
            }
            // Clear button, shown only while the text is not empty.
            6 -> {
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                // onChange in carried is cast before the skip test. receiver is the current text
                // and is cast only when the skip test fails.
                val onChange = carried as c7.k_2
                if ((changed and 3) == 2 && composer.E()) {
                    composer.S()
                } else if ((receiver as String).length > 0) {
                    composer.X(-2019318341)
                    val clickChanged = composer.g(onChange)
                    var clickBlock = composer.N()
                    // ClickAction(onChange, 7) is rebuilt only when composer.g(onChange) reports
                    // true or the stored value is identical to k0.l_2.a. The X and r(false) calls
                    // around it sit inside the non-empty branch, so they run only when the button
                    // is drawn.
                    if (clickChanged || clickBlock === k0.l_2.a) {
                        clickBlock = ClickAction(onChange, 7)
                        composer.h0(clickBlock)
                    }
                    val onClear = clickBlock as c7.a_2
                    composer.r(false)
                    // r2.e receives the clear callback as its first argument and
                    // SharedComposables.closeIcon as its content.
                    r2.e(onClear, null, false, null, SharedComposables.closeIcon, composer, 196608, 30)
                }
                unit
            }
            // Card of a submitted community recipe.
            7 -> {
                // Submission card. A column holds a header row (a weighted leading group with an
                // icon box and two texts, plus the status badge), a divider, and a footer row with
                // two muted texts. Six b0 calls pair with six r(true) calls.
                val composer = composerArg as k0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.foundation.layout.b_2.h(base, 14f)
                    val gap = 10f
                    val spacing = s.g_2(gap)
                    val palette = receiver as ServiciosPalette
                    val submission = carried as IxleliaRecipeSubmission
                    val start = w0.b_2.r
                    val columnPolicy = s.t_2.a(spacing, start, composer, 6)
                    val keyHash = composer.P
                    val localMap: i1_2 = composer.n()
                    val materialized = w0.a_2.c(composer, modifier)
                    val nodeFactory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = u1.j_2.f
                    k0.d_2.Q(setMeasurePolicy, columnPolicy, composer)
                    val setLocalMap = u1.j_2.e
                    k0.d_2.Q(setLocalMap, localMap, composer)
                    val setKeyHash = u1.j_2.g
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), keyHash)) {
                        kotlin.jvm.internal.l_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = u1.j_2.d
                    k0.d_2.Q(setModifier, materialized, composer)
                    val headerFill = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val spaceBetween: s.e_2 = s.j_2.f
                    val top: w0.h_2 = w0.b_2.o
                    val headerPolicy: s.i1_2 = h1_2.b(spaceBetween, top, composer, 54)
                    val headerKeyHash = composer.P
                    val headerLocalMap: i1_2 = composer.n()
                    val headerMaterialized = w0.a_2.c(composer, headerFill)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, headerPolicy, composer)
                    k0.d_2.Q(setLocalMap, headerLocalMap, composer)
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), headerKeyHash)) {
                        kotlin.jvm.internal.l_2.q(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, headerMaterialized, composer)
                    if (!(1.0f > 0.0)) {
                        val message = kotlin.jvm.internal.l_2.g("invalid weight ", 1.0f,
                                "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    val leadingPolicy: s.i1_2 = h1_2.b(s.g_2(gap), w0.b_2.p, composer, 54)
                    val leadingKeyHash = composer.P
                    val leadingLocalMap: i1_2 = composer.n()
                    val leadingMaterialized = w0.a_2.c(composer, element)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, leadingPolicy, composer)
                    k0.d_2.Q(setLocalMap, leadingLocalMap, composer)
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), leadingKeyHash)) {
                        kotlin.jvm.internal.l_2.q(leadingKeyHash, composer, leadingKeyHash, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, leadingMaterialized, composer)
                    // A 40-size icon box on palette.surface, clipped and bordered with a 12 corner
                    // from x.e_2.a, holding a 20-size recipe icon in palette.accent.
                    val iconBoxSize = androidx.compose.foundation.layout.c_2.l(base, 40f)
                    val radius = 12f
                    val iconBackground = androidx.compose.foundation.a_2.b(e7.a_2.c(iconBoxSize, x.e_2.a(radius)),
                            palette.surface, d1.r_2.a_3)
                    val borderWidth = 1f
                    val iconBoxModifier = l5.a_2.r(iconBackground, borderWidth, palette.outline, x.e_2.a(radius))
                    val boxPolicy = s.o_2.e(w0.b_2.j, false)
                    val boxKeyHash = composer.P
                    val boxLocalMap: i1_2 = composer.n()
                    val boxMaterialized = w0.a_2.c(composer, iconBoxModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, boxPolicy, composer)
                    k0.d_2.Q(setLocalMap, boxLocalMap, composer)
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), boxKeyHash)) {
                        kotlin.jvm.internal.l_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, boxMaterialized, composer)
                    val recipeIcon = IxleliaIcons.recipe
                    val iconTint = palette.accent
                    h0.w0_2.b(recipeIcon, null, androidx.compose.foundation.layout.c_2.l(base, 20f), iconTint,
                            composer, 432, 0)
                    composer.r(true)
                    val textPolicy = s.t_2.a(s.j_2.c, start, composer, 0)
                    val textKeyHash = composer.P
                    val textLocalMap: i1_2 = composer.n()
                    val textMaterialized = w0.a_2.c(composer, base)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, textPolicy, composer)
                    k0.d_2.Q(setLocalMap, textLocalMap, composer)
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), textKeyHash)) {
                        kotlin.jvm.internal.l_2.q(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, textMaterialized, composer)
                    val title = submission.title
                    val titleSize = l0.e0.l0(13.5)
                    val bold = i2.s_2.n
                    v3_2.b(title, null, palette.textPrimary, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131026)
                    val yieldUnits = submission.yieldUnits
                    // The details line shows yieldUnits, with null shown as 1, followed by
                    // categoryName. For example, 12 and "Pan" give "12 u · Pan", and null gives "1
                    // u · Pan".
                    val details = "${yieldUnits ?: 1} u \u00b7 ${submission.categoryName}"
                    val detailsSize = l0.e0.l0(11.5)
                    v3_2.b(details, null, palette.textMuted, detailsSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131058)
                    composer.r(true)
                    composer.r(true)
                    // approved is true only when n_2.a matches status with "approved". Every other
                    // status takes the warning colors.
                    val approved = kotlin.jvm.internal.n_2.a(submission.status, "approved")
                    // An approved submission gets successContainer with an accent-based border;
                    // any other gets warningContainer with a warning-based border, both using
                    // 0.25. StatusBadgeContent receives the same flag.
                    val badgeColor = if (approved) palette.successContainer else palette.warningContainer
                    val badgeShape = IxleliaShapes.badge
                    n3_2.a(l5.a_2.r(base, borderWidth,
                            if (approved) d1.w_2.b(0.25f, palette.accent) else d1.w_2.b(0.25f, palette.warning),
                            badgeShape), badgeShape, badgeColor, 0L, 0.0f, 0.0f, null,
                            s0.f_2.b(-2015286315, StatusBadgeContent(2, palette, approved), composer), composer,
                            12582912, 120)
                    composer.r(true)
                    // r2.d draws between the header and the footer, colored palette.outline.
                    r2.d(null, 0.0f, palette.outline, composer, 0, 3)
                    val footerFill = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                    val footerPolicy: s.i1_2 = h1_2.b(spaceBetween, top, composer, 6)
                    val footerKeyHash = composer.P
                    val footerLocalMap: i1_2 = composer.n()
                    val footerMaterialized = w0.a_2.c(composer, footerFill)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, footerPolicy, composer)
                    k0.d_2.Q(setLocalMap, footerLocalMap, composer)
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), footerKeyHash)) {
                        kotlin.jvm.internal.l_2.q(footerKeyHash, composer, footerKeyHash, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, footerMaterialized, composer)
                    val authorTitle = submission.title
                    val author = "Autor: " + (if (t9.k_2.I0(authorTitle)) "Comunidad" else authorTitle)
                    val authorSize = l0.e0.m0(11)
                    v3_2.b(author, null, palette.textMuted, authorSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131058)
                    val createdAt = submission.createdAt
                    // When t9.k_2.I0(createdAt) is true the text reads "Reciente"; otherwise
                    // createdAt is shown as stored.
                    val date = if (t9.k_2.I0(createdAt)) "Reciente" else createdAt
                    val dateSize = l0.e0.m0(11)
                    v3_2.b(date, null, palette.textMuted, dateSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131058)
                    // These pair with the footer row's b0 and the card column's b0.
                    composer.r(true)
                    composer.r(true)
                }
                unit
            }
            // Message from the team to a contributor.
            8 -> {
                val composer = composerArg as k0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.foundation.layout.b_2.h(base, 14f)
                    val spacing = s.g_2(12f)
                    val top = w0.b_2.o
                    // receiver is the message and carried is the palette. A 34-size circular
                    // avatar with a white bold "E" sits to the left of a weighted text column.
                    val message = receiver as IxleliaContributorMessage
                    val palette = carried as ServiciosPalette
                    val rowPolicy: s.i1_2 = h1_2.b(spacing, top, composer, 54)
                    val keyHash = composer.P
                    val localMap: i1_2 = composer.n()
                    val materialized = w0.a_2.c(composer, modifier)
                    val nodeFactory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = u1.j_2.f
                    k0.d_2.Q(setMeasurePolicy, rowPolicy, composer)
                    val setLocalMap = u1.j_2.e
                    k0.d_2.Q(setLocalMap, localMap, composer)
                    val setKeyHash = u1.j_2.g
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), keyHash)) {
                        kotlin.jvm.internal.l_2.q(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = u1.j_2.d
                    k0.d_2.Q(setModifier, materialized, composer)
                    // The avatar color is a fixed d1.r_2.d value and is not read from the palette,
                    // so it stays the same on light and dark palettes.
                    val avatarModifier = androidx.compose.foundation.a_2.b(e7.a_2.c(
                            androidx.compose.foundation.layout.c_2.l(base, 34f), x.e_2.a), d1.r_2.d(4278935625L),
                            d1.r_2.a_3)
                    val boxPolicy = s.o_2.e(w0.b_2.j, false)
                    val boxKeyHash = composer.P
                    val boxLocalMap: i1_2 = composer.n()
                    val boxMaterialized = w0.a_2.c(composer, avatarModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, boxPolicy, composer)
                    k0.d_2.Q(setLocalMap, boxLocalMap, composer)
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), boxKeyHash)) {
                        kotlin.jvm.internal.l_2.q(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, boxMaterialized, composer)
                    val white = d1.w_2.d
                    val letterSize = l0.e0.m0(13)
                    val bold = i2.s_2.n
                    v3_2.b("E", null, white, letterSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070,
                            0, 131026)
                    composer.r(true)
                    if (!(1.0f > 0.0)) {
                        val error = kotlin.jvm.internal.l_2.g("invalid weight ", 1.0f,
                                "; must be greater than zero")
                        throw IllegalArgumentException(error.toString())
                    }
                    val element = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    // Title, body and optional date stack 3 apart, and the column takes weight 1.0
                    // of the row.
                    val textPolicy = s.t_2.a(s.g_2(3f), w0.b_2.r, composer, 6)
                    val textKeyHash = composer.P
                    val textLocalMap: i1_2 = composer.n()
                    val textMaterialized = w0.a_2.c(composer, element)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, textPolicy, composer)
                    k0.d_2.Q(setLocalMap, textLocalMap, composer)
                    if (composer.O || !kotlin.jvm.internal.n_2.a(composer.N(), textKeyHash)) {
                        kotlin.jvm.internal.l_2.q(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, textMaterialized, composer)
                    val title = message.title
                    val titleSize = l0.e0.m0(13)
                    v3_2.b(title, null, palette.textPrimary, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131026)
                    val body = message.body
                    val bodySize = l0.e0.l0(11.5)
                    // The body is palette.textMuted at 11.5, with 16 passed as its eighth argument
                    // and 6 among its flags.
                    v3_2.b(body, null, palette.textMuted, bodySize, null, 0L, null, l0.e0.m0(16), 0, false, 0, 0,
                            null, composer, 3072, 6, 130034)
                    // The date line is drawn only when t9.k_2.I0(message.createdAt) is false. It
                    // uses palette.textMuted through d1.w_2.b with 0.8, at size 10.
                    composer.X(-1242272638)
                    if (!t9.k_2.I0(message.createdAt)) {
                        val createdAt = message.createdAt
                        val dateSize = l0.e0.m0(10)
                        v3_2.b(createdAt, null, d1.w_2.b(0.8f, palette.textMuted), dateSize, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 3072, 0, 131058)
                    }
                    androidx.datastore.preferences.protobuf.m0_2.s(composer, false, true, true)
                }
                unit
            }
            // Delete icon of a user product.
            9 -> {
                val composer = composerArg as k0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // The description is "Eliminar " combined through l_2.h with the title of the
                    // IxleliaUserProduct in receiver, so a product titled "Alfajores" gives
                    // "Eliminar Alfajores". The tint is palette.danger from carried, and no
                    // modifier is passed.
                    h0.w0_2.b(IxleliaIcons.delete,
                            kotlin.jvm.internal.l_2.h("Eliminar ", (receiver as IxleliaUserProduct).title), null,
                            (carried as ServiciosPalette).danger, composer, 0, 4)
                }
                unit
            }
            10 -> renderDraftForm(composerArg, changedArg)
            // Matches the two values against the ones this block was created with.
            11 -> {
                // Draws nothing. Both arguments are cast to nullable r7.k_2, and the result is
                // true only when n_2.a accepts the first against receiver and the second against
                // carried. Because of &&, the second check is skipped once the first fails.
                val first = receiver as r7.b_2
                val second = carried as r7.b_2
                val left = composerArg as r7.k_2?
                val right = changedArg as r7.k_2?
                kotlin.jvm.internal.n_2.a(left, first) && kotlin.jvm.internal.n_2.a(right, second)
            }
            12 -> contentColumn(composerArg, changedArg)
            // Text button, only when there is a label.
            13 -> {
                val composer = composerArg as k0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // A null label draws nothing. A non-null label becomes an r2.i button that
                    // calls the c7.a_2 in carried, with LabelContent(label, 0) as its content.
                    val label = receiver as String?
                    if (label != null) {
                        r2.i(carried as c7.a_2, null, false, null, null, null,
                                s0.f_2.b(-717109266, LabelContent(label, 0), composer), composer, 805306368, 510)
                    }
                }
                unit
            }
            14 -> provideStyle(composerArg, changedArg)
            15 -> featureHeader(composerArg, changedArg)
            16 -> unitChip(composerArg, changedArg)
            17 -> costCalculatorHeader(composerArg, changedArg)
            // Chip label of a category option.
            else -> {
                // Category chip, reached for every arity outside 0 to 17. It uses the same 9 and
                // 5, 12.5 and i2.s_2.l values as unitChip, but reads a CategoryChoice, so any
                // other receiver type throws on the cast.
                val composer = composerArg as k0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val label = (receiver as CategoryChoice).label
                    val modifier = androidx.compose.foundation.layout.b_2.i(base, 9f, 5f)
                    val fontSize = l0.e0.l0(12.5)
                    val weight: androidx.compose.ui.text.font.FontWeight = i2.s_2.l
                    v3_2.b(label, modifier, (carried as ServiciosPalette).textPrimary, fontSize, weight, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 199728, 0, 131024)
                }
                unit
            }
        }
    }
}
