/*
 * Behaves differently for each kind. Kind 0 builds a cached gradient background, kind 1 creates a
 * Supabase plugin from a provider, kind 2 removes a Runnable, and any other kind draws an
 * underline. The source and state fields are cast to each kind's types, and p1 is the call's
 * argument. Only kinds 0 and 1 return something other than Unit.
 */
package app.ixlelia.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.IxleliaColorScheme
import app.calculator.ui.CalcComponents
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.plugins.SupabasePluginProvider
import y9.h

class PromoDrawLambda(
    private val source: Any?,
    private val kind: Int,
    private val state: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val onDrawWrapper = p1 as CacheDrawScope
                val brush = source as IxleliaColorScheme
                // The state value v sets the tint alpha as 0.65 + v × 0.25, so 0 gives 0.65 and 1
                // gives 0.9. Reading it inside the cache block makes the gradient rebuild when v
                // changes.
                val edgeAlpha = ((state as State<*>).value as Number).toFloat()
                val colors = listOf(
                    brush.emeraldPrimary.copy(alpha = 0.65f + edgeAlpha * 0.25f),
                    brush.surface,
                )
                // With no start or end offsets given, the gradient runs from the top-left corner
                // toward the bottom-right.
                val gradient = Brush.linearGradient(
                    colors = colors,
                )
                return onDrawWrapper.onDrawBehind {
                    drawRect(gradient)
                }
            }

            1 -> {
                // state is passed through unchanged as the second argument of create.
                return (source as SupabasePluginProvider<Any?, *>).create(
                    p1 as SupabaseClient,
                    state,
                )
            }

            2 -> {
                val handler = source as y9.d_2
                val runnable = state as Runnable
                handler.h.removeCallbacks(runnable)
                return Unit
            }

            else -> {
                val surfaceColor = source as IxleliaColorScheme
                val focused = state as MutableState<*>
                val centerX = p1 as DrawScope
                val strokeWidth = CalcComponents.options
                // Despite its name, this is the stroke width in pixels: 2dp when focused and 1dp
                // otherwise, converted with the draw scope's density.
                val verticalCenter = with(centerX) {
                    (if (focused.value as Boolean) 2.dp else 1.dp).toPx()
                }
                // Solid line while focused, dashed otherwise
                val pathEffect = if (focused.value as Boolean)
                    null
                else
                    PathEffect.dashPathEffect(floatArrayOf(8f, 6f), 0f)
                // The line lies on the bottom edge and spans 12% to 88% of the width; on a 200 px
                // wide area, x runs from 24 to 176. Unfocused lines use the warning color on dark
                // palettes.
                centerX.drawLine(
                    color = if (focused.value as Boolean)
                        CalcComponents.focusLineColor
                    else if (surfaceColor.isDark)
                        surfaceColor.warning
                    else
                        CalcComponents.idleLineColor,
                    start = Offset(
                        centerX.size.width * 0.12f,
                        centerX.size.height,
                    ),
                    end = Offset(
                        centerX.size.width * 0.88f,
                        centerX.size.height,
                    ),
                    strokeWidth = verticalCenter,
                    pathEffect = pathEffect,
                )
                return Unit
            }
        }
    }
}
