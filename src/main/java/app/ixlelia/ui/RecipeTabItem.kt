/*
 * Reads the selected tab index from selectedTab and passes it to l0.g0_2.a, together with a
 * transition spec obtained through composer.N(). The content of that call is a RecipeTabContent
 * built from every other field.
 */
package app.ixlelia.ui

import k0.*
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import app.ixlelia.ui2.IxleliaColorScheme

/**
 * Recipe tab content, animated on changes of the selected tab index.
 */
class RecipeTabItem(val selectedTab: k0.x0_2<Int>, val post: IxleliaPostDetail, val showHeader: Boolean, val showFooter: Boolean, val comments: List<Any>, val rating: Double?, val colors: IxleliaColorScheme, val onShare: () -> Unit, val onSave: () -> Unit, val expandedState: k0.x0_2<Boolean>, val isLoading: Boolean, val scrollState: k0.x0_2<Boolean>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as k0.p_2
        val `$dirty` = (p3 as Number).toInt()
        // The mask here is 0x11. $dirty = 0x12 gives 0x10, so E() is consulted. 0x11 gives 0x11,
        // so the tab is drawn without calling E().
        if (`$dirty` and 0x11 == 0x10 && composer.E()) {
            composer.S()
        } else {
            val selected: Int = selectedTab.value
            composer.X(-901720679)
            // Remembered transition spec.
            var remembered = composer.N()
            // A new UnaryLambda(2) is created and handed to h0 only when N() returns k0.l_2.a.
            // Otherwise the object N() returned is cast and used as the spec.
            if (remembered === k0.l_2.a) {
                remembered = UnaryLambda(2)
                composer.h0(remembered)
            }
            val transitionSpec = remembered as (Any?) -> Any?
            composer.r(false)
            l0.g0_2.a(selected, null, transitionSpec, null, "Contenido de pestaña de receta", null,
                s0.f_2.b(1521420692, RecipeTabContent(post, showHeader, showFooter, comments, rating, colors, onShare, onSave, expandedState, isLoading, scrollState), composer),
                composer, 1597824)
        }
        return Unit
    }
}
