/*
 * Draws one of three composable bodies from a single function object, and the kind field picks
 * which one. invoke takes a scope or padding value, the composer and a changed-flags number. Kind
 * 2 reads a HomeUiState and draws one thing, checked in priority order: the sign-in screen, an
 * animated overlay, a post detail scaffold, or the screen for the current section. It wires
 * HomeViewModel methods in as cached callbacks and finishes with a top-aligned element drawn while
 * loading. Kind 1 wraps a nested kind-0 instance in an EmprendeCard, and kind 0 lays out the theme
 * row and the update row. The same untyped fields hold different objects for each kind, so every
 * instance must come from the constructor that matches its kind.
 */
package app.apply

import auth.SignInScreen
import c0.v0_2
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import components.DetailScaffold
import components.EmprendeCard
import dashboard.DashboardScreen
import feed.FeedScreen
import h0.n3_2
import h0.o3_2
import h0.p2_2
import h0.r2
import h0.v3_2
import h0.w0_2
import h0.*
import k0.*
import d1.*
import m.*
import s.*
import home.HomeUiState
import home.HomeViewModel
import s.c1_2
import s.h1_2
import s.k1_2
import s.t1_2
import saved.SavedScreen
import saved.clip
import theme.EmprendeColors
import theme.UpdateIcon
import tools.ToolsScreen
import v1.u0_2
import d1.b
import d1.d

/**
 * Composable body selected by [kind]: 0 draws the appearance/update settings card content,
 * 1 wraps that content in an [EmprendeCard], and 2 draws the home screen for the current section.
 */
class HomeContentLambda : (Any?, Any?, Any?) -> Any? {

    /**
     * Chooses the branch in invoke: 0 draws the settings content directly, 1 wraps it in a card,
     * and every other value reaches the home-screen branch, because invoke's when handles that
     * case with else. Only the five-argument constructor stores 2; the six-argument one stores
     * whatever which it is given.
     */
    @JvmField
    val kind: Int

    /**
     * Builds the kind-2 instance. invoke casts state, viewModel and navigator back to HomeUiState,
     * HomeViewModel and u0_2. isSignedIn is forwarded to AccountScreen, and isCompact decides
     * whether the loading element is drawn over the content.
     */
    constructor(
        state: HomeUiState,
        viewModel: HomeViewModel,
        navigator: u0_2,
        isSignedIn: Boolean,
        isCompact: Boolean,
    ) {
        // Fixed at 2, so invoke takes the branch whose casts match the argument types stored just
        // below.
        this.kind = 2
        this.state = state
        this.viewModel = viewModel
        this.navigator = navigator
        this.isSignedIn = isSignedIn
        this.isCompact = isCompact
    }

