/*
 * Builds border modifiers and integer offsets from raw dp floats and colours, and exposes Ktor's
 * list of unsafe header names.
 */
@file:Suppress("ClassName")

package l5

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import io.ktor.http.HttpHeaders

/** R8-merged holder: `r` Modifier.border(width, color, shape), `c` IntOffset(x, y). */
object a_2 {
    /**
     * Width is read in dp, and the Long is a packed Color value.
     */
    @JvmStatic
    @JvmName("r")
    fun r(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

    /**
     * Same border, built from a Color value instead of a packed Long.
     */
    @JvmStatic
    fun r(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /**
     * IntOffset packs both ints into a single Long.
     */
    @JvmStatic
    fun c(x: Int, y: Int): IntOffset = IntOffset(x, y)
}

/** Ktor `HttpHeaders.UnsafeHeadersList`. */
object k_2 {
    /**
     * Names the headers that Ktor rejects when they are set directly on a request.
     */
    @JvmField
    val a: List<String> = HttpHeaders.UnsafeHeadersList
}
