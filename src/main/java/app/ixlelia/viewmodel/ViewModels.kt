/*
 * Gives both view-model names used in this package the single IxleliaViewModel class.
 */
package app.ixlelia.viewmodel

typealias IxleliaViewModel = viewmodel.IxleliaViewModel
typealias CalculatorViewModel = viewmodel.IxleliaViewModel
