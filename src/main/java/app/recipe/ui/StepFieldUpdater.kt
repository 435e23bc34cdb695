/*
 * Writes one edited field of a step back into the steps list: kind 0 replaces the title and any
 * other kind replaces the body, by storing a copy of step at index.
 */
package app.recipe.ui

import com.teltevex.ixlelia.data.model.IxleliaStep

class StepFieldUpdater(
    val steps: u0.o_2<IxleliaStep>,
    val index: Int,
    val step: IxleliaStep,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val newTitle = p1 as String
            val copy = step.copy(title = newTitle)
            steps.set(index, copy)
            Unit
        }
        else -> {
            val newBody = p1 as String
            val copy = step.copy(body = newBody)
            steps.set(index, copy)
            Unit
        }
    }
}