    /**
     * Draws the kind-0 content in order: a title, a row with the theme texts and a toggle, an r2.d
     * call, and a clickable update row with an icon box, two texts and a trailing slot.
     * composerArg must be a k0.p_2 and changedArg a Number, or the casts throw ClassCastException.
     * Both the skip path and the draw path return Unit.
     */
    private fun buildAboutCard(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k0.p_2
        val changed = (changedArg as Number).toInt()
        // For kinds 0 and 1, viewModel holds the check-updates callback and state holds the
        // palette, as the six-argument constructor stores them. A kind-2 instance would fail these
        // casts.
        val onCheckUpdates = viewModel as () -> Unit
        val palette = state as EmprendeColors
        // Skip test. The masked value equals 16 only when bit 0x10 is set and bit 0x01 is clear.
        // For example, changed 16 masks to 16 and skips when composer.E() is true, while changed
        // 17 masks to 17 and always draws. composer.E() is called only after the mask test passes.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.S()
        } else {
            // Text sizes come from plain integers through l0.e0.m0: 17 for the title, 14 for the
            // two labels and 12 for the two captions.
            val titleSize = l0.e0.m0(17)
            val semiBold = i2.s_2.n
            // Calls that pass a weight use the words 199686 and 131026, while calls that pass null
            // for the weight use 3078 or 3072 with 131058. These trailing words vary together with
            // the arguments across every v3_2.b call in this method.
            v3_2.b("A tu manera", null, palette.textPrimary, titleSize, semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
            // The value 8 is used twice: as the gap after the title, and as the corner size passed
            // to x.e_2.a in the branch where updates are not being checked.
            val spacing = 8f
            // Base modifier that every size, padding, weight and alignment call in this method
            // starts from.
            val modifier = w0.n_2.a
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, spacing))
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val centerVertically = w0.b_2.p
            val spaceBetween = s.j_2.f
            // For kinds 0 and 1, navigator holds the dark-mode callback. It is handed unchanged to
            // the toggle call further down.
            val onDarkModeChange = navigator as (Boolean) -> Unit
            // Row policy built from space-between and vertical centring with the word 54. The
            // update row later builds its policy from the same arguments.
            val darkModeRowPolicy = h1_2.b(spaceBetween, centerVertically, composer, 54)
            // Hash, locals and modifier are captured before composer.b0() and written into the
            // node by the setup steps that follow it.
            val darkModeRowHash = composer.P
            val darkModeRowLocals = composer.n()
            val darkModeRowModifier = w0.a_2.c(composer, fullWidth)
            // Shared by the six node blocks in this method. Each block calls composer.b0(), then
            // passes this factory to composer.m when composer.O is true and calls composer.k0()
            // otherwise.
            val nodeFactory = u1.j_2.b
            // Opens the theme row, which the composer.r(true) after the toggle closes. This method
            // has six b0 calls and six r(true) calls, and adding or removing a node must keep
            // those counts equal.
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = u1.j_2.f
            // Every node is set up in this order: measure policy, then locals, then the key hash,
            // then the modifier. The setter values read here are reused by all later blocks in
            // this method.
            k0.d_2.Q(setMeasurePolicy, darkModeRowPolicy, composer)
            val setLocals = u1.j_2.e
            k0.d_2.Q(setLocals, darkModeRowLocals, composer)
            val setCompositeKeyHash = u1.j_2.g
            // The hash is written when composer.O is true, or when composer.N() no longer matches
            // the hash captured before the node opened. Otherwise the write is skipped.
            if (composer.O || composer.N() != darkModeRowHash) {
                kotlin.jvm.internal.l_2.q(darkModeRowHash, composer, darkModeRowHash, setCompositeKeyHash)
            }
            val setModifier = u1.j_2.d
            k0.d_2.Q(setModifier, darkModeRowModifier, composer)
            val rowScope = k1_2.a
            // The text column gets rowScope.a with 1, the same call the update info row gets
            // later, so both take the width left over beside their sibling.
            val darkModeTextModifier = rowScope.a(modifier, 1.0f)
            val top = s.j_2.c
            val start = w0.b_2.r
            // Column policy from top arrangement and start alignment. The text column in the
            // update row reuses the same arguments.
            val darkModeTextPolicy = s.t_2.a(top, start, composer, 0)
            val darkModeTextHash = composer.P
            val darkModeTextLocals = composer.n()
            val darkModeTextNodeModifier = w0.a_2.c(composer, darkModeTextModifier)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, darkModeTextPolicy, composer)
            k0.d_2.Q(setLocals, darkModeTextLocals, composer)
            if (composer.O || composer.N() != darkModeTextHash) {
                kotlin.jvm.internal.l_2.q(darkModeTextHash, composer, darkModeTextHash, setCompositeKeyHash)
            }
            k0.d_2.Q(setModifier, darkModeTextNodeModifier, composer)
            val labelSize = l0.e0.m0(14)
            val medium = i2.s_2.m
            v3_2.b("Tema oscuro", null, palette.textPrimary, labelSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
            val captionSize = l0.e0.m0(12)
            v3_2.b("Eleg\u00ed c\u00f3mo ver Ixlelia d\u00eda a noche", null, palette.textSecondary, captionSize, null, 0L, null, 0L, 0, false,
                0, 0, null, composer, 3078, 0, 131058)
            // Closes the text column, so the toggle built below becomes the row's second child.
            composer.r(true)
            // The checked state uses a white thumb on the accent track, and the unchecked state
            // uses textPrimary and surface. The other checked and unchecked entries come from
            // h0.d0.d lookups on the composer.
            val white = d1.w_2.d
            val accent = palette.accent
            val textPrimary = palette.textPrimary
            val surface = palette.surface
            val transparent = d1.w_2.g
            val switchToken = j0.o_2.a
            val checkedIcon = h0.d0.d(11, composer)
            val uncheckedBorder = h0.d0.d(24, composer)
            val uncheckedIcon = h0.d0.d(39, composer)
            val opaqueThumb = d1.w_2.b(1.0f, h0.d0.d(35, composer))
            val localColorScheme = h0.d0.a
            // Each disabled colour blends a faded theme colour with the p field of the value read
            // through localColorScheme. Tracks and the border use 0.12, icons and the unchecked
            // thumb use 0.38, and the checked thumb uses 1.0.
            val disabledCheckedThumb = d1.r_2.l(opaqueThumb, (composer.l(localColorScheme) as h0.b0_2).p)
            val disabledCheckedTrack = d1.r_2.l(d1.w_2.b(0.12f, h0.d0.d(18, composer)), (composer.l(localColorScheme) as h0.b0_2).p)
            val disabledCheckedIcon = d1.r_2.l(d1.w_2.b(0.38f, h0.d0.d(18, composer)), (composer.l(localColorScheme) as h0.b0_2).p)
            val disabledUncheckedThumb = d1.r_2.l(d1.w_2.b(0.38f, h0.d0.d(18, composer)), (composer.l(localColorScheme) as h0.b0_2).p)
            val disabledUncheckedTrack = d1.r_2.l(d1.w_2.b(0.12f, h0.d0.d(39, composer)), (composer.l(localColorScheme) as h0.b0_2).p)
            val disabledUncheckedBorder = d1.r_2.l(d1.w_2.b(0.12f, h0.d0.d(18, composer)), (composer.l(localColorScheme) as h0.b0_2).p)
            val disabledUncheckedIcon = d1.r_2.l(d1.w_2.b(0.38f, h0.d0.d(39, composer)), (composer.l(localColorScheme) as h0.b0_2).p)
            // The sixteen arguments form four groups of four: checked, unchecked, disabled checked
            // and disabled unchecked. Both checked groups put transparent in their third slot, so
            // the order must not be shuffled.
            val switchColors = o3_2(
                white, accent, transparent, checkedIcon, textPrimary, surface, uncheckedBorder, uncheckedIcon,
                disabledCheckedThumb, disabledCheckedTrack, transparent, disabledCheckedIcon,
                disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon,
            )
            // The semantics block from b5.h_2(8) is built only when the slot read by composer.N()
            // equals the empty marker. Nothing here marks it stale, so the first instance is
            // reused on later passes.
            composer.X(2068383229)
            var semanticsValue = composer.N()
            val empty = k0.l_2.a
            if (semanticsValue === empty) {
                semanticsValue = b5.h_2(8)
                composer.h0(semanticsValue)
            }
            val semanticsBlock = semanticsValue as (Any?) -> Unit
            composer.r(false)
            // b2.l_2.a gets the base modifier, false and the cached block, and the result becomes
            // the toggle's modifier.
            val switchModifier = b2.l_2.a(modifier, false, semanticsBlock)
            // The checked value is the isCompact field and changes go to the navigator callback. A
            // caller building kind 0 or 1 therefore puts the current dark-mode flag in isCompact.
            androidx.compose.material3.a_2.a(isCompact, onDarkModeChange, switchModifier, false, switchColors, composer, 0)
            // Closes the theme row, which holds the text column and the toggle.
            composer.r(true)
            val outline = palette.outline
            val verticalPadding = 12f
            // r2.d gets the base modifier with 12 of vertical padding from b_2.j and the palette
            // outline colour, placing it between the theme row and the update row.
            r2.d(androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, verticalPadding, 1), 0.0f, outline, composer, 6, 2)
            val updateRowWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val cornerRadius = 14f
            // The update-row modifier is built from the inside out: first clipped to the 14 corner
            // shape, then passed with enabled and onClick to a_2.f, then given the surface colour
            // by a_2.b, then padded 14 and 12 through b_2.i.
            val clipped = clip(updateRowWidth, x.e_2.a(cornerRadius))
            // For kinds 0 and 1, isSignedIn acts as the checking-updates flag. When it is true,
            // enabled is false and the trailing slot shows p2_2.a instead of n3_2.a.
            val checkingUpdates = isSignedIn
            val enabled = !checkingUpdates
            composer.X(-1368741237)
            // The click wrapper a0_2(0, onCheckUpdates) is rebuilt when composer.g reports a
            // different callback or the slot is empty. Passing a new callback instance therefore
            // produces a new wrapper, while an unchanged one is reused.
            val checkUpdatesStale = composer.g(onCheckUpdates)
            var clickValue = composer.N()
            if (checkUpdatesStale || clickValue === empty) {
                clickValue = a0_2(0, onCheckUpdates)
                composer.h0(clickValue)
            }
            val onClick = clickValue as () -> Unit
            composer.r(false)
            val updateRowModifier = androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.a_2.f(clipped, enabled, null, null, onClick, 6),
                    palette.surface,
                    d1.r_2.a_3,
                ),
                cornerRadius,
                verticalPadding,
            )
            // Same policy arguments as the theme row, so the info group and the trailing slot sit
            // at opposite ends, centred vertically.
            val updateRowPolicy = h1_2.b(spaceBetween, centerVertically, composer, 54)
            val updateRowHash = composer.P
            val updateRowLocals = composer.n()
            val updateRowNodeModifier = w0.a_2.c(composer, updateRowModifier)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, updateRowPolicy, composer)
            k0.d_2.Q(setLocals, updateRowLocals, composer)
            if (composer.O || composer.N() != updateRowHash) {
                kotlin.jvm.internal.l_2.q(updateRowHash, composer, updateRowHash, setCompositeKeyHash)
            }
            k0.d_2.Q(setModifier, updateRowNodeModifier, composer)
            // The value 10 is used twice: as the spacedBy gap between the icon box and the texts,
            // and as the icon box's corner size.
            val innerSpacing = 10f
            val spacedBy = s.g_2(innerSpacing)
            val updateInfoModifier = rowScope.a(modifier, 1.0f)
            val updateInfoPolicy = h1_2.b(spacedBy, centerVertically, composer, 54)
            val updateInfoHash = composer.P
            val updateInfoLocals = composer.n()
            val updateInfoNodeModifier = w0.a_2.c(composer, updateInfoModifier)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, updateInfoPolicy, composer)
            k0.d_2.Q(setLocals, updateInfoLocals, composer)
            if (composer.O || composer.N() != updateInfoHash) {
                kotlin.jvm.internal.l_2.q(updateInfoHash, composer, updateInfoHash, setCompositeKeyHash)
            }
            k0.d_2.Q(setModifier, updateInfoNodeModifier, composer)
            // A 36 square filled with accentContainer and rounded by 10. It holds the 18-sized
            // UpdateIcon tinted with the accent colour.
            val iconBoxModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.l(modifier, 36f),
                palette.accentContainer,
                x.e_2.a(innerSpacing),
            )
            val iconBoxPolicy = s.o_2.e(w0.b_2.j, false)
            val iconBoxHash = composer.P
            val iconBoxLocals = composer.n()
            val iconBoxNodeModifier = w0.a_2.c(composer, iconBoxModifier)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, iconBoxPolicy, composer)
            k0.d_2.Q(setLocals, iconBoxLocals, composer)
            if (composer.O || composer.N() != iconBoxHash) {
                kotlin.jvm.internal.l_2.q(iconBoxHash, composer, iconBoxHash, setCompositeKeyHash)
            }
            k0.d_2.Q(setModifier, iconBoxNodeModifier, composer)
            val updateIcon = UpdateIcon
            val iconTint = palette.accent
            w0_2.b(updateIcon, null, androidx.compose.foundation.layout.c_2.l(modifier, 18f), iconTint, composer, 432, 0)
            // Closes the icon box, so the text column built next is the icon's sibling inside the
            // info row.
            composer.r(true)
            val updateTextPolicy = s.t_2.a(top, start, composer, 0)
            val updateTextHash = composer.P
            val updateTextLocals = composer.n()
            // The update text column adds nothing to the base modifier; only the info row around
            // it takes the leftover width.
            val updateTextNodeModifier = w0.a_2.c(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, updateTextPolicy, composer)
            k0.d_2.Q(setLocals, updateTextLocals, composer)
            if (composer.O || composer.N() != updateTextHash) {
                kotlin.jvm.internal.l_2.q(updateTextHash, composer, updateTextHash, setCompositeKeyHash)
            }
            k0.d_2.Q(setModifier, updateTextNodeModifier, composer)
            val updateLabelSize = l0.e0.m0(14)
            v3_2.b("Buscar actualizaciones", null, palette.textPrimary, updateLabelSize, medium, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
                131026)
            val versionSize = l0.e0.m0(12)
            // The version text is a fixed literal, so changing the shipped version shown here
            // means editing this string.
            v3_2.b("Versi\u00f3n 1.0.0 (Build 1)", null, palette.textSecondary, versionSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072,
                0, 131058)
            // The first call closes the update text column and the second closes the info row,
            // which leaves the trailing slot inside the update row.
            composer.r(true)
            composer.r(true)
            // Each branch of the trailing slot sits between its own composer.X key and
            // composer.r(false), so exactly one of the two calls is made on each pass.
            if (checkingUpdates) {
                composer.X(-302194816)
                // While checking, p2_2.a gets a 20-sized modifier, the accent colour and 2f.
                p2_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 20f), palette.accent, 2f, 0L, 0, composer, 390, 24)
                composer.r(false)
            } else {
                composer.X(-301910732)
                // Otherwise n3_2.a gets the 8 corner shape, cardBackground, and a 1-wide outline
                // border from l6.b_2.a. Its content comes from a5.t_2(25, palette) through
                // s0.f_2.b with the key 1591274748.
                n3_2.a(null, x.e_2.a(spacing), palette.cardBackground, 0L, 0.0f, 0.0f, l6.b_2.a(1f, palette.outline),
                    s0.f_2.b(1591274748, a5.t_2(25, palette), composer), composer, 12582912, 57)
                composer.r(false)
            }
            // Closes the update row, the last node still open in this method.
            composer.r(true)
        }
        return Unit
    }

    /**
     * p1 is a scope or padding value, p2 the composer and p3 the changed flags. Kind 0 delegates
     * all three to buildAboutCard, kind 1 builds a card around a new kind-0 instance, and any
     * other kind draws the home screen. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = w0.n_2.a
        when (kind) {
            0 -> return buildAboutCard(p1, p2, p3)
            1 -> {
                val composer = p2 as k0.p_2
                val changed = (p3 as Number).toInt()
                // Same skip test as buildAboutCard: bit 0x10 set, bit 0x01 clear and composer.E()
                // true mean nothing is drawn.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.S()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val cardPadding = 18f
                    // 18 on all four sides is the card's inner padding around the settings
                    // content.
                    val paddingValues = c1_2(cardPadding, cardPadding, cardPadding, cardPadding)
                    val palette = state as EmprendeColors
                    val onCheckUpdates = viewModel as () -> Unit
                    val onDarkModeChange = navigator as (Boolean) -> Unit
                    // A new kind-0 instance is created on every drawn pass, with its arguments in
                    // the six-argument constructor's order: state, isSignedIn, viewModel,
                    // isCompact, navigator, which. s0.f_2.b receives it with the key -1662863582.
                    EmprendeCard(fullWidth, 0L, 0L, paddingValues, null, s0.f_2.b(-1662863582, HomeContentLambda(palette, isSignedIn, onCheckUpdates, isCompact, onDarkModeChange, 0), composer), composer,
                        199686, 22)
                }
                return Unit
            }
            else -> {
                // p1 must be a c1_2 padding value in this branch; any other type throws
                // ClassCastException here.
                val padding = p1 as c1_2
                val composer = p2 as k0.p_2
                val changed = (p3 as Number).toInt()
                // When bits 6 of changed are clear, 4 is added if composer.g(padding) is true and
                // 2 otherwise. For example, changed 16 becomes 20 with a changed padding and 18
                // without, and changed 22 keeps its own bits.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed
                // The mask keeps bits 0x10, 0x02 and 0x01, and 18 means the first two are set and
                // the last is clear. For example, dirty 18 skips when composer.E() is true, while
                // 20 masks to 16 and draws.
                if ((dirty and 0x13) == 18 && composer.E()) {
                    composer.S()
                } else {
                    // The content modifier starts from c_2.c padded by the incoming padding, then
                    // w0.a_2.a adds v0_2(3, padding).
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, padding)
                    val windowInsets = t1_2.a
                    val contentModifier = w0.a_2.a(paddedModifier, v0_2(3, padding))
                    val uiState = state as HomeUiState
                    val homeViewModel = viewModel as HomeViewModel
                    val handler = navigator as u0_2
                    // One box holds every branch. It opens here and is closed by the final
                    // composer.r(true), so each branch has to close its own groups before that
                    // call.
                    val boxPolicy = s.o_2.e(w0.b_2.f, false)
                    val boxHash = composer.P
                    val boxLocals = composer.n()
                    val boxModifier = w0.a_2.c(composer, contentModifier)
                    val nodeFactory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, boxPolicy, composer)
                    k0.d_2.Q(u1.j_2.e, boxLocals, composer)
                    val setCompositeKeyHash = u1.j_2.g
                    if (composer.O || composer.N() != boxHash) {
                        kotlin.jvm.internal.l_2.q(boxHash, composer, boxHash, setCompositeKeyHash)
                    }
                    k0.d_2.Q(u1.j_2.d, boxModifier, composer)
                    // These values are read once and shared by the branches. userId and
                    // userProducts feed the tools, saved and account sections.
                    val showSignIn = uiState.showSignIn
                    val searchQuery = uiState.searchQuery
                    val userId = uiState.userId
                    val postDetail = uiState.postDetail
                    val userProducts = uiState.userProducts
                    // Every cached callback below follows one pattern. A stale flag comes from
                    // composer.i(homeViewModel) or composer.i(handler), and composer.N() reads the
                    // slot. A new value goes to composer.h0 only when the flag is true or the slot
                    // holds this marker. A new HomeViewModel instance therefore rebuilds the
                    // callbacks that check it.
                    val empty = k0.l_2.a
                    // Priority order: showSignIn beats showOverlay, which beats a non-null
                    // postDetail, and only when all three fail is a section screen drawn. For
                    // example, with showSignIn false, showOverlay true and postDetail set, only
                    // the overlay is drawn.
                    if (showSignIn) {
                        composer.X(-1830469186)
                        val darkMode = uiState.darkMode
                        composer.X(-1830466967)
                        val signedInStale = composer.i(homeViewModel)
                        var signedInValue = composer.N()
                        if (signedInStale || signedInValue === empty) {
                            // s4.h_2 with homeViewModel and an index builds the zero-argument
                            // callbacks in this method. Its sixteen call sites pass the indices 0
                            // through 15, each used once.
                            signedInValue = s4.h_2(homeViewModel, 0)
                            composer.h0(signedInValue)
                        }
                        val onSignedIn = signedInValue as () -> Unit
                        composer.r(false)
                        composer.X(-1830464971)
                        val handlerStale = composer.i(handler)
                        var openLinkValue = composer.N()
                        if (handlerStale || openLinkValue === empty) {
                            // b5.e0(12, handler) wraps the u0_2 value and is rebuilt only when
                            // composer.i(handler) reports it stale or the slot is empty.
                            openLinkValue = b5.e0(12, handler)
                            composer.h0(openLinkValue)
                        }
                        val onOpenLink = openLinkValue as (Any?) -> Unit
                        composer.r(false)
                        // The sign-in screen takes darkMode from the state, not from the isCompact
                        // field.
                        SignInScreen(darkMode, onSignedIn, onOpenLink, composer, 0)
                        composer.r(false)
                    } else if (uiState.showOverlay) {
                        composer.X(-909608456)
                        composer.X(-1830458346)
                        // The easing and both offset lambdas have no stale check. Each is built
                        // once when its slot is empty and reused on every later pass.
                        var easingValue = composer.N()
                        if (easingValue === empty) {
                            easingValue = n.u_2(0.16f, 1.0f, 0.3f)
                            composer.h0(easingValue)
                        }
                        val easing = easingValue as n.u_2
                        composer.r(false)
                        // The slide and the scale both use 300 with the cached easing, so changing
                        // the easing affects both, as well as the exit slide's 240.
                        val slideInSpec = n.e_2.n(300, 0, easing, 2)
                        composer.X(-1830448605)
                        var initialOffsetValue = composer.N()
                        if (initialOffsetValue === empty) {
                            initialOffsetValue = b5.h_2(22)
                            composer.h0(initialOffsetValue)
                        }
                        val initialOffset = initialOffsetValue as (Int) -> Int
                        composer.r(false)
                        val slideIn = m.z_2.e(initialOffset, slideInSpec)
                        val scaleInSpec = n.e_2.n(300, 0, easing, 2)
                        val transformOrigin = d1.u0_2.b
                        // enter joins the slide from m.z_2.e, a scale from 0.96 around
                        // transformOrigin, and m.z_2.b with 200 and no easing, in that order.
                        val enter = slideIn.a(m.e0(m.p0_2(null, null, null, m.k0_2(0.96f, transformOrigin, scaleInSpec), null, 55)))
                            .a(m.z_2.b(n.e_2.n(200, 0, null, 6), 2))
                        val slideOutSpec = n.e_2.n(240, 0, easing, 2)
                        composer.X(-1830435293)
                        var targetOffsetValue = composer.N()
                        if (targetOffsetValue === empty) {
                            targetOffsetValue = b5.h_2(23)
                            composer.h0(targetOffsetValue)
                        }
                        val targetOffset = targetOffsetValue as (Int) -> Int
                        composer.r(false)
                        val slideOffset = a1.d_2(targetOffset, 3)
                        // The first argument is the constant true. The exit joins an m.n0_2 slide
                        // from a1.d_2(targetOffset, 3) with m.z_2.c at 180, and the content lambda
                        // from b5.v_2(uiState, 5, homeViewModel) uses the key 1737212315.
                        androidx.compose.animation.a_2.b(true, null, enter,
                            m.f0(m.p0_2(null, m.n0_2(slideOffset, slideOutSpec), null, null, null, 61))
                                .a(m.z_2.c(n.e_2.n(180, 0, null, 6), 2)), null,
                            s0.f_2.b(1737212315, b5.v_2(uiState, 5, homeViewModel), composer), composer, 199686, 18)
                        composer.r(false)
                    } else if (postDetail != null) {
                        composer.X(-907443323)
                        // postDetailVisible is the scaffold's first argument. The content comes
                        // from s4.l_2 with postDetail, homeViewModel and uiState, and the
                        // b5.h_2(24) callback is built once.
                        val postDetailVisible = uiState.postDetailVisible
                        composer.X(-1830383192)
                        var detailCallbackValue = composer.N()
                        if (detailCallbackValue === empty) {
                            detailCallbackValue = b5.h_2(24)
                            composer.h0(detailCallbackValue)
                        }
                        val detailCallback = detailCallbackValue as (Any?) -> Unit
                        composer.r(false)
                        DetailScaffold(postDetailVisible, null, detailCallback, null, "Receta y gu\u00eda de preparaci\u00f3n", null,
                            s0.f_2.b(872868433, s4.l_2(postDetail, homeViewModel, uiState, 0), composer), composer, 1597824)
                        composer.r(false)
                    } else {
                        composer.X(-904977893)
                        // Section ordinals 0 to 4 map to the dashboard, feed, tools, saved and
                        // account screens. Any other ordinal opens and closes its group, then
                        // throws l4.f_2().
                        when (uiState.section.ordinal) {
                            0 -> {
                                composer.X(-1830310118)
                                composer.X(-1830307777)
                                val queryStale = composer.i(homeViewModel)
                                var queryValue = composer.N()
                                if (queryStale || queryValue === empty) {
                                    // Method references bound to homeViewModel are cached the same
                                    // way as the lambdas. The stale check rebuilds them when the
                                    // instance changes.
                                    queryValue = homeViewModel::updateSearchQuery
                                    composer.h0(queryValue)
                                }
                                val onQueryChange = queryValue as (String) -> Unit
                                composer.r(false)
                                val posts = uiState.posts
                                val savedPostIds = uiState.savedPostIds
                                composer.X(-1830302120)
                                val toggleStale = composer.i(homeViewModel)
                                var toggleValue = composer.N()
                                if (toggleStale || toggleValue === empty) {
                                    toggleValue = homeViewModel::toggleSave
                                    composer.h0(toggleValue)
                                }
                                val onToggleSave = toggleValue as (String) -> Unit
                                composer.r(false)
                                composer.X(-1830300164)
                                val postStale = composer.i(homeViewModel)
                                var postValue = composer.N()
                                if (postStale || postValue === empty) {
                                    postValue = homeViewModel::openPostDetail
                                    composer.h0(postValue)
                                }
                                val onOpenPost = postValue as (IxleliaPostSummary) -> Unit
                                composer.r(false)
                                composer.X(-1830297875)
                                val seeAllPostsStale = composer.i(homeViewModel)
                                var seeAllPostsValue = composer.N()
                                if (seeAllPostsStale || seeAllPostsValue === empty) {
                                    seeAllPostsValue = s4.h_2(homeViewModel, 2)
                                    composer.h0(seeAllPostsValue)
                                }
                                val onSeeAllPosts = seeAllPostsValue as () -> Unit
                                // kotlin.jvm.internal.l_2.w receives false, the next key and
                                // homeViewModel, and its result serves as the stale flag. It sits
                                // where other callbacks have composer.r(false), composer.X and
                                // composer.i.
                                val categoryStale = kotlin.jvm.internal.l_2.w(composer, false, -1830295110, homeViewModel)
                                var categoryValue = composer.N()
                                if (categoryStale || categoryValue === empty) {
                                    categoryValue = homeViewModel::openCategory
                                    composer.h0(categoryValue)
                                }
                                val onOpenCategory = categoryValue as (String) -> Unit
                                composer.r(false)
                                composer.X(-1830292922)
                                val seeAllCategoriesStale = composer.i(homeViewModel)
                                var seeAllCategoriesValue = composer.N()
                                if (seeAllCategoriesStale || seeAllCategoriesValue === empty) {
                                    seeAllCategoriesValue = s4.h_2(homeViewModel, 3)
                                    composer.h0(seeAllCategoriesValue)
                                }
                                val onSeeAllCategories = seeAllCategoriesValue as () -> Unit
                                composer.r(false)
                                // Most recently touched product: updatedAt, or createdAt when updatedAt is blank.
                                val latestProduct = userProducts.maxByOrNull { product -> product.updatedAt.ifBlank { product.createdAt } }
                                // latestProduct is null when userProducts is empty. Its key is a
                                // String, so the maximum follows string order and the first of
                                // equal keys wins. For example, keys "b" and "a" pick the product
                                // keyed "b".
                                composer.X(-1830286759)
                                val productStale = composer.i(homeViewModel)
                                var productValue = composer.N()
                                if (productStale || productValue === empty) {
                                    productValue = homeViewModel::openProduct
                                    composer.h0(productValue)
                                }
                                val onOpenProduct = productValue as (IxleliaUserProduct) -> Unit
                                composer.r(false)
                                val loading = uiState.loading
                                // hasMorePosts carries uiState.postsError. It goes into the same
                                // parameter slot of both DashboardScreen and FeedScreen.
                                val hasMorePosts = uiState.postsError
                                composer.X(-1830281314)
                                val retryStale = composer.i(homeViewModel)
                                var retryValue = composer.N()
                                if (retryStale || retryValue === empty) {
                                    retryValue = s4.h_2(homeViewModel, 4)
                                    composer.h0(retryValue)
                                }
                                val onRetry = retryValue as () -> Unit
                                val refreshStale = kotlin.jvm.internal.l_2.w(composer, false, -1830278898, homeViewModel)
                                var refreshValue = composer.N()
                                if (refreshStale || refreshValue === empty) {
                                    refreshValue = s4.h_2(homeViewModel, 5)
                                    composer.h0(refreshValue)
                                }
                                val onRefresh = refreshValue as () -> Unit
                                val toolStale = kotlin.jvm.internal.l_2.w(composer, false, -1830276298, homeViewModel)
                                var toolValue = composer.N()
                                if (toolStale || toolValue === empty) {
                                    toolValue = homeViewModel::openTool
                                    composer.h0(toolValue)
                                }
                                val onOpenTool = toolValue as (String) -> Unit
                                composer.r(false)
                                // Many parameters share the types () -> Unit or (String) -> Unit,
                                // so swapping two of them, such as onSeeAllPosts and
                                // onSeeAllCategories, still compiles. Keep the order matched to
                                // DashboardScreen's parameter list.
                                DashboardScreen(searchQuery, onQueryChange, posts, savedPostIds, onToggleSave, onOpenPost, onSeeAllPosts,
                                    onOpenCategory, onSeeAllCategories, latestProduct, onOpenProduct, loading, hasMorePosts, onRetry,
                                    onRefresh, onOpenTool, uiState.categories, uiState.selectedCategory, composer,
                                    0)
                                composer.r(false)
                            }
                            1 -> {
                                composer.X(-1830268524)
                                // The feed passes categories, selectedCategory and searchQuery
                                // directly, and adds paging values (loadingMore, endReached,
                                // onLoadMore) that the dashboard does not receive.
                                val categories = uiState.categories
                                val selectedCategory = uiState.selectedCategory
                                composer.X(-1830264868)
                                val selectStale = composer.i(homeViewModel)
                                var selectValue = composer.N()
                                if (selectStale || selectValue === empty) {
                                    selectValue = homeViewModel::selectCategory
                                    composer.h0(selectValue)
                                }
                                val onSelectCategory = selectValue as (String) -> Unit
                                composer.r(false)
                                composer.X(-1830261793)
                                val queryStale = composer.i(homeViewModel)
                                var queryValue = composer.N()
                                if (queryStale || queryValue === empty) {
                                    queryValue = homeViewModel::updateSearchQuery
                                    composer.h0(queryValue)
                                }
                                val onQueryChange = queryValue as (String) -> Unit
                                composer.r(false)
                                val posts = uiState.posts
                                val savedPostIds = uiState.savedPostIds
                                composer.X(-1830257352)
                                val toggleStale = composer.i(homeViewModel)
                                var toggleValue = composer.N()
                                if (toggleStale || toggleValue === empty) {
                                    toggleValue = homeViewModel::toggleSave
                                    composer.h0(toggleValue)
                                }
                                val onToggleSave = toggleValue as (String) -> Unit
                                composer.r(false)
                                composer.X(-1830255844)
                                val postStale = composer.i(homeViewModel)
                                var postValue = composer.N()
                                if (postStale || postValue === empty) {
                                    postValue = homeViewModel::openPostDetail
                                    composer.h0(postValue)
                                }
                                val onOpenPost = postValue as (IxleliaPostSummary) -> Unit
                                composer.r(false)
                                val loading = uiState.loading
                                val hasMorePosts = uiState.postsError
                                composer.X(-1830250306)
                                val retryStale = composer.i(homeViewModel)
                                var retryValue = composer.N()
                                if (retryStale || retryValue === empty) {
                                    retryValue = s4.h_2(homeViewModel, 6)
                                    composer.h0(retryValue)
                                }
                                val onRetry = retryValue as () -> Unit
                                val clearStale = kotlin.jvm.internal.l_2.w(composer, false, -1830248070, homeViewModel)
                                var clearValue = composer.N()
                                if (clearStale || clearValue === empty) {
                                    // Like every callback here, clearFilters is read again from
                                    // the slot rather than created on each pass, unless
                                    // homeViewModel changed.
                                    clearValue = homeViewModel::clearFilters
                                    composer.h0(clearValue)
                                }
                                val onClearFilters = clearValue as () -> Unit
                                composer.r(false)
                                val loadingMore = uiState.loadingMore
                                val endReached = uiState.endReached
                                composer.X(-1830244645)
                                val loadMoreStale = composer.i(homeViewModel)
                                var loadMoreValue = composer.N()
                                if (loadMoreStale || loadMoreValue === empty) {
                                    loadMoreValue = homeViewModel::loadMorePosts
                                    composer.h0(loadMoreValue)
                                }
                                val onLoadMore = loadMoreValue as () -> Unit
                                composer.r(false)
                                // The null in the tenth position is passed as it is. The error
                                // flag and retry come before clear-filters, and the paging trio
                                // comes last.
                                FeedScreen(categories, selectedCategory, onSelectCategory, searchQuery, onQueryChange, posts, savedPostIds,
                                    onToggleSave, onOpenPost, null, loading, hasMorePosts, onRetry, onClearFilters, loadingMore, endReached,
                                    onLoadMore, composer, 0)
                                composer.r(false)
                            }
                            2 -> {
                                composer.X(-1830241081)
                                composer.X(-1830240106)
                                val toolStale = composer.i(homeViewModel)
                                var toolValue = composer.N()
                                if (toolStale || toolValue === empty) {
                                    toolValue = homeViewModel::openTool
                                    composer.h0(toolValue)
                                }
                                val onOpenTool = toolValue as (String) -> Unit
                                composer.r(false)
                                composer.X(-1830238648)
                                val backStale = composer.i(homeViewModel)
                                var backValue = composer.N()
                                if (backStale || backValue === empty) {
                                    // The back action uses index 7 and sign-in uses index 8; both
                                    // come from s4.h_2 and are rebuilt with homeViewModel.
                                    backValue = s4.h_2(homeViewModel, 7)
                                    composer.h0(backValue)
                                }
                                val onBack = backValue as () -> Unit
                                composer.r(false)
                                val darkMode = uiState.darkMode
                                // isGuest is true exactly when userId is null. The saved section
                                // computes it the same way.
                                val isGuest = userId == null
                                composer.X(-1830232665)
                                val signInStale = composer.i(homeViewModel)
                                var signInValue = composer.N()
                                if (signInStale || signInValue === empty) {
                                    signInValue = s4.h_2(homeViewModel, 8)
                                    composer.h0(signInValue)
                                }
                                val onSignIn = signInValue as () -> Unit
                                composer.r(false)
                                // Most recently touched product: updatedAt, or createdAt when updatedAt is blank.
                                val latestProduct = userProducts.maxByOrNull { product -> product.updatedAt.ifBlank { product.createdAt } }
                                composer.X(-1830226471)
                                val productStale = composer.i(homeViewModel)
                                var productValue = composer.N()
                                if (productStale || productValue === empty) {
                                    productValue = homeViewModel::openProduct
                                    composer.h0(productValue)
                                }
                                val onOpenProduct = productValue as (IxleliaUserProduct) -> Unit
                                composer.r(false)
                                ToolsScreen(onOpenTool, onBack, darkMode, isGuest, onSignIn, latestProduct, onOpenProduct, composer,
                                    0)
                                composer.r(false)
                            }
                            3 -> {
                                composer.X(-1830222763)
                                // savedPosts feeds the list, while the product list is the same
                                // userProducts that gives the dashboard and tools their
                                // latestProduct.
                                val savedPosts = uiState.savedPosts
                                val products = uiState.userProducts
                                composer.X(-1830219492)
                                val postStale = composer.i(homeViewModel)
                                var postValue = composer.N()
                                if (postStale || postValue === empty) {
                                    postValue = homeViewModel::openPostDetail
                                    composer.h0(postValue)
                                }
                                val onOpenPost = postValue as (IxleliaPostSummary) -> Unit
                                composer.r(false)
                                composer.X(-1830217863)
                                val productStale = composer.i(homeViewModel)
                                var productValue = composer.N()
                                if (productStale || productValue === empty) {
                                    productValue = homeViewModel::openProduct
                                    composer.h0(productValue)
                                }
                                val onOpenProduct = productValue as (IxleliaUserProduct) -> Unit
                                composer.r(false)
                                composer.X(-1830216321)
                                val deleteStale = composer.i(homeViewModel)
                                var deleteValue = composer.N()
                                if (deleteStale || deleteValue === empty) {
                                    deleteValue = homeViewModel::deleteProduct
                                    composer.h0(deleteValue)
                                }
                                val onDeleteProduct = deleteValue as (String) -> Unit
                                composer.r(false)
                                val savedTab = uiState.savedTab
                                composer.X(-1830213255)
                                val tabStale = composer.i(homeViewModel)
                                var tabValue = composer.N()
                                if (tabStale || tabValue === empty) {
                                    tabValue = homeViewModel::setSavedTab
                                    composer.h0(tabValue)
                                }
                                val onSavedTabChange = tabValue as (Int) -> Unit
                                composer.r(false)
                                composer.X(-1830211699)
                                val addProductStale = composer.i(homeViewModel)
                                var addProductValue = composer.N()
                                if (addProductStale || addProductValue === empty) {
                                    addProductValue = s4.h_2(homeViewModel, 9)
                                    composer.h0(addProductValue)
                                }
                                val onAddProduct = addProductValue as () -> Unit
                                val exploreStale = kotlin.jvm.internal.l_2.w(composer, false, -1830209530, homeViewModel)
                                var exploreValue = composer.N()
                                if (exploreStale || exploreValue === empty) {
                                    exploreValue = s4.h_2(homeViewModel, 10)
                                    composer.h0(exploreValue)
                                }
                                val onExplore = exploreValue as () -> Unit
                                val toggleStale = kotlin.jvm.internal.l_2.w(composer, false, -1830207592, homeViewModel)
                                var toggleValue = composer.N()
                                if (toggleStale || toggleValue === empty) {
                                    toggleValue = homeViewModel::toggleSave
                                    composer.h0(toggleValue)
                                }
                                val onToggleSave = toggleValue as (String) -> Unit
                                composer.r(false)
                                val isGuest = userId == null
                                val savedLoading = uiState.savedLoading
                                // The account counts as busy while either accountLoading or
                                // accountRefreshing is true. For example, false and true give
                                // true.
                                val accountBusy = uiState.accountLoading || uiState.accountRefreshing
                                composer.X(-1830200900)
                                val refreshStale = composer.i(homeViewModel)
                                var refreshValue = composer.N()
                                if (refreshStale || refreshValue === empty) {
                                    refreshValue = homeViewModel::refreshAccount
                                    composer.h0(refreshValue)
                                }
                                val onRefreshAccount = refreshValue as () -> Unit
                                composer.r(false)
                                SavedScreen(savedPosts, products, onOpenPost, onOpenProduct, onDeleteProduct, savedTab, onSavedTabChange,
                                    onAddProduct, onExplore, onToggleSave, isGuest, savedLoading, accountBusy,
                                    onRefreshAccount, uiState.darkMode, composer, 0)
                                composer.r(false)
                            }
                            4 -> {
                                composer.X(-1830194215)
                                val accountUserId = uiState.userId
                                val darkMode = uiState.darkMode
                                // savedCount counts savedPostIds, not savedPosts, and productCount
                                // counts userProducts. For example, three saved ids and no
                                // products give 3 and 0.
                                val savedCount = uiState.savedPostIds.size
                                val productCount = userProducts.size
                                composer.X(-1830184359)
                                val darkModeStale = composer.i(homeViewModel)
                                var darkModeValue = composer.N()
                                if (darkModeStale || darkModeValue === empty) {
                                    // The dark-mode setter for the account screen is a method
                                    // reference, unlike kinds 0 and 1, which take theirs from
                                    // navigator.
                                    darkModeValue = homeViewModel::setDarkMode
                                    composer.h0(darkModeValue)
                                }
                                val onDarkModeChange = darkModeValue as (Boolean) -> Unit
                                composer.r(false)
                                composer.X(-1830182168)
                                val checkUpdatesStale = composer.i(homeViewModel)
                                var checkUpdatesValue = composer.N()
                                if (checkUpdatesStale || checkUpdatesValue === empty) {
                                    checkUpdatesValue = s4.h_2(homeViewModel, 11)
                                    composer.h0(checkUpdatesValue)
                                }
                                val onCheckUpdates = checkUpdatesValue as () -> Unit
                                val openSavedStale = kotlin.jvm.internal.l_2.w(composer, false, -1830179523, homeViewModel)
                                var openSavedValue = composer.N()
                                if (openSavedStale || openSavedValue === empty) {
                                    openSavedValue = s4.h_2(homeViewModel, 12)
                                    composer.h0(openSavedValue)
                                }
                                val onOpenSaved = openSavedValue as () -> Unit
                                val openProductsStale = kotlin.jvm.internal.l_2.w(composer, false, -1830177123, homeViewModel)
                                var openProductsValue = composer.N()
                                if (openProductsStale || openProductsValue === empty) {
                                    openProductsValue = s4.h_2(homeViewModel, 13)
                                    composer.h0(openProductsValue)
                                }
                                val onOpenProducts = openProductsValue as () -> Unit
                                val signInStale = kotlin.jvm.internal.l_2.w(composer, false, -1830174841, homeViewModel)
                                var signInValue = composer.N()
                                if (signInStale || signInValue === empty) {
                                    signInValue = s4.h_2(homeViewModel, 14)
                                    composer.h0(signInValue)
                                }
                                val onSignIn = signInValue as () -> Unit
                                val signOutStale = kotlin.jvm.internal.l_2.w(composer, false, -1830172491, homeViewModel)
                                var signOutValue = composer.N()
                                if (signOutStale || signOutValue === empty) {
                                    signOutValue = homeViewModel::signOut
                                    composer.h0(signOutValue)
                                }
                                val onSignOut = signOutValue as () -> Unit
                                composer.r(false)
                                val profile = uiState.userProfile
                                val contributor = uiState.contributor
                                val profileItems = uiState.profileItems
                                val contributorItems = uiState.contributorItems
                                val products = uiState.userProducts
                                val savingProfile = uiState.savingProfile
                                composer.X(-1830158019)
                                val saveProfileStale = composer.i(homeViewModel)
                                var saveProfileValue = composer.N()
                                if (saveProfileStale || saveProfileValue === empty) {
                                    saveProfileValue = homeViewModel::saveUserProfile
                                    composer.h0(saveProfileValue)
                                }
                                val onSaveProfile = saveProfileValue as (IxleliaUserProfile) -> Unit
                                composer.r(false)
                                composer.X(-1830155682)
                                val contributorStale = composer.i(homeViewModel)
                                var contributorValue = composer.N()
                                if (contributorStale || contributorValue === empty) {
                                    contributorValue = homeViewModel::applyContributor
                                    composer.h0(contributorValue)
                                }
                                val onApplyContributor = contributorValue as (String, String, String, String, String) -> Unit
                                composer.r(false)
                                composer.X(-1830153303)
                                val dismissContributorStale = composer.i(homeViewModel)
                                var dismissContributorValue = composer.N()
                                if (dismissContributorStale || dismissContributorValue === empty) {
                                    dismissContributorValue = s4.h_2(homeViewModel, 15)
                                    composer.h0(dismissContributorValue)
                                }
                                val onDismissContributor = dismissContributorValue as () -> Unit
                                val passwordResetStale = kotlin.jvm.internal.l_2.w(composer, false, -1830150448, homeViewModel)
                                var passwordResetValue = composer.N()
                                if (passwordResetStale || passwordResetValue === empty) {
                                    passwordResetValue = homeViewModel::requestCurrentAccountPasswordReset
                                    composer.h0(passwordResetValue)
                                }
                                val onPasswordReset = passwordResetValue as () -> Unit
                                composer.r(false)
                                composer.X(-1830147487)
                                val deleteAccountStale = composer.i(homeViewModel)
                                var deleteAccountValue = composer.N()
                                if (deleteAccountStale || deleteAccountValue === empty) {
                                    deleteAccountValue = homeViewModel::deleteMyAccountData
                                    composer.h0(deleteAccountValue)
                                }
                                val onDeleteAccount = deleteAccountValue as () -> Unit
                                composer.r(false)
                                composer.X(-1830145224)
                                val noticeStale = composer.i(homeViewModel)
                                var noticeValue = composer.N()
                                if (noticeStale || noticeValue === empty) {
                                    noticeValue = homeViewModel::showNotice
                                    composer.h0(noticeValue)
                                }
                                val onShowNotice = noticeValue as (String) -> Unit
                                composer.r(false)
                                val deletingAccount = uiState.deletingAccount
                                composer.X(-1830140979)
                                val dismissDeletionStale = composer.i(homeViewModel)
                                var dismissDeletionValue = composer.N()
                                if (dismissDeletionStale || dismissDeletionValue === empty) {
                                    dismissDeletionValue = s4.h_2(homeViewModel, 1)
                                    composer.h0(dismissDeletionValue)
                                }
                                val onDismissDeletion = dismissDeletionValue as () -> Unit
                                composer.r(false)
                                // isSignedIn here is the field set by the five-argument
                                // constructor and is passed separately from accountUserId. The
                                // argument order must match AccountScreen's parameter list.
                                AccountScreen(accountUserId, darkMode, savedCount, productCount, isSignedIn, onDarkModeChange, onCheckUpdates,
                                    onOpenSaved, onOpenProducts, onSignIn, onSignOut, profile, contributor, profileItems,
                                    contributorItems, products, savingProfile, onSaveProfile, onApplyContributor, onDismissContributor,
                                    onPasswordReset, onDeleteAccount, onShowNotice, deletingAccount, onDismissDeletion, composer, 0)
                                composer.r(false)
                            }
                            else -> {
                                // Group key for the unknown-ordinal case. The group is closed
                                // before l4.f_2() is thrown, so the group calls stay paired on
                                // this path too.
                                composer.X(-1830308153)
                                composer.r(false)
                                throw l4.f_2()
                            }
                        }
                        composer.r(false)
                    }
                    // After whichever branch ran, still inside the box, p2_2.b is drawn full width
                    // at topCenter when uiState.loading is true and isCompact is false. For
                    // example, loading on a compact layout draws nothing here, and loading on a
                    // wide layout draws it even over the sign-in screen.
                    composer.X(-1830137396)
                    if (uiState.loading && !isCompact) {
                        val progressWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val topCenter = w0.b_2.g
                        p2_2.b(androidx.compose.foundation.layout.a_2.a.a(progressWidth, topCenter), 0L, 0L, 0, 0.0f, composer, 0)
                    }
                    composer.r(false)
                    // Closes the box opened before the branches. It is the only composer.r(true)
                    // in this branch.
                    composer.r(true)
                }
                return Unit
            }
        }
    }

    /**
     * Builds a kind-0 or kind-1 instance. state holds the palette, viewModel the check-updates
     * callback, navigator the dark-mode callback, isSignedIn the checking flag and isCompact the
     * toggle's checked value. which is stored as kind without any check.
     */
    constructor(state: EmprendeColors, isSignedIn: Boolean, viewModel: () -> Unit, isCompact: Boolean, navigator: (Boolean) -> Unit, which: Int) {
        this.kind = which
        this.state = state
        this.isSignedIn = isSignedIn
        this.viewModel = viewModel
        this.isCompact = isCompact
        this.navigator = navigator
    }

    /**
     * Holds a HomeUiState for kind 2 and an EmprendeColors palette for kinds 0 and 1. invoke casts
     * it according to kind.
     */
    @JvmField
    val state: Any?

    @JvmField
    val viewModel: Any?

    @JvmField
    val navigator: Any?

    @JvmField
    val isSignedIn: Boolean

    /**
     * For kind 2, a true value stops the loading element from being drawn. For kinds 0 and 1, it
     * is the toggle's checked value.
     */
    @JvmField
    val isCompact: Boolean
}
