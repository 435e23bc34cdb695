/*
 * Renders one of seven pieces of plan and save UI, chosen by caseIndex each time the object is
 * invoked with a composer and a $dirty integer. Every branch starts with the same $dirty check and
 * then either calls composer.S() or emits its content. Most branches use isSaved to pick the text,
 * icon or color; case 4 only passes it on. Cases 1, 3, 4 and the else branch open containers with
 * one repeated sequence of composer calls, and each container is closed by exactly one
 * composer.r(true). Case 4 builds a nested PlanSections with case 3 as the content of its final
 * button.
 */
package app.ixlelia.ui

import k0.*
import h0.n3_2
import h0.r2
import h0.v3_2
import layouts.LayoutPolicies
import plans.PlanRows
import productform.EmeraldSuccess
import productform.TextSecondary
import theme.AppIcons
import app.ixlelia.ui2.IxleliaColorScheme
import widgets.PlanIconContent

/**
 * Composable slot content chosen by [caseIndex]: save-toggle icons, status badges,
 * plan labels, the update tag and the free-plan card.
 */
class PlanSections(val caseIndex: Int, val palette: IxleliaColorScheme, val isSaved: Boolean) : (Any?, Any?) -> Any? {
    /**
     * Sets caseIndex to 4, so an instance built from only a palette and a flag always renders the
     * free-plan card.
     */
    constructor(palette: IxleliaColorScheme, isSaved: Boolean) : this(4, palette, isSaved)

