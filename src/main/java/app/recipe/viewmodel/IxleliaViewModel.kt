/*
 * Exposes viewmodel.IxleliaViewModel under this package through a type alias.
 */
package app.recipe.viewmodel

typealias IxleliaViewModel = viewmodel.IxleliaViewModel
