package app.ixlelia.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.ixlelia.ui2.IxleliaColorScheme

typealias IxleliaColors = IxleliaColorScheme

typealias IxleliaIcons = app.ixlelia.ui2.Icons

/**
 * The colour scheme in use (light by default); the app root provides the light or dark one.
 * LocalAppColors and AppColorsLocal read this same local.
 */
val LocalIxleliaColors: ProvidableCompositionLocal<IxleliaColorScheme> =
    staticCompositionLocalOf { IxleliaColorScheme.Light }
