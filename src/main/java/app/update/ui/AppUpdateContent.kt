/*
 * Draws one of three layouts, picked by the kind value that each constructor fixes, whenever
 * invoke runs with a p_2 composer and a Number flags value. Kind 0 stacks these in order: a round
 * icon badge, a tag, the update title and version, then the changelog or a fixed description, an
 * update button and, unless compact, a dismiss button. Kind 1 centers one bordered card whose
 * content is a new kind 0 instance with the same colors, flag, info, callbacks and brush. Kind 2
 * builds an info sheet from InfoSheetData: a tinted header with handle, pill, close box, title,
 * message and detail surface, then a body with two option cards and one or two buttons. Each node
 * opened with b0 is closed by a matching r(true), and each X group by r(false), so the call order
 * inside every branch must stay balanced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.update.ui

import k0.*
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.ixlelia.buttons.BrushContentLambda
import app.ixlelia.buttons.SchemeLabelLambda
import app.ixlelia.layout.ColumnPolicies
import app.ixlelia.sheet.InfoSheetColors
import app.ixlelia.sheet.InfoSheetData
import app.ixlelia.sheet.InfoSheetDetailLambda
import app.ixlelia.sheet.InfoSheetOptionLambda
import app.ixlelia.sheet.InfoSheetSingletons
import app.ixlelia.texts.SchemeTextLambda
import app.ixlelia.ui2.AppShapes
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.Icons
import app.ixlelia.widgets.SchemeContentLambda
import app.ixlelia.widgets.SchemeFlagLambda
import c7.a_2
import c7.n_2
import com.teltevex.ixlelia.data.model.AppUpdateInfo
import d1.f0
import d1.r_2
import d1.w_2
import h0.b0_2
import h0.d0
import h0.n3_2
import h0.r2
import h0.v3_2
import h0.w0_2
import i2.s_2
import k0.p_2
import app.ui.compose.e0
import app.ui.compose.g0_2
import o6.a0_2
import s.h1_2
import s.j_2
import s.k1_2
import s.o_2
import s.t_2
import s0.f_2
import x.e_2
import d1.b
import d1.d
import h0.a
import s.a
import w0.j
import d1.g
import d1.h
import h0.L

/**
 * Implements n_2 so that an instance can be handed to f_2.b as content, which is how the kind 1
 * branch nests a kind 0 instance inside its card.
 */
class AppUpdateContent : n_2<Any?, Any?, Any?> {
    /**
     * Set to 0, 1 or 2 only by the constructors; invoke switches on it, and the sheet layout is
     * reached through the else branch.
     */
    @JvmField val kind: Int
    @JvmField val colors: IxleliaColorScheme
    /**
     * Holds an AppUpdateInfo for kinds 0 and 1 and an InfoSheetData for kind 2; invoke casts it
     * according to kind, so the wrong type for a kind throws ClassCastException.
     */
    @JvmField val payload: Any
    /**
     * Kind 0 attaches it to the full-width update button, kind 1 only forwards it to the nested
     * kind 0 content, and kind 2 attaches it to the small close box in the header.
     */
    @JvmField val onUpdate: a_2
    /**
     * Kind 0 uses it for the second button, which is drawn only when compact is false; kind 2
     * passes it as the action of the full-width primary r2.b button.
     */
    @JvmField val onDismiss: a_2
    /**
     * In kinds 0 and 1 it swaps primary-based tints for accent-based ones, and kind 0 also drops
     * the dismiss button when it is true; in kind 2 it works the other way, adding the outlined
     * secondary button only when true.
     */
    @JvmField val compact: Boolean
    /**
     * Holds the f0 brush for kinds 0 and 1, which reaches BrushContentLambda on the update button,
     * and the onSecondary a_2 callback for kind 2; invoke casts it according to kind.
     */
    @JvmField val scrollState: Any

