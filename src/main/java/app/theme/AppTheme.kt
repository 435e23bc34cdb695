/*
 * Gives the ixlelia colour scheme and icon set app-level alias names.
 */
package app.theme

import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme

/**
 * AppColorScheme and AppPalette name the same type, so values pass freely between them.
 */
typealias AppColorScheme = IxleliaColorScheme

typealias AppPalette = IxleliaColorScheme

typealias AppIcons = Icons
