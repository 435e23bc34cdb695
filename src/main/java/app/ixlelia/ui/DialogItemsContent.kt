/*
 * Renders one of seven dialog bodies chosen by mode, all driven by a single shared MutableState
 * whose value type depends on that mode. Modes 0, 1 and 5 read it as a number, mode 4 as a Boolean
 * and the fallback branch as a String, while modes 2 and 3 only pass it on to other composables.
 * Clicks write back through callback objects that are remembered per state, so recomposition
 * reuses them instead of building new ones. The caller must seed the state with a value of the
 * matching type, since every cast is unchecked and a mismatch fails during composition.
 */
package app.ixlelia.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.ColorTokens
import app.ixlelia.ui2.Icons
import app.recipe.ui.AccountScreenContent
import app.recipe.ui.IngredientLineUpdater
import app.recipe.ui.ResetFormAction
import app.recipe.ui.ValueUpdater
import app.apply.PaywallSectionContent
import app.apply.DetailContent

/**
 * Needed for the casts of the shared Any? state to MutableState<Int> and MutableState<String>.
 */
@Suppress("UNCHECKED_CAST")
internal class DialogItemsContent(
    private val palette: IxleliaColorScheme,
    private val state: MutableState<Any?>,
    private val mode: Int,
) : ContentRenderer {

    /**
     * Returns Unit because the ContentRenderer contract types the result as Any; the scope,
     * composer and changed arguments are not read here.
     */
    @Composable
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (mode) {
            // Star rating: only the star whose number equals the state is checked, so state 3
            // checks star 3 alone and state 0 checks none.
            0 -> {
                Text(text = "Elegí entre 1 y 5 estrellas.")
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    (1..5).forEach { starNum ->
                        val isSelected = (state.value as Number).toInt() == starNum
                        // Keyed on both state and starNum so each of the five buttons keeps its
                        // own update callback across recompositions.
                        val onStarClick = remember(state, starNum) { IngredientLineUpdater(starNum, state) }
                        IconToggleButton(
                            checked = isSelected,
                            onCheckedChange = onStarClick,
                        ) {
                            // Built and invoked in place to draw this star's icon.
                            StepsContent(state as MutableState<Int>, palette, starNum)()
                        }
                    }
                }
            }
            1 -> {
                // Four labels passed along with the state, which mode 1 requires to hold an Int.
                val navLabels = listOf("Ingredientes", "Pasos", "Tips y Negocio", "Comunidad")
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp),
                    shape = ColorTokens.cardShape,
                    color = palette.surface,
                    border = BorderStroke(1.dp, palette.borderStrong),
                ) {
                    // Called directly rather than emitted as a composable, so the composer is
                    // supplied explicitly.
                    app.ixlelia.ui.StepListContent(navLabels, palette, state as MutableState<Int>, 0)(currentComposer, 0)
                }
            }
            2 -> {
                // Clip comes before border and clickable, so the 12dp rounding bounds both the
                // outline and the click ripple.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(46.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .border(1.5.dp, palette.border, RoundedCornerShape(12.dp))
                        .clickable(onClick = remember(state) { ResetFormAction(15, state) }),
                    shape = RoundedCornerShape(12.dp),
                    color = Color.Transparent,
                ) {
                    AccountScreenContent(27, palette)
                }
            }
            3 -> {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        shape = ColorTokens.cardShape,
                        color = palette.surface,
                        border = BorderStroke(1.dp, palette.border),
                    ) {
                        // The raw state is passed through untyped, so its expected type is set by
                        // PaywallSectionContent.
                        PaywallSectionContent(state, palette, 2)
                    }
                }
            }
            4 -> {
                // Rotates the chevron to 180 degrees while the Boolean state is true and back to 0
                // otherwise; a non-Boolean value throws here.
                val chevron = animateFloatAsState(
                    targetValue = if (state.value as Boolean) 180f else 0f,
                    label = "comparison_chevron",
                )
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(24.dp),
                    color = palette.surfaceVariant,
                    border = BorderStroke(1.dp, palette.border),
                ) {
                    // Receives the animated State object rather than its value, so reads of the
                    // angle happen inside DetailContent.
                    DetailContent(state, palette, chevron)
                }
            }
            5 -> {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    Text(
                        text = "Preguntas frecuentes",
                        color = palette.textPrimary,
                        fontSize = 16.5.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // All three items receive this same integer from state, alongside their own
                    // index 0, 1 or 2.
                    val expandedItem = (state.value as Number).toInt()
                    // Each item has its own remembered ResetFormAction with a distinct code (19,
                    // 20, 21) over the same state.
                    val onFaq1Toggle = remember(state) { ResetFormAction(19, state) }
                    app.ixlelia.ui2.ixleliaColorScheme(
                        index = 0,
                        expandedIndex = expandedItem,
                        onToggle = onFaq1Toggle,
                        question = "¿Cómo se paga la membresía?",
                        answer = "A través de Mercado Pago o tarjetas de débito y crédito en pesos argentinos. Todo el procesamiento es 100% seguro.",
                        palette = palette,
                    )
                    // Re-read from state for this item; within one composition pass it yields the
                    // same value as expandedItem.
                    val expandedItem2 = (state.value as Number).toInt()
                    val onFaq2Toggle = remember(state) { ResetFormAction(20, state) }
                    app.ixlelia.ui2.ixleliaColorScheme(
                        index = 1,
                        expandedIndex = expandedItem2,
                        onToggle = onFaq2Toggle,
                        question = "¿Puedo darme de baja cuando quiera?",
                        answer = "Sí, con un solo clic desde tu panel. No hay contratos de permanencia ni letras chicas; conservás tu acceso hasta el final del período abonado.",
                        palette = palette,
                    )
                    val expandedItem3 = (state.value as Number).toInt()
                    val onFaq3Toggle = remember(state) { ResetFormAction(21, state) }
                    app.ixlelia.ui2.ixleliaColorScheme(
                        index = 2,
                        expandedIndex = expandedItem3,
                        onToggle = onFaq3Toggle,
                        question = "¿Qué pasa con mis recetas si vuelvo al plan gratis?",
                        answer = "Tus productos guardados se conservan intactos en tu cuenta. Podrás consultarlos siempre sin perder tu trabajo.",
                        palette = palette,
                    )
                }
            }
            else -> {
                // Fallback for every mode not matched above, including 6 and higher and negative
                // values: a password-reset email field.
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text(
                        text = "Ingresá el correo de tu cuenta. Te enviaremos los pasos para restablecer tu contraseña.",
                        color = palette.textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // This branch needs a String in state; the cast fails on null or on any
                    // non-String value.
                    val valState = state.value as String
                    // Keyed on state so the same updater is kept across keystrokes.
                    val onValueChange = remember(state) { ValueUpdater(28, state as MutableState<String>) }
                    // The email keyboard type only changes the soft keyboard layout; it does not
                    // validate the address.
                    editableTextField(
                        valState,
                        onValueChange,
                        null,
                        "Correo de tu cuenta",
                        Icons.mail,
                        null,
                        null,
                        KeyboardOptions(keyboardType = KeyboardType.Email),
                    )
                }
            }
        }
        // Unit satisfies the Any return type of invoke.
        return Unit
    }

    /**
     * Secondary constructor with state first and no mode argument, which always yields the
     * star-rating body.
     */
    constructor(state: MutableState<Any?>, palette: IxleliaColorScheme) : this(palette, state, 0)
}
