package app.ixlelia.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Turns the chevron of the "Calcular mi producto" row by the degrees [rotation] holds. */
class CalculateIdeaDialog(private val rotation: State<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as GraphicsLayerScope).rotationZ = (rotation.value as Number).toFloat()
    }
}