    /**
     * Every branch returns Unit. p1 must be a k0.p_2 and p2 a Number, or the casts throw
     * ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (caseIndex) {
    0 -> run {
        val composer = p1 as k0.p_2
        val `$dirty` = (p2 as Number).toInt()
        // Only the low two bits of $dirty are tested. With $dirty = 6, 6 and 3 gives 2, so
        // composer.E() decides between composer.S() and drawing. With $dirty = 3 the result is 3,
        // the && stops early, and the icon is drawn without calling E().
        if (`$dirty` and 0x3 == 0x2 && composer.E()) {
            composer.S()
        } else {
            // The icon and the content description both follow isSaved. True gives the saved icon
            // with "Quitar de guardados", and false gives the unsaved icon with "Guardar en
            // favoritos". The tint is palette.accent in both states.
            h0.w0_2.b(
                if (isSaved) AppIcons.savedIcon else AppIcons.unsavedIcon,
                if (!isSaved) "Guardar en favoritos" else "Quitar de guardados",
                null, palette.accent, composer, 0, 4)
        }
        Unit
    }
    1 -> run {
        val composer = p1 as k0.p_2
        val `$dirty` = (p2 as Number).toInt()
        if (`$dirty` and 0x3 == 0x2 && composer.E()) {
            composer.S()
        } else {
            // Recipe save toggle inside a box.
            val base = w0.n_2.a
            val boxPolicy = s.o_2.e(w0.b_2.j, false)
            val hash = composer.P
            val locals = composer.n()
            val contentModifier = w0.a_2.c(composer, base)
            val constructor = u1.j_2.b
            // This container sequence repeats through the file. First b0(). Then m(constructor)
            // when composer.O is true, or k0() otherwise. Then the policy, the locals, the hash
            // and the modifier are passed in that fixed order. The hash goes through l_2.q only
            // when composer.O is true or N() differs from the hash read before b0().
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(u1.j_2.f, boxPolicy, composer)
            k0.d_2.Q(u1.j_2.e, locals, composer)
            val setCompositeKeyHash = u1.j_2.g
            if (composer.O || composer.N() != hash) {
                kotlin.jvm.internal.l_2.q(hash, composer, hash, setCompositeKeyHash)
            }
            k0.d_2.Q(u1.j_2.d, contentModifier, composer)
            // Unlike case 0, the tint falls back to palette.textPrimary when not saved, and the
            // unsaved description reads "Guardar receta".
            val icon = if (isSaved) AppIcons.savedIcon else AppIcons.unsavedIcon
            val description = if (!isSaved) "Guardar receta" else "Quitar de guardados"
            val tint = if (isSaved) palette.accent else palette.textPrimary
            h0.w0_2.b(icon, description, androidx.compose.foundation.layout.c_2.l(base, 20f), tint, composer, 384, 0)
            // This balances the b0() of this box. Each container in this file gets exactly one
            // r(true), issued after all of its children.
            composer.r(true)
        }
        Unit
    }
    2 -> run {
        val composer = p1 as k0.p_2
        val `$dirty` = (p2 as Number).toInt()
        if (`$dirty` and 0x3 == 0x2 && composer.E()) {
            composer.S()
        } else {
            // Moderation status badge (aprobada / en revisión).
            val statusTag = if (isSaved) "\u2713 Aprobada" else "\u23f3 En revisi\u00f3n"
            val fontSize = l0.e0.l0(10.5)
            val fontWeight = i2.s_2.n
            val color = if (isSaved) palette.accent else palette.warning
            v3_2.b(statusTag, androidx.compose.foundation.layout.b_2.i(w0.n_2.a, 8f, 3f), color, fontSize, fontWeight,
                0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024)
        }
        Unit
    }
    3 -> run {
        val composer = p1 as k0.p_2
        val `$dirty` = (p2 as Number).toInt()
        if (`$dirty` and 0x3 == 0x2 && composer.E()) {
            composer.S()
        } else {
            // Plan label inside a box: "Plan base" or "Tu plan actual".
            val base = w0.n_2.a
            val boxPolicy = s.o_2.e(w0.b_2.j, false)
            val hash = composer.P
            val locals = composer.n()
            val contentModifier = w0.a_2.c(composer, base)
            val constructor = u1.j_2.b
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(u1.j_2.f, boxPolicy, composer)
            k0.d_2.Q(u1.j_2.e, locals, composer)
            val setCompositeKeyHash = u1.j_2.g
            if (composer.O || composer.N() != hash) {
                kotlin.jvm.internal.l_2.q(hash, composer, hash, setCompositeKeyHash)
            }
            k0.d_2.Q(u1.j_2.d, contentModifier, composer)
            // Case 4 uses this case as its button content. isSaved true shows "Plan base" and
            // false shows "Tu plan actual", always in palette.textSecondary at size 14.
            val label = if (isSaved) "Plan base" else "Tu plan actual"
            val fontSize = l0.e0.m0(14)
            val fontWeight = i2.s_2.m
            v3_2.b(label, null, palette.textSecondary, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 199680, 0, 131026)
            composer.r(true)
        }
        Unit
    }
    4 -> run {
        val composer = p1 as k0.p_2
        val `$dirty` = (p2 as Number).toInt()
        if (`$dirty` and 0x3 == 0x2 && composer.E()) {
            composer.S()
        } else {
            // Free-plan card: badge, price, description, benefit list and the current-plan button.
            val base = w0.n_2.a
            // The 16f spacing given to the card arrangement is also passed to x.e_2.a for the
            // button further down, so changing it affects both.
            val cardModifier = androidx.compose.foundation.layout.b_2.h(base, 22f)
            val spacing = 16f
            val cardArrangement = s.g_2(spacing)
            val horizontalAlignment = w0.b_2.r
            val cardPolicy = s.t_2.a(cardArrangement, horizontalAlignment, composer, 6)
            val cardHash = composer.P
            val cardLocals = composer.n()
            val cardContentModifier = w0.a_2.c(composer, cardModifier)
            val constructor = u1.j_2.b
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            // The four setter keys and the constructor are read once here and reused by every
            // nested container in this case.
            val setMeasurePolicy = u1.j_2.f
            k0.d_2.Q(setMeasurePolicy, cardPolicy, composer)
            val setLocals = u1.j_2.e
            k0.d_2.Q(setLocals, cardLocals, composer)
            val setCompositeKeyHash = u1.j_2.g
            if (composer.O || composer.N() != cardHash) {
                kotlin.jvm.internal.l_2.q(cardHash, composer, cardHash, setCompositeKeyHash)
            }
            val setModifier = u1.j_2.d
            k0.d_2.Q(setModifier, cardContentModifier, composer)

            // Header row: plan name and price.
            val headerModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
            val headerArrangement = s.j_2.f
            val verticalAlignment = w0.b_2.o
            val headerPolicy = s.h1_2.b(headerArrangement, verticalAlignment, composer, 54)
            val headerHash = composer.P
            val headerLocals = composer.n()
            val headerContentModifier = w0.a_2.c(composer, headerModifier)
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, headerPolicy, composer)
            k0.d_2.Q(setLocals, headerLocals, composer)
            if (composer.O || composer.N() != headerHash) {
                kotlin.jvm.internal.l_2.q(headerHash, composer, headerHash, setCompositeKeyHash)
            }
            k0.d_2.Q(setModifier, headerContentModifier, composer)

            // The title column stacks the "INICIAL" badge over "Plan Gratuito" using
            // LayoutPolicies.columnPolicy with 2f. The badge adds a 0.6 value that the other texts
            // leave at 0L.
            val titlePolicy = LayoutPolicies.columnPolicy(2f, horizontalAlignment, composer, 6)
            val titleHash = composer.P
            val titleLocals = composer.n()
            val titleContentModifier = w0.a_2.c(composer, base)
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, titlePolicy, composer)
            k0.d_2.Q(setLocals, titleLocals, composer)
            if (composer.O || composer.N() != titleHash) {
                kotlin.jvm.internal.l_2.q(titleHash, composer, titleHash, setCompositeKeyHash)
            }
            k0.d_2.Q(setModifier, titleContentModifier, composer)
            val badgeSize = l0.e0.l0(10.5)
            val bold = i2.s_2.n
            val badgeLetterSpacing = l0.e0.l0(0.6)
            v3_2.b("INICIAL", null, palette.textMuted, badgeSize, bold, badgeLetterSpacing, null, 0L, 0, false, 0, 0,
                null, composer, 12782598, 0, 130898)
            val titleSize = l0.e0.m0(20)
            v3_2.b("Plan Gratuito", null, palette.textPrimary, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 199686, 0, 131026)
            // This closes the title column. The price column that follows is a sibling inside the
            // header row, not a child of the title.
            composer.r(true)

            // The price column uses the end alignment w0.b_2.t instead of the card's
            // horizontalAlignment.
            val endAlignment = w0.b_2.t
            val pricePolicy = s.t_2.a(s.j_2.c, endAlignment, composer, 48)
            val priceHash = composer.P
            val priceLocals = composer.n()
            val priceContentModifier = w0.a_2.c(composer, base)
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, pricePolicy, composer)
            k0.d_2.Q(setLocals, priceLocals, composer)
            if (composer.O || composer.N() != priceHash) {
                kotlin.jvm.internal.l_2.q(priceHash, composer, priceHash, setCompositeKeyHash)
            }
            k0.d_2.Q(setModifier, priceContentModifier, composer)

            // The amount row puts "$", "0" and "/ siempre" side by side at sizes 18, 28 and 13,
            // each with its own weight value.
            val amountPolicy = LayoutPolicies.rowPolicy(3f, w0.b_2.q, composer, 54)
            val amountHash = composer.P
            val amountLocals = composer.n()
            val amountContentModifier = w0.a_2.c(composer, base)
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, amountPolicy, composer)
            k0.d_2.Q(setLocals, amountLocals, composer)
            if (composer.O || composer.N() != amountHash) {
                kotlin.jvm.internal.l_2.q(amountHash, composer, amountHash, setCompositeKeyHash)
            }
            k0.d_2.Q(setModifier, amountContentModifier, composer)
            val currencySize = l0.e0.m0(18)
            val medium = i2.s_2.m
            v3_2.b("\$", null, palette.textPrimary, currencySize, medium, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 199686, 0, 131026)
            val amountSize = l0.e0.m0(28)
            val heavy = i2.s_2.o
            v3_2.b("0", null, palette.textPrimary, amountSize, heavy, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 199686, 0, 131026)
            val periodSize = l0.e0.m0(13)
            val light = i2.s_2.l
            v3_2.b("/ siempre", null, palette.textSecondary, periodSize, light, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 199686, 0, 131026)
            // This closes the amount row, so the "Sin costo ni tarjeta" note lands in the price
            // column below the row.
            composer.r(true)
            val noteSize = l0.e0.m0(11)
            v3_2.b("Sin costo ni tarjeta", null, palette.textMuted, noteSize, medium, 0L, null, 0L, 0, false, 0, 0,
                null, composer, 199686, 0, 131026)
            // These two calls close the price column and then the header row, mirroring the order
            // in which they were opened.
            composer.r(true)
            composer.r(true)

            val descriptionSize = l0.e0.l0(13.5)
            // The description passes no weight and adds l0.e0.l0(18.5) as the eighth argument,
            // which the single-line texts leave at 0L.
            v3_2.b("Herramientas esenciales para arrancar y ordenar tus primeras tandas de producci\u00f3n.",
                null, palette.textSecondary, descriptionSize, null, 0L, null, l0.e0.l0(18.5), 0, false, 0, 0, null,
                composer, 3078, 6, 130034)
            val dividerThickness = 1f
            // The dividerThickness of 1f also becomes the width argument to l6.b_2.a for the
            // button border.
            r2.d(null, dividerThickness, palette.divider, composer, 48, 1)

            // Benefit list.
            val benefitsPolicy = LayoutPolicies.columnPolicy(11f, horizontalAlignment, composer, 6)
            val benefitsHash = composer.P
            val benefitsLocals = composer.n()
            val benefitsContentModifier = w0.a_2.c(composer, base)
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, benefitsPolicy, composer)
            k0.d_2.Q(setLocals, benefitsLocals, composer)
            if (composer.O || composer.N() != benefitsHash) {
                kotlin.jvm.internal.l_2.q(benefitsHash, composer, benefitsHash, setCompositeKeyHash)
            }
            k0.d_2.Q(setModifier, benefitsContentModifier, composer)
            // The first two rows pass a first text with a "Hasta " prefix and a suffix. The third
            // passes null first, puts the whole sentence in the middle argument and uses an empty
            // suffix.
            PlanRows.featureRow("4 ingredientes", "Hasta ", " por producto", palette, composer, 438)
            PlanRows.featureRow("4 productos guardados", "Hasta ", " en el tel\u00e9fono", palette, composer, 438)
            PlanRows.featureRow(null, "Ideas y recetas b\u00e1sicas abiertas", "", palette, composer, 438)

            // The locked row reuses the header's verticalAlignment. It places an n3_2 with
            // c_2.l(base, 18f), holding PlanIconContent(3, palette), before the muted text.
            val lockedPolicy = LayoutPolicies.rowPolicy(10f, verticalAlignment, composer, 54)
            val lockedHash = composer.P
            val lockedLocals = composer.n()
            val lockedContentModifier = w0.a_2.c(composer, base)
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, lockedPolicy, composer)
            k0.d_2.Q(setLocals, lockedLocals, composer)
            if (composer.O || composer.N() != lockedHash) {
                kotlin.jvm.internal.l_2.q(lockedHash, composer, lockedHash, setCompositeKeyHash)
            }
            k0.d_2.Q(setModifier, lockedContentModifier, composer)
            n3_2.a(androidx.compose.foundation.layout.c_2.l(base, 18f), x.e_2.a, palette.surface, 0L, 0.0f, 0.0f, null,
                s0.f_2.b(1249867862, PlanIconContent(3, palette), composer), composer, 12582918, 120)
            val lockedSize = l0.e0.l0(13.5)
            v3_2.b("Calculadoras avanzadas bloqueadas", null, palette.textMuted, lockedSize, null, 0L, null,
                l0.e0.m0(18), 0, false, 0, 0, null, composer, 3078, 6, 130034)
            // These close the locked row and then the benefits column, leaving only the card open.
            composer.r(true)
            composer.r(true)

            // Current-plan button.
            n3_2.a(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(base, 1.0f), 48f),
                x.e_2.a(spacing), palette.surface, 0L, 0.0f, 0.0f, l6.b_2.a(dividerThickness, palette.border),
                s0.f_2.b(1059699644, PlanSections(3, palette, isSaved), composer), composer, 12582918, 56)
            // This closes the card, the last of the seven containers opened in this case.
            composer.r(true)
        }
        Unit
    }
    5 -> run {
        val composer = p1 as k0.p_2
        val `$dirty` = (p2 as Number).toInt()
        if (`$dirty` and 0x3 == 0x2 && composer.E()) {
            composer.S()
        } else {
            // Update tag: mandatory or optional update.
            val title = if (isSaved) "ACTUALIZACI\u00d3N OBLIGATORIA" else "NUEVA VERSI\u00d3N DISPONIBLE"
            val fontSize = l0.e0.m0(11)
            val fontWeight = i2.s_2.n
            val letterSpacing = l0.e0.l0(0.6)
            val color = if (isSaved) palette.warning else palette.accent
            v3_2.b(title, androidx.compose.foundation.layout.b_2.i(w0.n_2.a, 12f, 4f), color, fontSize, fontWeight,
                letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782640, 0, 130896)
        }
        Unit
    }
    else -> run {
        // Any caseIndex outside 0 to 5 lands here, for example 6 or -1.
        val composer = p1 as k0.p_2
        val `$dirty` = (p2 as Number).toInt()
        if (`$dirty` and 0x3 == 0x2 && composer.E()) {
            composer.S()
        } else {
            // Plan status chip: colored dot followed by the plan label.
            val base = w0.n_2.a
            val spacing = 6f
            // The 6f spacing is used both as the row arrangement and as the second argument to
            // b_2.i for the chip modifier.
            val chipModifier = androidx.compose.foundation.layout.b_2.i(base, 12f, spacing)
            val verticalAlignment = w0.b_2.p
            val rowPolicy = s.h1_2.b(s.g_2(spacing), verticalAlignment, composer, 54)
            val hash = composer.P
            val locals = composer.n()
            val contentModifier = w0.a_2.c(composer, chipModifier)
            val constructor = u1.j_2.b
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(u1.j_2.f, rowPolicy, composer)
            k0.d_2.Q(u1.j_2.e, locals, composer)
            val setCompositeKeyHash = u1.j_2.g
            if (composer.O || composer.N() != hash) {
                kotlin.jvm.internal.l_2.q(hash, composer, hash, setCompositeKeyHash)
            }
            k0.d_2.Q(u1.j_2.d, contentModifier, composer)
            // The dot is a 7-size s.o_2.a whose modifier comes from foundation a_2.b with a fixed
            // color constant and x.e_2.a. Its color does not depend on isSaved or the palette.
            s.o_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.l(base, 7f),
                d1.r_2.d(4279286145L), x.e_2.a), composer, 0)
            val label = if (isSaved) "Pro activo" else "Gratis"
            val fontSize = l0.e0.m0(12)
            val fontWeight = i2.s_2.m
            // The label color is chosen three ways. isSaved true gives EmeraldSuccess in any
            // theme. false gives palette.textSecondary when palette.isDark, and the shared
            // TextSecondary otherwise.
            val color = if (isSaved) EmeraldSuccess else if (palette.isDark) palette.textSecondary else TextSecondary
            v3_2.b(label, null, color, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 199680, 0, 131026)
            composer.r(true)
        }
        Unit
    }
    }
}
