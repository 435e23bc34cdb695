/*
 * Re-exports the ui2 colour scheme, icon set and shapes under theme-package names.
 */
package app.ixlelia.ui.theme

import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme

typealias IxleliaColors = IxleliaColorScheme

typealias IxleliaIcons = Icons

typealias IxleliaShapes = app.ixlelia.ui2.IxleliaShapes
