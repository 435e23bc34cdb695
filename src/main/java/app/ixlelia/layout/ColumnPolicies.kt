package app.ixlelia.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy with its children [spacing] apart. */
object ColumnPolicies {
    @JvmStatic
    fun spacedColumn(spacing: Float, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s.t_2.a(s.g_2(spacing), horizontalAlignment, composer, changed)
}
