/*
 * Makes viewmodel.IxleliaViewModel reachable under this package as an alias.
 */
package com.teltevex.ixlelia.ui

typealias IxleliaViewModel = viewmodel.IxleliaViewModel
