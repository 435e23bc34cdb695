package app.ixlelia.common

import androidx.compose.ui.graphics.Color
import app.apply.specialtyOptions
import app.ixlelia.ui2.IxleliaColorScheme

/** Fixed values the profile pieces share. */
object IxleliaConstants {
    /** The specialty labels offered in the profile's specialty field. */
    val presetOptions: List<String> get() = specialtyOptions.map { it.second }

    /** The trailing icon's tint on light schemes. */
    val mutedIconTint: Color = IxleliaColorScheme.Light.textMuted

    /** White as a packed colour, for the labels drawn on the accent colour. */
    @JvmField
    val white: Long = Color.White.value.toLong()
}
