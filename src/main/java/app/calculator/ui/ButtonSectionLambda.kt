/*
 * Draws the calculate action in one of two forms chosen at construction: a padded full-width
 * button, or that same button inside a translucent bordered bar. Both forms share the focus
 * manager, keyboard controller and result flag. Pressing the button ends editing and then raises
 * the flag that asks for the result.
 */
package app.calculator.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * variant is 0 for the bare button and 1 for the bar, and only the two public constructors set it.
 */
internal class ButtonSectionLambda private constructor(
    private val variant: Int,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val showResultState: MutableState<Boolean>,
    private val colors: IxleliaColorScheme,
) {

    /**
     * Putting the focus manager first selects the bare button, variant 0.
     */
    constructor(
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?,
        showResultState: MutableState<Boolean>,
        colors: IxleliaColorScheme,
    ) : this(0, focusManager, keyboardController, showResultState, colors)

    /**
     * Putting the color scheme first selects the bar, variant 1; both constructors take the same
     * parameters, so their order alone decides the variant.
     */
    constructor(
        colors: IxleliaColorScheme,
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?,
        showResultState: MutableState<Boolean>,
    ) : this(1, focusManager, keyboardController, showResultState, colors)

    @Composable
    operator fun invoke(__composer: Composer, changed: Int) {
        // Any variant other than 0 falls to the bar branch.
        when (variant) {
            0 -> {
                // imePadding and navigationBarsPadding lift the button above an open keyboard and
                // the system navigation bar, and 16 dp of side spacing and 12 dp of vertical
                // spacing are added on top. A press clears focus and hides the keyboard first (the
                // hide is skipped when no controller was given) and then sets showResultState to
                // true. A dark scheme colors the button with its primary and onPrimary colors;
                // otherwise it uses PrimaryLight with white content.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .imePadding()
                        .navigationBarsPadding()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    // Botón principal
                    Button(
                        onClick = {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                            showResultState.value = true
                        },
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (colors.isDark) colors.primary else PrimaryLight,
                            contentColor = if (colors.isDark) colors.onPrimary else Color.White,
                        ),
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
                    ) {
                        Text(
                            text = "Calcular",
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            else -> {
                // Barra inferior con el botón principal
                Surface(
                    color = colors.chrome.copy(alpha = 0.96f),
                    border = BorderStroke(1.dp, colors.border),
                ) {
                    // Builds a fresh variant-0 instance from the same captured values and invokes
                    // it inside the Surface, so the bar holds exactly the bare button's layout and
                    // click behavior.
                    ButtonSectionLambda(focusManager, keyboardController, showResultState, colors)(currentComposer, 0)
                }
            }
        }
    }
}
