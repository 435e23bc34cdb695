/*
 * Routes platform drag events down a chain of nested DragRouter nodes. Each router keeps one
 * descendant router in child and forwards start, enter, location and drop calls to it, and that
 * child does the same with its own child. onDragLocation chooses the child and emits enter and
 * exit calls as the drag moves between routers.
 */
package app.drag

import android.view.DragEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.traverseDescendants
import kotlin.jvm.internal.Ref
import l4.h_2
import m3.d_2
import u1.m_2

class DragRouter : Modifier.Node(), TraversableNode, m_2 {
    var child : DragRouter? = null

    override val traverseKey : Any get() = DragTraversalKey

    fun onDragStarted(event: d_2) : Boolean {
        child?.let { return it.onDragStarted(event) }
        return false
    }

    fun onDragEntered(event: d_2) {
        child?.onDragEntered(event)
    }

    /**
     * Clearing child after forwarding means the next location event has to search again.
     */
    fun onDragExited(event: d_2) {
        child?.onDragExited(event)
        child = null
    }

    fun onDragLocation(event: d_2) {
        val prevChild = this.child
        val newChild = when {
            // The current child is kept while h_2.g returns true for it and the event position,
            // which skips the tree search.
            prevChild != null && (event.g as DragEvent).let { h_2.g(prevChild, Offset(it.x, it.y)) } ->
                prevChild
            // A detached node does not search, so the result is null and any previous child gets
            // an exit.
            node.isAttached -> {
                // Find the first descendant under the drag position.
                val best = Ref.ObjectRef<TraversableNode>()
                traverseDescendants { candidate ->
                    val dragEvent = event.g as DragEvent
                    if (h_2.g(candidate, Offset(dragEvent.x, dragEvent.y))) {
                        best.element = candidate
                        TraverseDescendantsAction.CancelTraversal
                    } else {
                        TraverseDescendantsAction.ContinueTraversal
                    }
                }
                best.element as DragRouter?
            }
            else -> null
        }
        when {
            newChild != null && prevChild == null -> {
                newChild.onDragEntered(event)
                newChild.onDragLocation(event)
            }
            newChild == null && prevChild != null -> {
                prevChild.onDragExited(event)
            }
            // When the child is unchanged, or there is still no child, only a location update is
            // forwarded.
            newChild == prevChild -> {
                newChild?.onDragLocation(event)
            }
            else -> {
                // When the child changes, the new one is entered before the old one is told it
                // exited.
                newChild?.onDragEntered(event)
                newChild?.onDragLocation(event)
                prevChild?.onDragExited(event)
            }
        }
        this.child = newChild
    }

    fun onDrop(event: d_2) {
        child?.onDrop(event)
    }

    override fun onDetach() { child = null }
}
