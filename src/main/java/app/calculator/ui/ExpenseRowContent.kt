/*
 * Draws one row of an expense list as a Compose item lambda that receives the item scope, the
 * index, the composer and a change mask. invoke looks up the entry at index and remembers an
 * ItemFieldUpdater built from that entry and the three text states. It passes that updater on as
 * the click action with a modifier from x.e_2.a(8f). The row color comes from highlight, and the
 * row content is a RecipeComposeLambda for the same entry.
 */
package app.calculator.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ixlelia.ui2.IxleliaColorScheme
import app.recipe.ui.RecipeComposeLambda
import h0.n3_2

internal class ExpenseRowContent(
    private val expenses: List<IngredientPreset>,
    private val nameState: MutableState<String>,
    private val amountState: MutableState<String>,
    private val rateState: MutableState<String>,
    private val highlight: IxleliaColorScheme
) : Function4<Any, Int, Composer, Int, Unit> {

    override fun invoke(scope: Any, index: Int, composer: Composer, mask: Int) {
        // Compose change bits for the item scope and the index
        var flags = mask
        // When the caller leaves these bits empty, changed() decides: 4 marks a changed scope and
        // 2 an unchanged one; 48 with 32 and 16 does the same for index.
        if ((mask and 6) == 0) {
            flags = mask or (if (composer.changed(scope)) 4 else 2)
        }
        if ((mask and 48) == 0) {
            flags = flags or (if (composer.changed(index)) 32 else 16)
        }

        // 147 tests bits 1, 2, 16 and 128, so the body is skipped only when both arguments were
        // unchanged, the caller set 128 and bit 1 is clear; with mask 0 and nothing changed, flags
        // is 18, which fails the test, so the row is drawn.
        if ((flags and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Throws IndexOutOfBoundsException when index falls outside expenses.
            val current = expenses[index]
            composer.startReplaceGroup(-481408739)

            val size = x.e_2.a(8f)
            val baseModifier = e7.a_2.c(
                w0.n_2.a,
                size
            )
            composer.startReplaceGroup(261570814)
            // Uses or rather than ||, so all four changed() calls run on every pass and the
            // composer reads its stored values in the same order each time.
            val changed = composer.changed(nameState) or composer.changed(current) or
                composer.changed(amountState) or composer.changed(rateState)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing was stored yet, so the first pass always builds the
            // updater.
            if (changed || onClick === Composer.Empty) {
                onClick = ItemFieldUpdater(
                    current,
                    nameState,
                    amountState,
                    rateState
                )
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = onClick as () -> Unit
            composer.endReplaceGroup()
            val clickableModifier = androidx.compose.foundation.a_2.f(
                baseModifier,
                false,
                null,
                null,
                clickAction,
                7
            )

            val rowShape = x.e_2.a(8f)
            // Dark schemes take surfaceInset from highlight; light ones use the fixed
            // LightCardColor.
            val contentColor = if (highlight.isDark) {
                highlight.surfaceInset
            } else {
                CalcComponents.LightCardColor
            }

            n3_2.a(
                clickableModifier,
                rowShape,
                contentColor,
                0L,
                0.0f,
                0.0f,
                null,
                s0.f_2.b(
                    422261574,
                    RecipeComposeLambda(current, 18, highlight),
                    composer
                ),
                composer,
                12582912,
                120
            )
            // Closes the group opened with -481408739 inside the else, so opens and closes stay
            // balanced when the row is skipped.
            composer.endReplaceGroup()
        }
    }
}
