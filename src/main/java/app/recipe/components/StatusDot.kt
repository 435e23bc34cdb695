/*
 * A 7 dp round dot filled with the given colour.
 */
package app.recipe.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A small filled circle marking a live status. */
@Composable
fun StatusDot(color: Color) {
    // Size is applied before background, so the fill is clipped to a 7 dp circle.
    Box(Modifier.size(7.dp).background(color, CircleShape))
}
