/*
 * Draws either the ingredients part or the step-by-step procedure part of the recipe editor,
 * chosen by kind, as a content lambda called with a scope, a composer and a changed-flags number.
 * Kind 1 and any kind above 2 wrap a new instance with kind 0 or 2 in CardSurface, so one outer
 * call draws a card whose content is the plain section. Kind 0 shows a banner plus one card filled
 * by IngredientCardContent. Kind 2 shows a banner, then a column with one card per step, each
 * built with its index and the whole steps list.
 */
package app.recipe.ui

import com.teltevex.ixlelia.data.model.IxleliaStep
import k0.*

class RecipeSectionContent2(
    val containerColor: Long,
    val contentColor: Long,
    val accentColor: Long,
    val borderColor: Long,
    val highlightColor: Long,
    val secondaryColor: Long,
    val steps: u0.o_2<*>,
    val onStepChange: (Any?) -> Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    // Sets the same fields as the primary constructor, with the steps list moved ahead of the
    // highlight and secondary colors; the positional colors therefore mean different slots
    // depending on which constructor a call site matches.
    constructor(
        containerColor: Long,
        contentColor: Long,
        accentColor: Long,
        borderColor: Long,
        steps: u0.o_2<*>,
        highlightColor: Long,
        secondaryColor: Long,
        onStepChange: (Any?) -> Any?,
        kind: Int
    ) : this(
        containerColor,
        contentColor,
        accentColor,
        borderColor,
        highlightColor,
        secondaryColor,
        steps,
        onStepChange,
        kind
    )

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Both casts throw ClassCastException if the caller passes another composer type or a
        // non-number for changed.
        val c = composer as k0.p_2
        val p2 = (changed as Number).toInt()
        // Kinds 0 and 2 draw content, while 1 and every other value wrap a kind 0 or kind 2
        // instance; a kind such as 7 behaves like 3.
        return when (kind) {
            0 -> {
                // The body runs when changed masked with 0x11 is not 16 or when c.E() returns
                // false; otherwise only c.S() is called. For example changed = 17 gives 17, so the
                // body runs, while changed = 16 leaves the choice to c.E(). The same test guards
                // every branch.
                if ((p2.and(0x11) != 16 || c.E().not())) {
                    val stepsSlice = steps
                    val highlight = highlightColor
                    val secondary = secondaryColor
                    // Banner gets 3 and the ingredient headings here; kind 2 passes 4 and the
                    // procedure headings, and SectionBannerContent receives variant 0 here and 1
                    // there.
                    Banner(
                        3,
                        "CANTIDADES EXACTAS",
                        "Ingredientes",
                        "Indicá cuánto usás y, si lo sabés, el costo aproximado.",
                        containerColor,
                        contentColor,
                        s0.f_2.b(
                            -728736377,
                            SectionBannerContent(highlight, secondary, stepsSlice, 0),
                            c
                        ),
                        c,
                        1576374,
                        0
                    )
                    // The 16f value from x.e_2.a is built for this modifier and again as the
                    // second argument of h0.n3_2.a, so both get the same value; accentColor goes
                    // into the modifier and borderColor into the card call.
                    val modifier = l5.a_2.r(
                        androidx.compose.foundation.layout.c_2.e(w0.n_2.a, 1f),
                        1f,
                        accentColor,
                        x.e_2.a(16f)
                    )
                    val highlightCard = highlightColor
                    val secondaryCard = secondaryColor
                    val cardContent = onStepChange
                    val stepsCard = steps
                    val borderLocal = borderColor
                    h0.n3_2.a(
                        modifier,
                        x.e_2.a(16f),
                        borderLocal,
                        0L,
                        0f,
                        0f,
                        null,
                        s0.f_2.b(
                            -738830353,
                            IngredientCardContent(stepsCard, highlightCard, secondaryCard, cardContent),
                            c
                        ),
                        c,
                        12582912,
                        120
                    )
                } else {
                    c.S()
                }
                Unit
            }
            1 -> {
                if ((p2.and(0x11) != 16 || c.E().not())) {
                    // Colors are rotated for the inner kind 0 instance through the primary
                    // constructor: accent, border, highlight and secondary become its four base
                    // colors, and container and content become its highlight and secondary. Traced
                    // from the sec3 call, primaryColor and surfaceColor end up as the inner
                    // highlight and secondary.
                    CardSurface(
                        containerColor,
                        contentColor,
                        s0.f_2.b(
                            -101432876,
                            RecipeSectionContent2(
                                accentColor,
                                borderColor,
                                highlightColor,
                                secondaryColor,
                                containerColor,
                                contentColor,
                                steps,
                                onStepChange,
                                0
                            ),
                            c
                        ),
                        c,
                        384
                    )
                } else {
                    c.S()
                }
                Unit
            }
            2 -> {
                if ((p2.and(0x11) != 16 || c.E().not())) {
                    val stepsSlice = steps
                    val accentA = accentColor
                    val accentB = borderColor
                    Banner(
                        4,
                        "PROCEDIMIENTO COMPLETO",
                        "Paso a paso",
                        "Escribí instrucciones que otra persona pueda repetir sin preguntarte nada.",
                        containerColor,
                        contentColor,
                        s0.f_2.b(
                            -1805837530,
                            SectionBannerContent(accentA, accentB, stepsSlice, 1),
                            c
                        ),
                        c,
                        1576374,
                        0
                    )
                    // The step column is set up from s.g_2(12f), w0.b_2.r and a measure value from
                    // s.t_2.a; StyledTextSection repeats the same sequence of composer calls for
                    // its layouts.
                    val arrangement = s.g_2(12f)
                    val alignment = w0.b_2.r
                    val measure = s.t_2.a(arrangement, alignment, c, 6)
                    val hash = c.P
                    val locals = c.n()
                    val composed = w0.a_2.c(c, w0.n_2.a)
                    val factory = u1.j_2.b
                    // Emits the column node that holds one card per step
                    c.b0()

                    // c.m(factory) runs when c.O is true and c.k0() otherwise; the k0.d_2.Q calls
                    // that follow pass the measure, locals and composed values.
                    if (c.O) {
                        c.m(factory)
                    } else {
                        c.k0()
                    }

                    k0.d_2.Q(u1.j_2.f, measure, c)
                    k0.d_2.Q(u1.j_2.e, locals, c)

                    val rowsSetter = u1.j_2.g
                    // The setter runs only when c.O is true or c.N() no longer equals the hash
                    // read from c.P before c.b0.
                    if (c.O || c.N() != hash) {
                        kotlin.jvm.internal.l_2.q(hash, c, hash, rowsSetter)
                    }
                    k0.d_2.Q(u1.j_2.d, composed, c)
                    c.X(-509641519)

                    // index starts at 0 and rises by one per element, so the third step is handed
                    // index 2 together with the whole steps list; an empty list draws the banner
                    // and a column with no cards.
                    var index = 0
                    val stepsList = steps.listIterator()
                    while (true) {
                        if (!stepsList.hasNext()) break
                        val rowElement = stepsList.next()
                        val nextIndex = index + 1
                        // index turns negative only if the increment wraps past Int.MAX_VALUE;
                        // that case calls p6.p_2.t0() and throws NullPointerException.
                        if (index < 0) {
                            p6.p_2.t0()
                            throw NullPointerException()
                        }
                        // steps is typed u0.o_2<*>, so an element that is not an IxleliaStep
                        // fails here with ClassCastException.
                        val stepRow = rowElement as IxleliaStep
                        // Each card takes highlightColor for its modifier and secondaryColor as
                        // the third argument of h0.n3_2.a, while StepCardLambda gets
                        // containerColor, accentColor and borderColor.
                        val rowModifier = l5.a_2.r(
                            androidx.compose.foundation.layout.c_2.e(w0.n_2.a, 1f),
                            1f,
                            highlightColor,
                            x.e_2.a(16f)
                        )
                        val stepsListFinal = steps
                        val callbacks = onStepChange
                        val accentCb = accentColor
                        val border2 = borderColor
                        val sec2 = containerColor
                        h0.n3_2.a(
                            rowModifier,
                            x.e_2.a(16f),
                            secondaryColor,
                            0L,
                            0f,
                            0f,
                            null,
                            s0.f_2.b(
                                -402378789,
                                StepCardLambda(
                                    index,
                                    sec2,
                                    stepsListFinal,
                                    callbacks,
                                    stepRow,
                                    accentCb,
                                    border2
                                ),
                                c
                            ),
                            c,
                            12582912,
                            120
                        )
                        index = nextIndex
                    }
                    // After the loop, c.r is called with false and then with true, the reverse
                    // order of the earlier c.b0 and c.X calls.
                    c.r(false)
                    c.r(true)
                } else {
                    c.S()
                }
                Unit
            }
            else -> {
                if ((p2.and(0x11) != 16 || c.E().not())) {
                    // Unlike kind 1, the inner kind 2 instance comes from the secondary
                    // constructor: container and content take accent and border, accent and border
                    // take container and content, and highlight and secondary pass through
                    // unchanged.
                    CardSurface(
                        containerColor,
                        contentColor,
                        s0.f_2.b(
                            -1178534029,
                            RecipeSectionContent2(
                                accentColor,
                                borderColor,
                                containerColor,
                                contentColor,
                                steps,
                                highlightColor,
                                secondaryColor,
                                onStepChange,
                                2
                            ),
                            c
                        ),
                        c,
                        384
                    )
                } else {
                    c.S()
                }
                Unit
            }
        }
    }
}
