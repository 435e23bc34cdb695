/*
 * Gives the ui2 colour scheme, icon set and shapes extra names in this package, and exposes the
 * fully rounded pill shape as PillShape.
 */
package app.ixlelia.ui

import app.ixlelia.ui2.Icons

typealias IxleliaColorScheme = app.ixlelia.ui2.IxleliaColorScheme

typealias IxleliaColors = app.ixlelia.ui2.IxleliaColorScheme

typealias IxleliaIcons = Icons

typealias AppIcons = Icons

typealias IxleliaShapes = app.ixlelia.ui2.IxleliaShapes

val PillShape = app.ixlelia.ui2.IxleliaShapes.pill
