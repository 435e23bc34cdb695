/*
 * Runs one invoke body that switches on an integer selector to draw a piece of the Ixlelia
 * screens. The pieces are a search field, a row of three action cards, a product card, a bulleted
 * list, a post title block with a toggle chip, an ingredient list with quantities and costs, a
 * sheet surface, an onboarding page passed through l0.g0_2.a, and a product row. Three untyped
 * fields carry each case's inputs, and each branch casts them to the types it expects, so the
 * selector given to a constructor must match what the other fields hold. Click and toggle lambdas
 * are stored with composer.h0 and read back with composer.N(). They are rebuilt only when
 * composer.g or composer.i flags a changed input or nothing is stored yet.
 */
package app.ixlelia.ui

import k0.*
import s.*
import h0.*
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import h0.a4_2
import h0.n3_2
import h0.r2
import h0.v3_2
import h0.z3_2
import onboarding.OnboardingPageContent
import products.ProductItems
import shared.ContentLambda
import shared.ToggleLambda
import sheet.SheetActions
import sheet.SheetModel
import theme.EmprendeColors
import theme.EmprendeIcons
import theme.EmprendeShapes
import util.Formatting
import java.text.NumberFormat
import java.util.Locale

/**
 * Composable lambda bodies shared by several Ixlelia screens; [selector] picks the body to run.
 */
class IxleliaScreenLambda : c7.o_2 {
    /**
     * Chooses the invoke branch. Values 0 to 7 each pick a fixed case, and any other value falls
     * to the last branch, which calls ProductItems.productRow. The field is final, so one instance
     * always draws the same case.
     */
    @JvmField
    val selector: Int

    /**
     * Holds a different type per case: a c7.k_2 callback for 0, 1, 2 and the fallback, a List for
     * 3 and 7, a k0.x0_2<Boolean> for 4, a nullable Double for 5 and SheetActions for 6. item and
     * colors vary the same way, and a mismatch only shows up as a ClassCastException inside
     * invoke.
     */
    @JvmField
    val captured: Any?

    @JvmField
    val item: Any?

    @JvmField
    val colors: Any?

    constructor(captured: c7.k_2, item: Any?, colors: EmprendeColors, selector: Int) {
        // This overload requires a c7.k_2 for captured and EmprendeColors for colors. That fits
        // cases 0, 1 and 2, but never the fallback, which casts colors to c7.k_2.
        this.selector = selector
        this.captured = captured
        this.item = item
        this.colors = colors
    }

