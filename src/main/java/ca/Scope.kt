/*
 * Gives kotlinx.coroutines CoroutineScope the short alias c_2.
 */
package ca

typealias c_2 = kotlinx.coroutines.CoroutineScope