    /**
     * Only constructor taking InfoSheetData, so it alone yields kind 2; onSecondary is kept in
     * scrollState because there is no separate field for it.
     */
    constructor(
        colors: IxleliaColorScheme,
        data: InfoSheetData,
        onUpdate: a_2,
        onDismiss: a_2,
        compact: Boolean,
        onSecondary: a_2,
    ) {
        kind = 2
        this.colors = colors
        payload = data
        this.onUpdate = onUpdate
        this.onDismiss = onDismiss
        this.compact = compact
        scrollState = onSecondary
    }

    /**
     * Differs from the kind 0 constructor only in parameter order, colors before compact, so
     * overload resolution on the first argument's type picks kind 1; swapping the first two
     * arguments at a call site changes which layout is drawn.
     */
    constructor(
        colors: IxleliaColorScheme,
        compact: Boolean,
        info: AppUpdateInfo,
        onUpdate: a_2,
        onDismiss: a_2,
        brush: f0,
    ) {
        kind = 1
        this.colors = colors
        this.compact = compact
        payload = info
        this.onUpdate = onUpdate
        this.onDismiss = onDismiss
        scrollState = brush
    }

    /**
     * The Boolean-first order selects kind 0; the kind 1 branch calls this overload to build its
     * card content.
     */
    constructor(
        compact: Boolean,
        colors: IxleliaColorScheme,
        info: AppUpdateInfo,
        onUpdate: a_2,
        onDismiss: a_2,
        brush: f0,
    ) {
        kind = 0
        this.compact = compact
        this.colors = colors
        payload = info
        this.onUpdate = onUpdate
        this.onDismiss = onDismiss
        scrollState = brush
    }

