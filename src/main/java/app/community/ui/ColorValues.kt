/*
 * Gives the app's colour scheme the name ColorValues here.
 */
package app.community.ui

typealias ColorValues = app.ixlelia.ui2.IxleliaColorScheme
