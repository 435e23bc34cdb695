/*
 * Gives the ui2 icon set and colour scheme shorter aliases here.
 */
package app.ui.compose

typealias AppIcons = app.ixlelia.ui2.Icons

typealias BrandColors = app.ixlelia.ui2.IxleliaColorScheme