    /**
     * o is cast to p_2 and o1 to Number in every branch. When the low two bits of o1 equal 2 and
     * composer.E() returns true, only S() runs and nothing is added. For example, o1 = 6 gives 6
     * and 3 = 2 and can take that path, while o1 = 7 gives 3 and always draws.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val compact = this.compact
        val colors = this.colors
        val unit = a0_2.a
        val scrollState = this.scrollState
        val payload = this.payload
        // Each modifier below is built from this same starting value, so one element's size or
        // padding never carries into another unless it is chained explicitly.
        val baseModifier = w0.n_2.a
        when (kind) {
            0 -> {
                val composer = o as p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // The outer column's modifier (22f through b_2.h), its 14f arrangement and its
                    // policy are all computed before b0 opens the node, because the Q calls apply
                    // them right after it.
                    val columnModifier = b_2.h(baseModifier, 22f)
                    val centerHorizontally = w0.b_2.s
                    val spacing = 14f
                    val arrangement = s.g_2(spacing)
                    val primaryContainer = colors.primaryContainer
                    val accentContainer = colors.accentContainer
                    val primary = colors.primary
                    val accent = colors.accent
                    val info = payload as AppUpdateInfo
                    val brush = scrollState as f0
                    val columnPolicy = t_2.a(arrangement, centerHorizontally, composer, 54)
                    val columnKey = composer.P
                    val columnLocals = composer.n()
                    val columnContent = w0.a_2.c(composer, columnModifier)
                    val nodeFactory = u1.j_2.b
                    // Every container here is opened the same way: b0, then m with the node
                    // factory when O is true or k0 otherwise, then Q for the measure policy,
                    // locals and modifier. The key hash is written by l_2.q only when O is true or
                    // N() no longer equals the saved key P.
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = u1.j_2.f
                    k0.d_2.Q(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = u1.j_2.e
                    k0.d_2.Q(setLocals, columnLocals, composer)
                    val setKeyHash = u1.j_2.g
                    if (composer.O || composer.N() != columnKey) {
                        kotlin.jvm.internal.l_2.q(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = u1.j_2.d
                    k0.d_2.Q(setModifier, columnContent, composer)
                    // Round badge holding the update icon
                    val badgeSizeModifier = c_2.l(baseModifier, 54f)
                    val circle = e_2.a
                    // Badge fill and its 0.35-alpha ring follow compact together: accentContainer
                    // with accent when true, primaryContainer with primary when false.
                    val badgeModifier = androidx.compose.foundation.a_2.b(
                        e7.a_2.c(badgeSizeModifier, circle),
                        if (compact) accentContainer else primaryContainer,
                        r_2.a_3,
                    )
                    val badgeBorderWidth = 1.5f
                    val borderedBadge = l5.a_2.r(
                        badgeModifier,
                        badgeBorderWidth,
                        if (compact) w_2.b(0.35f, accent) else w_2.b(0.35f, primary),
                        circle,
                    )
                    val boxPolicy = o_2.e(w0.b_2.j, false)
                    val boxKey = composer.P
                    val boxLocals = composer.n()
                    val boxContent = w0.a_2.c(composer, borderedBadge)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, boxPolicy, composer)
                    k0.d_2.Q(setLocals, boxLocals, composer)
                    if (composer.O || composer.N() != boxKey) {
                        kotlin.jvm.internal.l_2.q(boxKey, composer, boxKey, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, boxContent, composer)
                    val icon = Icons.Update
                    val iconTint = if (compact) accent else primary
                    // iconTint makes the same compact choice as the ring, so the icon, ring and
                    // fill always come from one matching pair.
                    w0_2.b(icon, null, c_2.l(baseModifier, 26f), iconTint, composer, 432, 0)
                    // Closes the badge box; the icon drawn just before is its only child.
                    composer.r(true)
                    val tagShape = AppShapes.badge
                    val tagColor = if (compact) accentContainer else primaryContainer
                    val thinBorder = 1f
                    // The tag's fill and 0.25-alpha border follow the same compact switch as the
                    // badge; the border is written with !compact here, which still yields accent
                    // when compact and primary otherwise.
                    n3_2.a(
                        null, tagShape, tagColor, 0L, 0.0f, 0.0f,
                        l6.b_2.a(thinBorder, w_2.b(0.25f, if (!compact) primary else accent)),
                        f_2.b(-606837818, SchemeFlagLambda(5, colors, compact), composer), composer, 12582912, 57,
                    )
                    val smallGap = 4f
                    // The 4f spacing keeps title and version close together; this column is closed
                    // by r(true) right after the version text, before the changelog decision.
                    val textPolicy = ColumnPolicies.spacedColumn(smallGap, centerHorizontally, composer, 54)
                    val textKey = composer.P
                    val textLocals = composer.n()
                    val textContent = w0.a_2.c(composer, baseModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, textPolicy, composer)
                    k0.d_2.Q(setLocals, textLocals, composer)
                    if (composer.O || composer.N() != textKey) {
                        kotlin.jvm.internal.l_2.q(textKey, composer, textKey, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, textContent, composer)
                    val titleSize = e0.m0(20)
                    val bold = s_2.n
                    v3_2.b(
                        "Actualizaci\u00f3n disponible", null, colors.textPrimary, titleSize, bold, 0L, o2.g_2(3), 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 130514,
                    )
                    // The version line uses textSecondary and the regular weight s_2.l, where the
                    // title above uses textPrimary and s_2.n; both pass o2.g_2(3).
                    val versionText = "Versi\u00f3n ${info.latestVersionName} lista para instalar"
                    val versionSize = e0.m0(13)
                    val regular = s_2.l
                    v3_2.b(
                        versionText, null, colors.textSecondary, versionSize, regular, 0L, o2.g_2(3), 0L, 0, false, 0,
                        0, null, composer, 199680, 0, 130514,
                    )
                    composer.r(true)
                    val changelog = info.changelog
                    // notes is derived in two steps: a non-null changelog goes through t9.k_2.e1
                    // and toString, and a null one becomes an empty String, so the I0 test below
                    // never receives null.
                    var notes: String?
                    if (changelog != null) {
                        notes = t9.k_2.e1(changelog).toString()
                    } else {
                        notes = null
                    }
                    if (notes == null) {
                        notes = ""
                    }
                    // When !I0(notes) holds, the text goes in a full-width surface built with
                    // c_2.i(..., 0.0f, 140f, 1), the 14f corner shape and an outline border;
                    // otherwise the fixed description is drawn. Each branch opens its own X key
                    // and closes it with r(false).
                    if (!t9.k_2.I0(notes)) {
                        composer.X(1944822855)
                        n3_2.a(
                            c_2.i(c_2.e(baseModifier, 1.0f), 0.0f, 140f, 1), e_2.a(spacing), colors.surface, 0L, 0.0f,
                            0.0f, l6.b_2.a(thinBorder, colors.outline),
                            f_2.b(339510945, SchemeTextLambda(colors, notes, 4), composer), composer, 12582918, 56,
                        )
                        composer.r(false)
                    } else {
                        // No changelog: show a generic description instead
                        composer.X(1946232053)
                        // The fallback size 12.5 goes through e0.l0 and the line height 17 through
                        // e0.m0, and no weight is passed, unlike the title and version texts.
                        val fallbackSize = e0.l0(12.5)
                        val fallbackColor = colors.textSecondary
                        val fallbackLineHeight = e0.m0(17)
                        v3_2.b(
                            "Esta actualizaci\u00f3n incluye mejoras de rendimiento, correcci\u00f3n de errores y nuevas herramientas para tu negocio.",
                            null, fallbackColor, fallbackSize, null, 0L, o2.g_2(3), fallbackLineHeight, 0, false, 0, 0,
                            null, composer, 3078, 6, 129522,
                        )
                        composer.r(false)
                    }
                    // Reuses smallGap (4f) as a spacer between the text block and the buttons.
                    s.c_2.b(composer, c_2.g(baseModifier, smallGap))
                    // The update button is 50f tall and full width, with a 16f corner shape; a_2.f
                    // receives onUpdate, and the content comes from BrushContentLambda with the
                    // brush from scrollState.
                    val updateButtonModifier = c_2.g(c_2.e(baseModifier, 1.0f), 50f)
                    val buttonRadius = 16f
                    n3_2.a(
                        androidx.compose.foundation.a_2.f(
                            e7.a_2.c(updateButtonModifier, e_2.a(buttonRadius)), false, null, null, onUpdate, 7,
                        ),
                        e_2.a(buttonRadius), colors.primary, 0L, 0.0f, smallGap, null,
                        f_2.b(804032125, BrushContentLambda(brush, 1), composer), composer, 12779520, 88,
                    )
                    // X is opened before the compact test, so the r(false) after it balances the
                    // group whether or not the dismiss button is drawn.
                    composer.X(2141066990)
                    if (!compact) {
                        // Dismiss button, only when compact is false: full width, 44f tall, 14f
                        // corner shape, container w_2.g, label SchemeLabelLambda(6, colors),
                        // action onDismiss.
                        n3_2.a(
                            androidx.compose.foundation.a_2.f(
                                e7.a_2.c(c_2.g(c_2.e(baseModifier, 1.0f), 44f), e_2.a(spacing)),
                                false, null, null, this.onDismiss, 7,
                            ),
                            e_2.a(spacing), w_2.g, 0L, 0.0f, 0.0f, null,
                            f_2.b(-287873384, SchemeLabelLambda(6, colors), composer), composer, 12583296, 120,
                        )
                    }
                    composer.r(false)
                    // Closes the outer column opened at the start of kind 0; every nested node has
                    // already been closed by this point.
                    composer.r(true)
                }
            }
            1 -> {
                val composer = o as p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // The outer box starts from c_2.c with 24f through b_2.h and aligns its single
                    // child with w0.b_2.j.
                    val boxModifier = b_2.h(c_2.c, 24f)
                    val center = w0.b_2.j
                    val info = payload as AppUpdateInfo
                    val brush = scrollState as f0
                    val boxPolicy = o_2.e(center, false)
                    val boxKey = composer.P
                    val boxLocals = composer.n()
                    val boxContent = w0.a_2.c(composer, boxModifier)
                    val nodeFactory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, boxPolicy, composer)
                    k0.d_2.Q(u1.j_2.e, boxLocals, composer)
                    val setKeyHash = u1.j_2.g
                    if (composer.O || composer.N() != boxKey) {
                        kotlin.jvm.internal.l_2.q(boxKey, composer, boxKey, setKeyHash)
                    }
                    k0.d_2.Q(u1.j_2.d, boxContent, composer)
                    // The card modifier applies c_2.q with 400f after the full-width c_2.e; the
                    // card uses a 26f corner shape, the background fill and 16f as the sixth
                    // argument.
                    val cardModifier = c_2.q(c_2.e(baseModifier, 1.0f), 400f)
                    val cardShape = e_2.a(26f)
                    val scheme = this.colors
                    val cardColor = scheme.background
                    val borderWidth = 1.5f
                    val compactMode = this.compact
                    val borderTint: androidx.compose.ui.graphics.Color
                    val borderAlpha: Float
                    // When compact, the border is accent at 0.45 alpha; otherwise it is primary at
                    // 0.35, the same alpha kind 0 uses for its badge ring in both cases.
                    if (compactMode) {
                        borderTint = scheme.accent
                        borderAlpha = 0.45f
                    } else {
                        borderTint = scheme.primary
                        borderAlpha = 0.35f
                    }
                    val cardBorder = l6.b_2.a(borderWidth, w_2.b(borderAlpha, borderTint))
                    val updateAction = onUpdate
                    val dismissAction = this.onDismiss
                    n3_2.a(
                        cardModifier, cardShape, cardColor, 0L, 0.0f, 16f, cardBorder,
                        f_2.b(
                            -595792651,
                            AppUpdateContent(compactMode, scheme, info, updateAction, dismissAction, brush),
                            composer,
                        ),
                        composer, 12779526, 24,
                    )
                    // Closes the outer box; the card is its only child.
                    composer.r(true)
                }
            }
            else -> {
                val composer = o as p_2
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // The sheet column is full width, passes through g0_2.R with g0_2.M(composer),
                    // and stacks children with j_2.c and w0.b_2.r using flags 0.
                    val sheetModifier = g0_2.R(c_2.e(baseModifier, 1.0f), g0_2.M(composer))
                    // A var because in light mode the second option card fills with endCard at
                    // 0.65 alpha instead; the first card reads surface only in dark mode, where it
                    // is never reassigned.
                    var surface = colors.surface
                    val background = colors.background
                    val border = colors.border
                    val isDark = colors.isDark
                    val data = payload as InfoSheetData
                    val onSecondary = scrollState as a_2
                    val top = j_2.c
                    val start = w0.b_2.r
                    val sheetPolicy = t_2.a(top, start, composer, 0)
                    val sheetKey = composer.P
                    val sheetLocals = composer.n()
                    val sheetContent = w0.a_2.c(composer, sheetModifier)
                    val nodeFactory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = u1.j_2.f
                    k0.d_2.Q(setMeasurePolicy, sheetPolicy, composer)
                    val setLocals = u1.j_2.e
                    k0.d_2.Q(setLocals, sheetLocals, composer)
                    val setKeyHash = u1.j_2.g
                    if (composer.O || composer.N() != sheetKey) {
                        kotlin.jvm.internal.l_2.q(sheetKey, composer, sheetKey, setKeyHash)
                    }
                    val setModifier = u1.j_2.d
                    k0.d_2.Q(setModifier, sheetContent, composer)
                    // Colored header
                    val fullWidth = c_2.e(baseModifier, 1.0f)
                    val headerColor = InfoSheetColors.headerBackground
                    val rectangle = r_2.a_3
                    val headerBackground = androidx.compose.foundation.a_2.b(fullWidth, headerColor, rectangle)
                    // 20f, 12f, 20f and 18f form the header padding through b_2.k; the same values
                    // return as spacer heights, the detail corner shape and the body padding.
                    val smallGap = 12f
                    val sidePadding = 20f
                    val largeGap = 18f
                    val headerModifier = b_2.k(headerBackground, sidePadding, smallGap, sidePadding, largeGap)
                    val headerPolicy = t_2.a(top, start, composer, 0)
                    val headerKey = composer.P
                    val headerLocals = composer.n()
                    val headerContentModifier = w0.a_2.c(composer, headerModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, headerPolicy, composer)
                    k0.d_2.Q(setLocals, headerLocals, composer)
                    if (composer.O || composer.N() != headerKey) {
                        kotlin.jvm.internal.l_2.q(headerKey, composer, headerKey, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, headerContentModifier, composer)
                    // Drag handle
                    val handleModifier = c_2.g(c_2.p(baseModifier, 40f), 4f)
                    val headerContent = w_2.d
                    val handleColor = w_2.b(0.2f, headerContent)
                    val circle = e_2.a
                    val handle = androidx.compose.foundation.a_2.b(handleModifier, handleColor, circle)
                    val centerHorizontally = w0.b_2.s
                    o_2.a(handle.j(HorizontalAlignElement(centerHorizontally)), composer, 0)
                    s.c_2.b(composer, c_2.g(baseModifier, smallGap))
                    val topRowModifier = c_2.e(baseModifier, 1.0f)
                    // The top row uses the j_2.f arrangement and w0.b_2.p alignment and holds the
                    // pill badge followed by the close box.
                    val topRowPolicy = h1_2.b(j_2.f, w0.b_2.p, composer, 54)
                    val topRowKey = composer.P
                    val topRowLocals = composer.n()
                    val topRowContent = w0.a_2.c(composer, topRowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, topRowPolicy, composer)
                    k0.d_2.Q(setLocals, topRowLocals, composer)
                    if (composer.O || composer.N() != topRowKey) {
                        kotlin.jvm.internal.l_2.q(topRowKey, composer, topRowKey, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, topRowContent, composer)
                    val pillShape = e_2.a(999f)
                    val pillColor = w_2.b(0.2f, InfoSheetColors.badge)
                    val thinBorder = 1f
                    // The pill's content is the shared InfoSheetSingletons.badge rather than a
                    // keyed f_2.b lambda; its fill and border come from InfoSheetColors at 0.2 and
                    // 0.35 alpha.
                    n3_2.a(
                        null, pillShape, pillColor, 0L, 0.0f, 0.0f,
                        l6.b_2.a(thinBorder, w_2.b(0.35f, InfoSheetColors.badgeBorder)), InfoSheetSingletons.badge,
                        composer, 14156160, 57,
                    )
                    // Close button
                    val closeModifier = androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.a_2.b(
                            e7.a_2.c(c_2.l(baseModifier, 28f), circle),
                            w_2.b(0.1f, headerContent),
                            rectangle,
                        ),
                        false, null, null, onUpdate, 7,
                    )
                    // The close box is a 28f circle filled with headerContent at 0.1 alpha, and
                    // its click action is onUpdate; its only child is the single-character label
                    // drawn at 0.8 alpha.
                    val closePolicy = o_2.e(w0.b_2.j, false)
                    val closeKey = composer.P
                    val closeLocals = composer.n()
                    val closeContent = w0.a_2.c(composer, closeModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, closePolicy, composer)
                    k0.d_2.Q(setLocals, closeLocals, composer)
                    if (composer.O || composer.N() != closeKey) {
                        kotlin.jvm.internal.l_2.q(closeKey, composer, closeKey, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, closeContent, composer)
                    val closeSize = e0.l0(13.5)
                    val medium = s_2.m
                    v3_2.b(
                        "\u2715", null, w_2.b(0.8f, headerContent), closeSize, medium, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 200070, 0, 131026,
                    )
                    // The first r(true) closes the close box and the second closes the top row.
                    composer.r(true)
                    composer.r(true)
                    val optionGap = 10f
                    s.c_2.b(composer, c_2.g(baseModifier, optionGap))
                    // The title is drawn in headerContent; the message below uses the same color
                    // at 0.65 alpha, with a 2f spacer between them.
                    v3_2.b(
                        data.title, null, headerContent, e0.l0(20.5), s_2.n, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 200064, 0, 131026,
                    )
                    s.c_2.b(composer, c_2.g(baseModifier, 2f))
                    val message = data.message
                    val messageSize = e0.l0(13.5)
                    v3_2.b(
                        message, null, w_2.b(0.65f, headerContent), messageSize, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3456, 0, 131058,
                    )
                    s.c_2.b(composer, c_2.g(baseModifier, smallGap))
                    val detailShape = e_2.a(largeGap)
                    val detailColor = w_2.b(0.04f, headerContent)
                    val detailBorder = l6.b_2.a(thinBorder, w_2.b(0.1f, headerContent))
                    // Detail surface: full width, 18f corner shape, fill of headerContent at 0.04
                    // alpha and border at 0.1, with content from InfoSheetDetailLambda(data, 1).
                    n3_2.a(
                        c_2.e(baseModifier, 1.0f), detailShape, detailColor, 0L, 0.0f, 0.0f, detailBorder,
                        f_2.b(-1055589495, InfoSheetDetailLambda(data, 1), composer), composer, 14156166, 56,
                    )
                    // Closes the header column; the body that follows is its sibling inside the
                    // sheet column.
                    composer.r(true)
                    // Body with the two option cards and the action buttons
                    val bodyModifier = b_2.i(
                        s.c_2.j(
                            androidx.compose.foundation.a_2.b(
                                c_2.e(baseModifier, 1.0f),
                                if (isDark) background else headerContent,
                                rectangle,
                            ),
                        ),
                        sidePadding,
                        largeGap,
                    )
                    // The body is filled with background in dark mode and headerContent otherwise,
                    // padded with 20f and 18f, and its column spaces the options row and the
                    // buttons column 14f apart.
                    val bodyPolicy = ColumnPolicies.spacedColumn(14f, start, composer, 6)
                    val bodyKey = composer.P
                    val bodyLocals = composer.n()
                    val bodyContent = w0.a_2.c(composer, bodyModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, bodyPolicy, composer)
                    k0.d_2.Q(setLocals, bodyLocals, composer)
                    if (composer.O || composer.N() != bodyKey) {
                        kotlin.jvm.internal.l_2.q(bodyKey, composer, bodyKey, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, bodyContent, composer)
                    // The options row spaces its two cards 10f apart; both cards get the same
                    // rowScope.a(baseModifier, 1.0f) and c_2.c(..., 1.0f) modifier, so they are
                    // sized alike.
                    val optionsModifier = b_2.e(c_2.e(baseModifier, 1.0f))
                    val optionsPolicy = h1_2.b(s.g_2(optionGap), w0.b_2.o, composer, 6)
                    val optionsKey = composer.P
                    val optionsLocals = composer.n()
                    val optionsContent = w0.a_2.c(composer, optionsModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, optionsPolicy, composer)
                    k0.d_2.Q(setLocals, optionsLocals, composer)
                    if (composer.O || composer.N() != optionsKey) {
                        kotlin.jvm.internal.l_2.q(optionsKey, composer, optionsKey, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, optionsContent, composer)
                    val cardRadius = 16f
                    val firstShape = e_2.a(cardRadius)
                    // Dark mode uses the theme's surface and border, and light mode uses startCard
                    // with startCardBorder at 0.85 alpha; the two InfoSheetOptionLambda calls
                    // differ only in their last argument, 0 here and 1 for the second card.
                    val firstColor = if (isDark) surface else InfoSheetColors.startCard
                    val firstBorder = l6.b_2.a(
                        thinBorder,
                        if (isDark) border else w_2.b(0.85f, InfoSheetColors.startCardBorder),
                    )
                    val rowScope = k1_2.a
                    n3_2.a(
                        c_2.c(rowScope.a(baseModifier, 1.0f), 1.0f), firstShape, firstColor, 0L, 0.0f, 0.0f,
                        firstBorder, f_2.b(173981220, InfoSheetOptionLambda(data, colors, 0), composer), composer,
                        12582912, 56,
                    )
                    val secondShape = e_2.a(cardRadius)
                    if (!isDark) {
                        surface = w_2.b(0.65f, InfoSheetColors.endCard)
                    }
                    val secondBorder = l6.b_2.a(thinBorder, if (isDark) border else InfoSheetColors.endCardBorder)
                    n3_2.a(
                        c_2.c(rowScope.a(baseModifier, 1.0f), 1.0f), secondShape, surface, 0L, 0.0f, 0.0f,
                        secondBorder, f_2.b(-116473701, InfoSheetOptionLambda(data, colors, 1), composer), composer,
                        12582912, 56,
                    )
                    composer.r(true)
                    // The buttons column uses 8f spacing; the primary button is always present and
                    // the outlined one only when compact.
                    val buttonsPolicy = ColumnPolicies.spacedColumn(8f, start, composer, 6)
                    val buttonsKey = composer.P
                    val buttonsLocals = composer.n()
                    val buttonsContent = w0.a_2.c(composer, baseModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(setMeasurePolicy, buttonsPolicy, composer)
                    k0.d_2.Q(setLocals, buttonsLocals, composer)
                    if (composer.O || composer.N() != buttonsKey) {
                        kotlin.jvm.internal.l_2.q(buttonsKey, composer, buttonsKey, setKeyHash)
                    }
                    k0.d_2.Q(setModifier, buttonsContent, composer)
                    val primaryButtonModifier = c_2.g(c_2.e(baseModifier, 1.0f), 48f)
                    val primaryButtonShape = e_2.a(cardRadius)
                    // Colors are the theme's primary and onPrimary in dark mode, and
                    // InfoSheetColors.button with headerContent in light mode.
                    val primaryButtonColors = h0.s_2.a(
                        if (isDark) colors.primary else InfoSheetColors.button,
                        if (isDark) colors.onPrimary else headerContent,
                        0L,
                        0L,
                        composer,
                        12,
                    )
                    val primaryLabel = f_2.b(-208499189, SchemeContentLambda(14, colors), composer)
                    // The primary button calls onDismiss, and its label comes from
                    // SchemeContentLambda(14, colors).
                    r2.b(
                        this.onDismiss, primaryButtonModifier, false, primaryButtonShape, primaryButtonColors, null,
                        null, null, primaryLabel, composer, 805306416, 484,
                    )
                    // Opened before the compact test so the r(false) after it balances the group
                    // either way; unlike kind 0, compact here adds a button instead of removing
                    // one.
                    composer.X(1841587618)
                    if (compact) {
                        val secondaryModifier = c_2.g(c_2.e(baseModifier, 1.0f), 44f)
                        val secondaryShape = e_2.a(cardRadius)
                        val secondaryBorder = l6.b_2.a(thinBorder, border)
                        val secondaryContainer = if (isDark) background else headerContent
                        val secondaryContent = colors.textPrimary
                        val disabledColor = w_2.h
                        // materialColors is read through composer.l(d0.a), and its L slot holds
                        // the cached outlined colors; a(...) then adjusts them on each call with
                        // this sheet's container and text colors, using w_2.h for both disabled
                        // slots.
                        val materialColors = composer.l(d0.a) as b0_2
                        var outlinedColors = materialColors.L
                        // Outlined button colors are built once and cached on the color scheme
                        if (outlinedColors == null) {
                            val transparent = w_2.g
                            val contentColor = d0.c(materialColors, 26)
                            val disabledContent = w_2.b(0.38f, d0.c(materialColors, 18))
                            outlinedColors = h0.r_2(transparent, contentColor, transparent, disabledContent)
                            materialColors.L = outlinedColors
                        }
                        // The outlined button runs onSecondary, taken from scrollState; it is 44f
                        // tall and full width, with a 1f border in the theme's border color.
                        r2.g(
                            onSecondary, secondaryModifier, false, secondaryShape,
                            outlinedColors.a(secondaryContainer, secondaryContent, disabledColor, disabledColor),
                            secondaryBorder, null, f_2.b(-1826124376, SchemeContentLambda(15, colors), composer),
                            composer, 805306416,
                        )
                    }
                    composer.r(false)
                    // Three closes, in order: the buttons column, the body column and the sheet
                    // column.
                    composer.r(true)
                    composer.r(true)
                    composer.r(true)
                }
            }
        }
        // Every kind returns this same value; the layout itself is produced only through the
        // composer calls above.
        return unit
    }
}
