/*
 * Applies two float states to a graphics layer, and the mode picks which layer property each state
 * drives. Because the class implements `(GraphicsLayerScope) -> Unit`, an instance can be passed
 * directly as a graphics-layer block.
 */
package app.ixlelia.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.calculator.ui.EmptyList

internal class GraphicsLayerBlock2(
    private val mode: Int,
    private val scaleState: State<Float>,
    private val alphaState: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        when (mode) {
            // In mode 0 the roles are swapped: `scaleState` sets alpha and `alphaState` sets both
            // scale axes.
            0 -> {
                scope.alpha = scaleState.value
                scope.scaleX = alphaState.value
                scope.scaleY = alphaState.value
            }

            1 -> {
                scope.scaleX = scaleState.value
                scope.scaleY = scaleState.value
                scope.alpha = alphaState.value
            }

            else -> {
                val primary = EmptyList.items
                // In any mode other than 0 or 1, `alphaState` is used as a vertical translation in
                // pixels rather than as an opacity.
                scope.scaleX = scaleState.value
                scope.scaleY = scaleState.value
                scope.translationY = alphaState.value
            }
        }
    }
}
