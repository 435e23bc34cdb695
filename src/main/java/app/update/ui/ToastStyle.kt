/*
 * Exposes the ui2 toast kind under the ToastStyle name here.
 */
package app.update.ui

typealias ToastStyle = app.ixlelia.ui2.ToastKind