    /**
     * Cases 0 to 5 and the fallback first test changedArg. When changed and 0x11 equals 16 and
     * composer.E() returns true, they only call composer.S(); otherwise they emit their content.
     * For example, changed = 16 gives 16 and 0x11 = 16, so E() decides, while changed = 17 gives
     * 17 and the content is always emitted. Every path returns the same unit value.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val selector = this.selector
        // These four values are read once and reused by the branches. empty is compared by
        // identity with what composer.N() returns to decide whether a cached lambda must be built,
        // and unit is what every case returns.
        val rowScope = s.k1_2.a
        val modifier = w0.n_2.a
        val empty = k0.l_2.a
        val unit = o6.a0_2.a
        val colors = this.colors
        val captured = this.captured
        val item = this.item
        // The case is picked by selector alone. Because the fields are cast inside each case, a
        // selector that does not match how the instance was built fails at its first cast.
        when (selector) {
            0 -> {
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.S()
                } else {
                    // These casts run only after the skip test, so on a skipped pass a wrong field
                    // type goes unnoticed.
                    val query = item as String
                    val onQueryChange = captured as c7.k_2
                    val searchIcon = EmprendeIcons.search
                    // composer.X and the matching composer.r(false) bracket the conditional
                    // trailing icon. r(false) runs even when trailingIcon is null, which keeps the
                    // pair balanced on both paths.
                    composer.X(-454654601)
                    // The clear button only shows while the query has text
                    val trailingIcon = if (!t9.k_2.I0(item as String))
                        s0.f_2.b(-1779771299, SearchClearButton(captured as c7.k_2, colors as EmprendeColors), composer) else null
                    composer.r(false)
                    // query is the final item field, so the text passed here changes only when a
                    // new instance is built with a new query after onQueryChange fires.
                    l0.d0.J(query, onQueryChange, null, "Buscar recetas, costos o insumos...", searchIcon, trailingIcon, null, null, null, false,
                            false, null, false, composer, 27648, 32708)
                }
                return unit
            }
            1 -> {
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.S()
                } else {
                    // Builds one row of three cards that share a 12f padding and the same
                    // rowScope.a(modifier, 1.0f) call. The first two cards call onPrimaryAction
                    // through ActionLambda ids 1 and 2, and the third calls onSecondaryAction with
                    // id 3. ActionCardContent indices 0, 1 and 2 pick each card's content.
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val spacing = s.g_2(10f)
                    val onPrimaryAction = captured as c7.k_2
                    val onSecondaryAction = item as c7.k_2
                    val themeColors = colors as EmprendeColors
                    val rowPolicy = s.h1_2.b(spacing, w0.b_2.o, composer, 6)
                    // Starts a node block whose steps must keep this order. First composer.P and
                    // composer.n() are captured and w0.a_2.c derives the modifier. Then
                    // composer.b0() runs, followed by composer.m(factory) when composer.O is true
                    // or composer.k0() otherwise. Finally policy, locals, key and modifier are
                    // applied through k0.d_2.Q. A later composer.r(true) closes the block, and the
                    // same sequence repeats for every row and column below.
                    val compositeKey = composer.P
                    val localMap = composer.n()
                    val materialized = w0.a_2.c(composer, rowModifier)
                    val factory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, rowPolicy, composer)
                    k0.d_2.Q(u1.j_2.e, localMap, composer)
                    val setCompositeKey = u1.j_2.g
                    // The key is written when composer.O is true or when the value read back by
                    // composer.N() differs from compositeKey, so an unchanged key is not rewritten
                    // on later passes.
                    if (composer.O || composer.N() != compositeKey) {
                        kotlin.jvm.internal.l_2.q(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    k0.d_2.Q(u1.j_2.d, materialized, composer)
                    val firstModifier = rowScope.a(modifier, 1.0f)
                    val cardPadding = 12f
                    val firstPadding = s.c1_2(cardPadding, cardPadding, cardPadding, cardPadding)
                    composer.X(-1614071710)
                    // Each card's click lambda is cached. It is rebuilt only when composer.g
                    // reports that onPrimaryAction changed or the slot still holds the sentinel;
                    // otherwise the stored instance is reused.
                    val firstChanged = composer.g(onPrimaryAction)
                    var firstClick = composer.N()
                    if (firstChanged || firstClick === empty) {
                        firstClick = ActionLambda(onPrimaryAction, 1)
                        composer.h0(firstClick)
                    }
                    val onFirstClick = firstClick as c7.a_2
                    composer.r(false)
                    l0.d0.I(firstModifier, 0L, 0L, firstPadding, onFirstClick, s0.f_2.b(1127896731, ActionCardContent(0, themeColors), composer), composer, 199680, 6)
                    val secondModifier = rowScope.a(modifier, 1.0f)
                    val secondPadding = s.c1_2(cardPadding, cardPadding, cardPadding, cardPadding)
                    composer.X(-1614017533)
                    // Keyed on onPrimaryAction like the first card. Only the id 2 passed to
                    // ActionLambda tells the two primary-action clicks apart.
                    val secondChanged = composer.g(onPrimaryAction)
                    var secondClick = composer.N()
                    if (secondChanged || secondClick === empty) {
                        secondClick = ActionLambda(onPrimaryAction, 2)
                        composer.h0(secondClick)
                    }
                    val onSecondClick = secondClick as c7.a_2
                    composer.r(false)
                    l0.d0.I(secondModifier, 0L, 0L, secondPadding, onSecondClick, s0.f_2.b(-273218350, ActionCardContent(1, themeColors), composer), composer, 199680, 6)
                    val thirdModifier = rowScope.a(modifier, 1.0f)
                    val thirdPadding = s.c1_2(cardPadding, cardPadding, cardPadding, cardPadding)
                    composer.X(-1613963392)
                    // This card alone keys on and calls onSecondaryAction, which comes from item
                    // rather than captured.
                    val thirdChanged = composer.g(onSecondaryAction)
                    var thirdClick = composer.N()
                    if (thirdChanged || thirdClick === empty) {
                        thirdClick = ActionLambda(onSecondaryAction, 3)
                        composer.h0(thirdClick)
                    }
                    val onThirdClick = thirdClick as c7.a_2
                    composer.r(false)
                    l0.d0.I(thirdModifier, 0L, 0L, thirdPadding, onThirdClick, s0.f_2.b(-1542834541, ActionCardContent(2, themeColors), composer), composer, 199680, 6)
                    // Closes the row block opened by composer.b0() above. The three cards sit
                    // inside it as siblings.
                    composer.r(true)
                }
                return unit
            }
            2 -> {
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                // Here the casts run before the skip test, so a wrong field type fails even on
                // passes that only call composer.S().
                val onProductClick = captured as c7.k_2
                val product = item as IxleliaUserProduct
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.S()
                } else {
                    val cardModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val cardPadding = 16f
                    val padding = s.c1_2(cardPadding, cardPadding, cardPadding, cardPadding)
                    composer.X(-454272314)
                    // Both inputs feed the cache test, joined with the non-short-circuit or.
                    // Switching to another product therefore builds a new ProductClickLambda over
                    // it instead of reusing one bound to the old product.
                    val clickChanged = composer.g(onProductClick) or composer.i(product)
                    var click = composer.N()
                    if (clickChanged || click === empty) {
                        click = ProductClickLambda(onProductClick, 0, product)
                        composer.h0(click)
                    }
                    val onClick = click as c7.a_2
                    composer.r(false)
                    l0.d0.I(cardModifier, 0L, 0L, padding, onClick, s0.f_2.b(-792975783, ProductCardContent(colors as EmprendeColors, 0, product), composer), composer,
                            199686, 6)
                }
                return unit
            }
            3 -> {
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                val themeColors = colors as EmprendeColors
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.S()
                } else {
                    // The title is drawn from item before the list, so item must be a String.
                    // captured must be a List whose elements are all Strings, or the loop below
                    // throws.
                    val titleStyle = d2.h0_2.a((composer.l(a4_2.a) as z3_2).h, 0L, 0L, i2.s_2.n, null, 0L, 0L, null, 16777211)
                    val titleColor = themeColors.textPrimary
                    v3_2.b(item as String, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
                    val gap = 10f
                    // gap is used twice: as the spacer height under the title and as the spacing
                    // inside each entry row.
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, gap))
                    val spacing = s.g_2(8f)
                    val entries = captured as List<*>
                    val columnPolicy = s.t_2.a(spacing, w0.b_2.r, composer, 6)
                    val compositeKey = composer.P
                    val localMap = composer.n()
                    val materialized = w0.a_2.c(composer, modifier)
                    val factory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, columnPolicy, composer)
                    k0.d_2.Q(u1.j_2.e, localMap, composer)
                    val setCompositeKey = u1.j_2.g
                    if (composer.O || composer.N() != compositeKey) {
                        kotlin.jvm.internal.l_2.q(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    k0.d_2.Q(u1.j_2.d, materialized, composer)
                    composer.X(-1722729767)
                    // Filtering runs as a separate first pass, keeping only entries for which
                    // t9.k_2.I0 returns false. An empty list, or one where every entry fails this
                    // test, leaves the column empty while the title and spacer are still emitted.
                    val nonBlankEntries = ArrayList<String>()
                    for (entry in entries) {
                        if (!t9.k_2.I0(entry as String)) {
                            nonBlankEntries.add(entry)
                        }
                    }
                    for (entry in nonBlankEntries) {
                        // Each kept entry opens its own row block holding the bullet icon and the
                        // text. The row is closed by composer.r(true) at the end of the same
                        // iteration, so rows never nest.
                        val entryPolicy = s.h1_2.b(s.g_2(gap), w0.b_2.o, composer, 54)
                        val entryKey = composer.P
                        val entryLocals = composer.n()
                        val entryMaterialized = w0.a_2.c(composer, modifier)
                        val entryFactory = u1.j_2.b
                        composer.b0()
                        if (composer.O) {
                            composer.m(entryFactory)
                        } else {
                            composer.k0()
                        }
                        k0.d_2.Q(u1.j_2.f, entryPolicy, composer)
                        k0.d_2.Q(u1.j_2.e, entryLocals, composer)
                        val setEntryKey = u1.j_2.g
                        if (composer.O || composer.N() != entryKey) {
                            kotlin.jvm.internal.l_2.q(entryKey, composer, entryKey, setEntryKey)
                        }
                        k0.d_2.Q(u1.j_2.d, entryMaterialized, composer)
                        val bulletIcon = EmprendeIcons.bullet
                        val bulletTint = themeColors.accent
                        h0.w0_2.b(bulletIcon, null,
                                androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.l(modifier,
                                0.0f, 2f, 0.0f, 0.0f, 13), 16f), bulletTint, composer, 438, 0)
                        val bodyStyle = (composer.l(a4_2.a) as z3_2).k
                        v3_2.b(entry, null, themeColors.textSecondary, 0L, null, 0L, null, l0.e0.m0(20), 0, false, 0, 0, bodyStyle, composer, 0, 6, 64506)
                        composer.r(true)
                    }
                    // The r(false) closes the X(-1722729767) group around the loop, and the
                    // r(true) then closes the column. They must run in this order to match their
                    // openers.
                    composer.r(false)
                    composer.r(true)
                }
                return unit
            }
            4 -> {
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.S()
                } else {
                    val contentModifier = androidx.compose.foundation.layout.b_2.j(modifier, 18f, 0.0f, 2)
                    val spacing = s.g_2(8f)
                    val detail = item as IxleliaPostDetail
                    val themeColors = colors as EmprendeColors
                    // This branch never reads the flag itself; it only hands expandedState to
                    // ToggleLambda(5, ...). The chip content gets detail through ContentLambda id
                    // 3.
                    val expandedState = captured as k0.x0_2<Boolean>
                    val columnPolicy = s.t_2.a(spacing, w0.b_2.r, composer, 6)
                    val compositeKey = composer.P
                    val localMap = composer.n()
                    val materialized = w0.a_2.c(composer, contentModifier)
                    val factory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, columnPolicy, composer)
                    k0.d_2.Q(u1.j_2.e, localMap, composer)
                    val setCompositeKey = u1.j_2.g
                    if (composer.O || composer.N() != compositeKey) {
                        kotlin.jvm.internal.l_2.q(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    k0.d_2.Q(u1.j_2.d, materialized, composer)
                    val title = detail.title
                    val typography = a4_2.a
                    val titleStyle = d2.h0_2.a((composer.l(typography) as z3_2).f, 0L, 0L, i2.s_2.n, null, l0.e0.l0(-0.3), 0L, null,
                            16777083)
                    v3_2.b(title, null, themeColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
                    composer.X(1981008194)
                    // The summary text is skipped when detail.summary fails the t9.k_2.I0 test.
                    // The surrounding X/r(false) pair still runs either way, keeping the group
                    // balanced.
                    if (!t9.k_2.I0(detail.summary)) {
                        val summary = detail.summary
                        val bodyStyle = (composer.l(typography) as z3_2).k
                        v3_2.b(summary, null, themeColors.textSecondary, 0L, null, 0L, null, l0.e0.m0(20), 0, false, 0, 0, bodyStyle, composer, 0, 6,
                                64506)
                    }
                    composer.r(false)
                    val chipShape = EmprendeShapes.chip
                    val chipColor = themeColors.chipBackground
                    val chipBorder = l6.b_2.a(1f, themeColors.border)
                    composer.X(1981028098)
                    // The toggle lambda is rebuilt only when composer.g flags expandedState or
                    // nothing is stored yet; otherwise the cached ToggleLambda is reused.
                    val stateChanged = composer.g(expandedState)
                    var toggle = composer.N()
                    if (stateChanged || toggle === empty) {
                        toggle = ToggleLambda(5, expandedState)
                        composer.h0(toggle)
                    }
                    val onToggle = toggle as c7.a_2
                    composer.r(false)
                    n3_2.b(onToggle, null, false, chipShape, chipColor, 0L, 0.0f, chipBorder, null,
                            s0.f_2.b(-1756525512, ContentLambda(themeColors, 3, detail), composer), composer, 3072, 742)
                    composer.r(true)
                }
                return unit
            }
            5 -> {
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                val detail = item as IxleliaPostDetail
                val themeColors = colors as EmprendeColors
                val centerVertically = w0.b_2.p
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.S()
                } else {
                    val headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val spaceBetween = s.j_2.f
                    // captured must be a Double or null. A null value skips the total chip below,
                    // while the heading row still renders.
                    val totalCost = captured as Double?
                    val headerPolicy = s.h1_2.b(spaceBetween, centerVertically, composer, 54)
                    val headerKey = composer.P
                    val headerLocals = composer.n()
                    val headerMaterialized = w0.a_2.c(composer, headerModifier)
                    val factory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    // The setter references are pulled into locals once and reused for the nested
                    // title row, which shares factory with the outer header block.
                    val setMeasurePolicy = u1.j_2.f
                    k0.d_2.Q(setMeasurePolicy, headerPolicy, composer)
                    val setLocals = u1.j_2.e
                    k0.d_2.Q(setLocals, headerLocals, composer)
                    val setCompositeKey = u1.j_2.g
                    if (composer.O || composer.N() != headerKey) {
                        kotlin.jvm.internal.l_2.q(headerKey, composer, headerKey, setCompositeKey)
                    }
                    val setModifier = u1.j_2.d
                    k0.d_2.Q(setModifier, headerMaterialized, composer)
                    val titleSpacing = s.g_2(8f)
                    // The title row is nested in the header row. Its composer.r(true) comes before
                    // the chip, and the header's own r(true) comes after it.
                    val titleModifier = rowScope.a(modifier, 1.0f)
                    val titlePolicy = s.h1_2.b(titleSpacing, centerVertically, composer, 54)
                    val titleKey = composer.P
                    val titleLocals = composer.n()
                    val titleMaterialized = w0.a_2.c(composer, titleModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, titlePolicy, composer)
                    k0.d_2.Q(setLocals, titleLocals, composer)
                    if (composer.O || composer.N() != titleKey) {
                        kotlin.jvm.internal.l_2.q(titleKey, composer, titleKey, setCompositeKey)
                    }
                    k0.d_2.Q(setModifier, titleMaterialized, composer)
                    val ingredientsIcon = EmprendeIcons.ingredients
                    val iconTint = themeColors.primary
                    h0.w0_2.b(ingredientsIcon, null, androidx.compose.foundation.layout.c_2.l(modifier, 18f), iconTint, composer, 438, 0)
                    val yieldUnits = detail.yieldUnits
                    // yieldUnits counts as 0 when null. For example, yieldUnits = 12 gives
                    // "Insumos para 12 unidades", while null, 0 or a negative value gives the
                    // fixed batch wording.
                    val header = if ((yieldUnits ?: 0) > 0)
                        "Insumos para ${detail.yieldUnits} unidades" else "Insumos para una tanda"
                    val headerStyle = d2.h0_2.a((composer.l(a4_2.a) as z3_2).h, 0L, 0L, i2.s_2.n, null, 0L, 0L, null, 16777211)
                    v3_2.b(header, null, themeColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 65530)
                    composer.r(true)
                    composer.X(701837257)
                    if (totalCost != null) {
                        n3_2.a(null, EmprendeShapes.chip, themeColors.chipBackground, 0L, 0.0f, 0.0f, null,
                                s0.f_2.b(745444332, ContentLambda(totalCost, 4, themeColors), composer), composer, 12582960, 121)
                    }
                    composer.r(false)
                    composer.r(true)
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12f))
                    // When detail.ingredients is null, orEmpty() yields no lines and only the
                    // header and spacer are emitted. Each line opens a row plus nested name and
                    // amount blocks that close within the same iteration.
                    detail.ingredients.orEmpty().forEachIndexed { index, line ->
                        composer.X(1565853880)
                        // r2.d runs only for index > 0, so n lines produce n - 1 calls. For
                        // example, three ingredients get two, placed between lines and never
                        // before the first.
                        if (index > 0) {
                            r2.d(androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 10f, 1), 0.0f, themeColors.border, composer, 6, 2)
                        }
                        composer.r(false)
                        val lineModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val linePolicy = s.h1_2.b(s.j_2.f, centerVertically, composer, 54)
                        val lineKey = composer.P
                        val lineLocals = composer.n()
                        val lineMaterialized = w0.a_2.c(composer, lineModifier)
                        val lineFactory = u1.j_2.b
                        composer.b0()
                        if (composer.O) {
                            composer.m(lineFactory)
                        } else {
                            composer.k0()
                        }
                        val setLinePolicy = u1.j_2.f
                        k0.d_2.Q(setLinePolicy, linePolicy, composer)
                        val setLineLocals = u1.j_2.e
                        k0.d_2.Q(setLineLocals, lineLocals, composer)
                        val setLineKey = u1.j_2.g
                        if (composer.O || composer.N() != lineKey) {
                            kotlin.jvm.internal.l_2.q(lineKey, composer, lineKey, setLineKey)
                        }
                        val setLineModifier = u1.j_2.d
                        k0.d_2.Q(setLineModifier, lineMaterialized, composer)
                        val nameSpacing = s.g_2(10f)
                        // The name side uses rowScope.a(modifier, 1.0f), while the amount column
                        // uses plain modifier. Both sit in the line row opened just above.
                        val nameModifier = rowScope.a(modifier, 1.0f)
                        val namePolicy = s.h1_2.b(nameSpacing, centerVertically, composer, 54)
                        val nameKey = composer.P
                        val nameLocals = composer.n()
                        val nameMaterialized = w0.a_2.c(composer, nameModifier)
                        composer.b0()
                        if (composer.O) {
                            composer.m(lineFactory)
                        } else {
                            composer.k0()
                        }
                        k0.d_2.Q(setLinePolicy, namePolicy, composer)
                        k0.d_2.Q(setLineLocals, nameLocals, composer)
                        if (composer.O || composer.N() != nameKey) {
                            kotlin.jvm.internal.l_2.q(nameKey, composer, nameKey, setLineKey)
                        }
                        k0.d_2.Q(setLineModifier, nameMaterialized, composer)
                        s.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.l(modifier, 7f),
                                themeColors.primary, x.e_2.a), composer, 0)
                        val name = line.name
                        val typography = a4_2.a
                        val bodyStyle = (composer.l(typography) as z3_2).k
                        val medium = i2.s_2.m
                        val nameStyle = d2.h0_2.a(bodyStyle, 0L, 0L, medium, null, 0L, 0L, null, 16777211)
                        v3_2.b(name, null, themeColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 65530)
                        // Closes the name row before the amount column opens, so the two are
                        // siblings in the line row.
                        composer.r(true)
                        val endAlignment = w0.b_2.t
                        val amountPolicy = s.t_2.a(s.j_2.c, endAlignment, composer, 48)
                        val amountKey = composer.P
                        val amountLocals = composer.n()
                        val amountMaterialized = w0.a_2.c(composer, modifier)
                        composer.b0()
                        if (composer.O) {
                            composer.m(lineFactory)
                        } else {
                            composer.k0()
                        }
                        k0.d_2.Q(setLinePolicy, amountPolicy, composer)
                        k0.d_2.Q(setLineLocals, amountLocals, composer)
                        if (composer.O || composer.N() != amountKey) {
                            kotlin.jvm.internal.l_2.q(amountKey, composer, amountKey, setLineKey)
                        }
                        k0.d_2.Q(setLineModifier, amountMaterialized, composer)
                        val quantity = line.quantity
                        // Whole quantities are shown without decimals
                        val quantityText: String? = if (quantity != null) {
                            // For example, quantity 3 becomes 3.0, and 3.0 % 1.0 is 0.0, so the
                            // text is "3". Quantity 2.5 leaves a remainder of 0.5 and is formatted
                            // with two decimals under the es-AR Locale. A null quantity leaves
                            // quantityText null.
                            val doubleValue = quantity.toDouble()
                            if (doubleValue % 1.0 == 0.0) doubleValue.toInt().toString()
                            else String.format(Locale("es", "AR"), "%.2f", doubleValue)
                        } else {
                            null
                        }
                        // amount comes from quantityText and line.unit through p6.p_2.n0 and
                        // p6.o_2.M0, with a single space argument. It is drawn only when it passes
                        // the I0 test, inside its own X/r(false) group.
                        val amount = p6.o_2.M0(p6.p_2.n0(quantityText, line.unit), " ", null, null, null,
                                62)
                        composer.X(321929150)
                        if (!t9.k_2.I0(amount)) {
                            val amountStyle = d2.h0_2.a((composer.l(typography) as z3_2).l, 0L, 0L, medium, null, 0L, 0L, null, 16777211)
                            v3_2.b(amount, null, themeColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 65530)
                        }
                        composer.r(false)
                        composer.X(321953425)
                        val cost = line.cost
                        // A null, zero or negative cost shows nothing. For a positive cost, cents
                        // holds e7.a_2.D(cost * 100) and sets the minimum fraction digits. cents =
                        // 15000 sets the minimum to 0 and formats 150.0, while cents = 15050 sets
                        // it to 2 and formats 150.5.
                        if (cost != null && cost > 0.0) {
                            val cents = e7.a_2.D(cost * 100)
                            val format: NumberFormat = Formatting.numberFormat("es", 2, "AR")
                            format.minimumFractionDigits = if (cents % 100L == 0L) 0 else 2
                            val formatted = format.format(cents / 100.0)
                            // costText is what Formatting.checkedReplace returns for formatted
                            // when given the no-break space and plain space strings. It is drawn
                            // in themeColors.primary.
                            val costText = Formatting.checkedReplace(formatted, "format(...)", formatted, "\u00a0", " ")
                            val costStyle = d2.h0_2.a((composer.l(typography) as z3_2).o, 0L, 0L, medium, null, 0L, 0L, null, 16777211)
                            v3_2.b(costText, null, themeColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, costStyle, composer, 0, 0, 65530)
                        }
                        // Runs once per line after the cost group, with false, true and true. The
                        // X(321953425) group and the amount and line blocks opened above get no
                        // other closing call in this iteration.
                        androidx.datastore.preferences.protobuf.m0_2.s(composer, false, true, true)
                    }
                }
                return unit
            }
            6 -> {
                val composer = composerArg as k0.p_2
                // This case has no changedArg test, so its content is emitted on every invocation.
                val cornerRadius = 28f
                val sheetShape = x.e_2.b(cornerRadius, cornerRadius, 0.0f, 12)
                // The modifier chain applies c_2.e with 1.0f, c_2.c with 0.85f, then e7.a_2.c with
                // sheetShape. The same sheetShape is also passed to n3_2.a below.
                val sheetModifier = e7.a_2.c(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.e(modifier,
                        1.0f), 0.85f), sheetShape)
                composer.X(-1832478773)
                val rememberedSource = composer.N()
                // When composer.N() returns the sentinel, a new source is obtained from
                // kotlin.jvm.internal.l_2.n(composer); otherwise the value read back is used.
                val interactionSource = (if (rememberedSource === empty) kotlin.jvm.internal.l_2.n(composer) else rememberedSource) as r.l_2
                composer.r(false)
                composer.X(-1832475290)
                var sheetClick = composer.N()
                // NoOpLambda(18) is stored once with no input key, so the same instance is reused
                // on every later pass.
                if (sheetClick === empty) {
                    sheetClick = NoOpLambda(18)
                    composer.h0(sheetClick)
                }
                val onSheetClick = sheetClick as c7.a_2
                composer.r(false)
                // Clicks on the sheet are consumed so they do not reach the content behind it
                val clickableModifier = androidx.compose.foundation.a_2.e(sheetModifier, interactionSource, null, false, null, onSheetClick, 28)
                val themeColors = colors as EmprendeColors
                n3_2.a(clickableModifier, sheetShape, themeColors.surface, 0L, 0.0f, 20f, l6.b_2.a(1f, themeColors.border),
                        s0.f_2.b(-1149247019, ContentLambda(item as SheetModel, 10, captured as SheetActions), composer), composer, 12779520, 24)
                return unit
            }
            7 -> {
                val innerPadding = scope as s.c1_2
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                // When changed and 6 is 0, the padding is tested: composer.g(innerPadding) adds 4,
                // otherwise 2. For example, changed = 16 with an unchanged padding gives 18, and
                // 18 and 0x13 = 18, so composer.E() decides on skipping. changed = 20 keeps 20,
                // and 20 and 0x13 = 16, so content is emitted.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(innerPadding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.S()
                } else {
                    // item must be a k0.b1_2, and its f() result is the first argument to
                    // l0.g0_2.a. TransitionLambda(29) is stored once without a key and reused
                    // afterwards.
                    val currentPage = (item as k0.b1_2).f()
                    composer.X(-38209752)
                    var transition = composer.N()
                    if (transition === empty) {
                        transition = TransitionLambda(29)
                        composer.h0(transition)
                    }
                    val transitionSpec = transition as c7.k_2
                    composer.r(false)
                    l0.g0_2.a(currentPage, null, transitionSpec, null, "OnboardingPageTransition", null,
                            s0.f_2.b(425680791, OnboardingPageContent(captured as List<*>, innerPadding, colors as EmprendeColors, 1), composer), composer, 1597824)
                }
                return unit
            }
            else -> {
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.S()
                } else {
                    // Reached for any selector outside 0 to 7. Here colors is cast to c7.k_2
                    // rather than EmprendeColors, so only the untyped constructor can build an
                    // instance that takes this path without failing.
                    ProductItems.productRow(item as IxleliaUserProduct, captured as c7.k_2, colors as c7.k_2, composer, 0)
                }
                return unit
            }
        }
    }

    /**
     * This overload always sets selector 4. It pairs an IxleliaPostDetail with the expanded-state
     * holder used by the toggle chip.
     */
    constructor(item: IxleliaPostDetail, colors: EmprendeColors, captured: k0.x0_2<Boolean>) {
        this.selector = 4
        this.item = item
        this.colors = colors
        this.captured = captured
    }

    /**
     * The only overload whose colors parameter is untyped, and so the only one that can carry a
     * c7.k_2 for the fallback case. It accepts any selector without checking it against the field
     * types.
     */
    constructor(item: Any?, captured: Any?, colors: Any?, selector: Int) {
        this.selector = selector
        this.item = item
        this.captured = captured
        this.colors = colors
    }

    /**
     * Takes the same fields as the untyped overload but types colors as EmprendeColors, so it fits
     * every case except the fallback. The selector is still not checked.
     */
    constructor(colors: EmprendeColors, item: Any?, captured: Any?, selector: Int) {
        this.selector = selector
        this.colors = colors
        this.item = item
        this.captured = captured
    }
}
