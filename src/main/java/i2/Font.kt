/*
 * Gives short names to the font resolver type and to Compose FontWeight constants, plus a
 * comparison that orders two weights by their numeric weight.
 */
@file:Suppress("ClassName")

package i2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias i_2 = FontFamily.Resolver

/** `FontWeight.Companion` constants used by the app. */
object s_2 {
    /**
     * W600 is the same weight as SemiBold, so i and n are equal and a(i, n) returns 0.
     */
    @JvmField val i: FontWeight = FontWeight.W600
    @JvmField val k: FontWeight = FontWeight.Light
    @JvmField val l: FontWeight = FontWeight.Normal
    @JvmField val m: FontWeight = FontWeight.Medium
    @JvmField val n: FontWeight = FontWeight.SemiBold
    @JvmField val o: FontWeight = FontWeight.Bold
}

/** Same weights under the renamed sources' names. */
object FontWeight {
    /**
     * The Compose class is spelled out in full because this object's own name FontWeight would
     * clash with it.
     */
    @JvmField val bold: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
    @JvmField val semiBold: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
}

/** `FontWeight.compareTo`. */
fun androidx.compose.ui.text.font.FontWeight.a(other: androidx.compose.ui.text.font.FontWeight): Int = compareTo(other)
