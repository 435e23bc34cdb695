package app.ixlelia.palette

import androidx.compose.ui.graphics.Color
import app.ixlelia.ui2.IxleliaColorScheme

typealias AccentScheme = IxleliaColorScheme

/** Fixed colours of the "LISTA" and "PRO" tab markers. */
object Palette {
    val listaAccent = Color(0xFF0F7B5F)
    val proAccent = Color(0xFFC8602F)
}
