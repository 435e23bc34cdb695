package app.recipe.ui

import app.recipe.data.OptionCatalog
import app.recipe.data.OptionEntry
import java.io.ByteArrayInputStream
import l7.a2_2
import h9.Y
import h9.n
import l7.g

/**
 * Several no-argument actions in one class, chosen by [kind]:
 *  - 0: launches a [ScrollAction] in the coroutine scope held in [extra]
 *  - 1: reads [receiver]'s stream with the reader in [extra]
 *  - 2: resolves the generic Java supertype matching the type in [extra]
 *  - 3: creates a `u7.g_2` from [input], [extra] and [receiver]
 *  - otherwise: copies the option in [extra] into the two states in [receiver] and [input]
 */
class ActionDispatcher(
    val extra: Any?,
    val receiver: Any?,
    val input: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Kinds other than 0 to 3 all fall to the else branch. Each branch casts its fields without
     * checks, so a value of the wrong type for the kind throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            x9.y_2.w(extra as ca.c_2, null, null, ScrollAction(receiver as t.s_2, input as FormSection, null, 0), 3)
            Unit
        }
        2 -> {
            val type = extra as h9.w_2
            val descriptor = receiver as l7.y_2
            val jClass = (input as l7.c0_2).g
            val classifier = type.Y().n()
            if (classifier !is r7.e_2) {
                throw b7.a_2("Supertype not a class: $classifier")
            }
            val superClass = a2_2.k(classifier)
                ?: throw b7.a_2("Unsupported superclass of $descriptor: $classifier")
            // A matching direct superclass wins. Otherwise the position found in interfaces
            // indexes genericInterfaces, which Java reflection returns in the same order.
            if (jClass.superclass == superClass) {
                jClass.genericSuperclass!!
            } else {
                val interfaces = jClass.interfaces
                val index = p6.k_2.D0(superClass, interfaces)
                // A negative result from D0 is treated as no match and throws.
                if (index < 0) {
                    throw b7.a_2("No superclass of $descriptor in Java reflection for $classifier")
                }
                jClass.genericInterfaces[index]!!
            }
        }
        else -> {
            val labelState = receiver as k0.x0_2<Any?>
            val option = extra as OptionEntry
            val label = option.label
            val options = OptionCatalog.options
            // The label state is written before the value state.
            labelState.value = label
            (input as k0.x0_2<Any?>).value = option.value
            Unit
        }
    }
}
