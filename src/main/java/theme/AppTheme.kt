/*
 * Gives the Ixlelia theme types and values extra names. Every color alias is IxleliaColorScheme,
 * and the icon and shape aliases point at Icons and IxleliaShapes. The top-level values are read
 * from those objects once, when this file's values are first accessed.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaShapes

typealias AppColorScheme = IxleliaColorScheme

typealias AppColors = IxleliaColorScheme

typealias EmprendeColors = IxleliaColorScheme

typealias AppPalette = IxleliaColorScheme

typealias ChefPalette = IxleliaColorScheme

/**
 * This is the same CompositionLocal object as LocalIxleliaColors, not a copy, so providing or
 * reading either name affects the other.
 */
val LocalAppColors: ProvidableCompositionLocal<IxleliaColorScheme> = LocalIxleliaColors

typealias AppIcons = Icons

typealias EmprendeIcons = Icons

typealias AppShapes = IxleliaShapes

typealias EmprendeShapes = IxleliaShapes

val ButtonShape = IxleliaShapes.button

val DotShape = IxleliaShapes.pill

val NextIcon: ImageVector = Icons.next

val PreviousIcon: ImageVector = Icons.ArrowBack

val CloseIcon: ImageVector = Icons.Close

val SearchIcon: ImageVector = Icons.search

val UpdateIcon: ImageVector = Icons.Update

val InactiveColor = Color(0xFFB3B8B5)
