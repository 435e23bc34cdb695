/*
 * Lets calculator code use the shared ui2 Icons as AppIcons.
 */
package app.calculator.theme

typealias AppIcons = app.ixlelia.ui2.Icons
