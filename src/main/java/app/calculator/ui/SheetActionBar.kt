/*
 * Draws the bottom action bar of a sheet: a full-width button whose click clears focus, hides the
 * keyboard, sets flagState to false and moves stepState to "result" through ButtonClickAction kind
 * 0. Kind 0 draws the padded button by itself. Any other kind wraps that same bar in a nearly
 * opaque bordered Surface, by composing a kind-0 SheetActionBar inside it. Padding for the
 * navigation bars and the on-screen keyboard keeps the button above both.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.common.ui.PaletteTextContent
import app.ixlelia.ui2.IxleliaColorScheme

class SheetActionBar(private val kind: Int, private val focusManager: FocusManager, private val keyboardController: SoftwareKeyboardController?, private val flagState: MutableState<Boolean>, private val stepState: MutableState<String>, private val palette: IxleliaColorScheme, private val title: String) {
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            Box(modifier = Modifier.fillMaxWidth().navigationBarsPadding().imePadding().padding(horizontal = 16.dp, vertical = 12.dp)) {
                // The action is keyed only on the four values it uses, so a change of palette or
                // title does not replace it.
                val onClick = remember(focusManager, keyboardController, flagState, stepState) {
                    ButtonClickAction(0, focusManager, keyboardController, flagState, stepState)
                }
                // The button is 50dp tall and spans the full width.
                Button(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (palette.isDark) palette.primary else LightButtonColor,
                        contentColor = if (palette.isDark) palette.onPrimary else Color.White
                    ),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp)
                ) {
                    // The button's row scope is passed on so the title text can lay itself out
                    // inside the button.
                    PaletteTextContent(palette, title, 1)(this)
                }
            }
        } else {
            // An alpha of 0.96 leaves the background very slightly see-through behind the bar.
            Surface(color = palette.background.copy(alpha = 0.96f), border = BorderStroke(1.dp, palette.border)) {
                // The recursion ends after one level because the inner bar is always built with
                // kind 0.
                SheetActionBar(0, focusManager, keyboardController, flagState, stepState, palette, title)()
            }
        }
    }
}
