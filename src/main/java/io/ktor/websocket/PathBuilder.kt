@file:Suppress("ClassName")

package io.ktor.websocket

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Compose `PathBuilder` (R8 placed it under this name): `o` moveTo, `p` moveToRelative, `m` lineTo,
 * `n` lineToRelative, `v` verticalLineToRelative, `h` close; `f` the nodes.
 */
class v_2(@Suppress("UNUSED_PARAMETER") size: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    private val builder = PathBuilder()

    val f: List<PathNode> get() = builder.nodes

    fun o(x: Float, y: Float) {
        builder.moveTo(x, y)
    }

    fun p(dx: Float, dy: Float) {
        builder.moveToRelative(dx, dy)
    }

    fun m(x: Float, y: Float) {
        builder.lineTo(x, y)
    }

    fun n(dx: Float, dy: Float) {
        builder.lineToRelative(dx, dy)
    }

    fun v(dy: Float) {
        builder.verticalLineToRelative(dy)
    }

    fun h() {
        builder.close()
    }
}
