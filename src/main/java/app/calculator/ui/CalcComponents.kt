package app.calculator.ui

import androidx.compose.ui.graphics.Color

/** Colours the calculator's pieces share: the unit switch, the dashed input line and the cards. */
object CalcComponents {
    /** The label colour of the selected "Unidad" option. */
    val activeUnitColor = Color(0xFF092017)

    /** The underline of a focused input, and of one at rest. */
    val focusLineColor = Color(0xFF0F7B5F)
    val idleLineColor = Color(0xFFC9C2B5)

    /** The preset widths of the input underline, in dp. */
    val options = listOf(1f, 2f)

    val LightCardColor = app.calculator.ui.LightCardColor
}
