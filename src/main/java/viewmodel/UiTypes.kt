/*
 * Re-exports the app's view-model UI state and tab types in this package.
 */
package viewmodel

typealias IxleliaUiState = app.ixlelia.viewmodel.IxleliaUiState
typealias IxleliaTab = app.ixlelia.viewmodel.IxleliaTab
typealias IxleliaFilter = app.ixlelia.viewmodel.IxleliaTab
