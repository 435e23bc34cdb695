/*
 * Function object that maps a view parent to its own parent, or to null when it has none.
 */
package app.view

import android.view.ViewParent

object ViewParentGetter : (ViewParent) -> ViewParent? {
    public override fun invoke(viewParent: ViewParent): ViewParent? {
        return viewParent.getParent()
    }
}
