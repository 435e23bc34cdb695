/*
 * Recipe-side names for the shared colour scheme, icons and shapes.
 */
package app.recipe.theme

import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme

typealias ServiciosPalette = IxleliaColorScheme

typealias IxleliaIcons = Icons

typealias IxleliaShapes = app.ixlelia.ui2.IxleliaShapes
