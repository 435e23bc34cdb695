/*
 * Gives Compose's BorderStroke a short alias within package o.
 */
@file:Suppress("ClassName")

package o

typealias o_2 = androidx.compose.foundation.BorderStroke
