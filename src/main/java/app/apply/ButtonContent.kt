/*
 * Supplies the composable content for two button variants, chosen by the integer passed to the
 * constructor. The companion keeps one shared instance of each variant, and exposes both again as
 * JVM fields named first and second.
 */
package app.apply

import androidx.compose.runtime.Composable
import app.ui.compose.ComposableBridge1
import app.ixlelia.ui2.Icons
import h0.v3_2
import h0.w0_2
import i2.s_2
import app.ui.compose.e0
import s.c_2
import s.j1_2
import w0.n_2

internal class ButtonContent(val variant: Int) : ComposableBridge1(), @Composable (j1_2) -> Unit {

    @Composable
    override fun invoke(button: j1_2) {
        // Only variant 0 gets the icon, the size-7 call and the recipe label; any other value, not
        // just 1, shows the collaborator label alone.
        if (variant == 0) {
            w0_2.b(Icons.loadRecipeIcon, null, androidx.compose.foundation.layout.c_2.l(n_2.a, 16), 0L)
            c_2.b(androidx.compose.foundation.layout.c_2.p(n_2.a, 7))
            v3_2.b("Cargar receta ahora", null, 0L, e0.l0(13.5), s_2.m, 0L, null, 0L, 0, false, 0, 0, null)
        } else {
            v3_2.b("Enviar solicitud de Colaborador", null, 0L, e0.l0(13.5), s_2.m, 0L, null, 0L, 0, false, 0, 0, null)
        }
    }

    companion object {
        val loadRecipe = ButtonContent(0)
        val requestCollaborator = ButtonContent(1)
        @JvmField val first = loadRecipe
        @JvmField val second = requestCollaborator
    }
}
