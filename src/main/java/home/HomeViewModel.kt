/*
 * Home-package names for the shared view model and its UI state.
 */
package home

typealias HomeViewModel = viewmodel.IxleliaViewModel
typealias HomeUiState = app.ixlelia.viewmodel.IxleliaUiState
