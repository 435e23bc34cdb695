package layouts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policies of a column or a row whose children are [spacing] apart. */
object LayoutPolicies {
    @JvmStatic
    fun columnPolicy(spacing: Float, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s.t_2.a(s.g_2(spacing), horizontalAlignment, composer, changed)

    @JvmStatic
    fun rowPolicy(spacing: Float, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s.h1_2.b(s.g_2(spacing), verticalAlignment, composer, changed)
}
