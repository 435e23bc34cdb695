/*
 * Renders one fixed Spanish list row saying these products are stored on this device and are not
 * synced by signing in.
 */
package app.product.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose.TextUnits

object LocalSavedHeader {
    @Composable
    fun LazyItemScope.invoke() {
        TextUnits.listItemRow("Guardados en este dispositivo", "Estos productos son locales. Ingresar a una cuenta no los sincroniza automáticamente.", null, null)
    }
}
