/*
 * Applies the current numeric value of valueState to the layer scope passed to invoke, with kind
 * choosing which d1.o0_2 calls receive it. Kind 0 calls a, kinds 1, 2, 3 and 5 call both g and h
 * with the same float, and kind 4 and every other value call n.
 */
package app.ixlelia.ui

import app.ixlelia.components.Presets
import d1.*

/**
 * graphicsLayer blocks that apply the float held by [valueState];
 * [kind] selects which layer properties receive it.
 */
class GraphicsLayerBlock(
    val valueState: k0.h2_2,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        // Every branch reads the state and casts it to Number before toFloat, so an Int or Double
        // works (2 becomes 2.0f), while a non-number value throws ClassCastException.
        when (kind) {
            0 -> {
                (p1 as d1.o0_2).a((valueState.value as Number).toFloat())
                return Unit
            }

            1 -> {
                (p1 as d1.o0_2).g((valueState.value as Number).toFloat())
                (p1 as d1.o0_2).h((valueState.value as Number).toFloat())
                return Unit
            }

            2 -> {
                (p1 as d1.o0_2).g((valueState.value as Number).toFloat())
                (p1 as d1.o0_2).h((valueState.value as Number).toFloat())
                return Unit
            }

            3 -> {
                (p1 as d1.o0_2).g((valueState.value as Number).toFloat())
                (p1 as d1.o0_2).h((valueState.value as Number).toFloat())
                return Unit
            }

            4 -> {
                Presets.items
                (p1 as d1.o0_2).n((valueState.value as Number).toFloat())
                return Unit
            }

            5 -> {
                Presets.items
                (p1 as d1.o0_2).g((valueState.value as Number).toFloat())
                (p1 as d1.o0_2).h((valueState.value as Number).toFloat())
                return Unit
            }

            else -> {
                Presets.items
                (p1 as d1.o0_2).n((valueState.value as Number).toFloat())
                return Unit
            }
        }
    }
}
