/*
 * Gives Compose's MeasurePolicy the short alias i0_2.
 */
@file:Suppress("ClassName")

package s1

import androidx.compose.ui.layout.MeasurePolicy

typealias i0_2 = MeasurePolicy
