/*
 * Builds the "Privacy and data" card that a lazy list shows as one item, and routes each of its
 * actions to a handler or a dialog. The constructor only captures values; the card is drawn by the
 * content lambda. The download chip hands all account, cost, settings, pricing, recipe and product
 * data to exportUserData. The password chip calls requestPasswordChange with the onChangePassword
 * callback. Support and delete only write a PrivacyDialog value into dialogState, and this class
 * never reads that state back. For guests the delete row is left out entirely.
 */
package app.apply

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaIcons
import app.ui.IxleliaCard

/**
 * Acciones exclusivas de la sección "Privacidad y datos":
 * Descargar JSON, Cambiar contraseña, Soporte y Eliminar mis datos.
 */
class PrivacySectionContent(
    private val textColor: Color,
    private val palette: IxleliaColorScheme,
    private val isGuest: Boolean,
    private val showMessage: (String) -> Unit,
    private val accountState: MutableState<*>,
    private val accountName: String,
    private val accountEmail: String,
    private val costsState: MutableState<*>,
    private val settingsState: MutableState<*>,
    private val pricingState: MutableState<*>,
    private val notificationsEnabled: Boolean,
    private val currencyCode: String,
    private val profitMargin: Int,
    private val roundingStep: Int,
    private val recipes: List<*>,
    private val products: List<*>,
    private val context: Context,
    private val onChangePassword: () -> Unit,
    private val dialogState: MutableState<PrivacyDialog?>
) {
    /**
     * Stored as a val holding a lambda with a LazyItemScope receiver, so callers can pass it
     * straight into a lazy list item. The Boolean, String and Int constructor values are fixed for
     * this instance, so a change to them needs a new PrivacySectionContent. The MutableState
     * references are only passed along to exportUserData.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        IxleliaCard(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(18.dp, 18.dp, 18.dp, 18.dp)
        ) {
            // The header is three texts separated by spacers of 3, 2 and then 14 dp. The 14 dp
            // spacer separates the header from the chip list.
            Text(
                "PRIVACIDAD Y SEGURIDAD",
                color = textColor,
                fontSize = 10.5.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.8.sp
            )
            Spacer(Modifier.height(3.dp))
            Text(
                "Vos decid\u00eds sobre tus datos",
                color = palette.textPrimary,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(2.dp))
            Text(
                "Transparencia total sobre tu informaci\u00f3n en Ixlelia.",
                color = palette.textMuted,
                fontSize = 12.5.sp
            )
            Spacer(Modifier.height(14.dp))

            // spacedBy puts 10 dp between neighbouring chips only, with no gap before the first
            // chip or after the last.
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // 1. Descargar JSON
                ChipContent(
                    "Descargar mis datos",
                    "Copia completa en formato JSON de todas tus recetas, costos y configuraciones.",
                    "Descargar JSON",
                    Icons.Outlined.Download,
                    {
                        // This runs only when the chip's action fires, not while composing. The
                        // arguments are positional, so their order must match exportUserData's
                        // parameter list. isGuest is passed in, so the guest case is decided
                        // inside that call.
                        exportUserData(
                            isGuest, showMessage, context, products, recipes, accountEmail,
                            notificationsEnabled, currencyCode, accountState, accountName,
                            costsState, settingsState, pricingState, profitMargin, roundingStep
                        )
                    }
                )
                // 2. Cambiar contraseña
                ChipContent(
                    "Cambiar contrase\u00f1a",
                    "Te enviaremos un correo para que elijas una contrase\u00f1a nueva de forma segura.",
                    "Cambiar",
                    IxleliaIcons.Key,
                    { requestPasswordChange(isGuest, showMessage, onChangePassword) }
                )
                // 3. Soporte
                ChipContent(
                    "\u00bfNecesit\u00e1s ayuda?",
                    "Escribinos por WhatsApp o correo. Respondemos en menos de 24 hs.",
                    "Soporte",
                    IxleliaIcons.Help,
                    { dialogState.value = PrivacyDialog.Support }
                )
            }

            // Guests get neither the divider nor the delete row. The card then ends right after
            // the three chips.
            if (!isGuest) {
                Spacer(Modifier.height(14.dp))
                // The 14 dp spacers on both sides of the divider match the gap under the header.
                HorizontalDivider(color = palette.borderSubtle)
                Spacer(Modifier.height(14.dp))
                // 4. Eliminar mis datos
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the icon and text all width left over after the button.
                    // This keeps the "Eliminar" button at its natural size on the right edge.
                    Row(
                        Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The null content description leaves the icon out of accessibility, since
                        // the danger title next to it names the action. The 2 dp top padding
                        // roughly lines the icon up with the first text line under Alignment.Top.
                        Icon(
                            IxleliaIcons.Delete,
                            null,
                            Modifier.size(20.dp).padding(top = 2.dp),
                            tint = palette.danger
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                            // Both the title and the icon use palette.danger, which sets this row
                            // apart from the neutral chips above.
                            Text(
                                "Eliminar mis datos de Ixlelia",
                                color = palette.danger,
                                fontSize = 13.5.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                "Borra permanentemente tu cuenta, recetas y productos. Esta acci\u00f3n no se puede deshacer.",
                                color = palette.textMuted,
                                fontSize = 11.5.sp,
                                lineHeight = 15.sp
                            )
                        }
                    }
                    // clip comes before clickable so the touch ripple stays inside the 12 dp
                    // rounded shape, and the border uses the same shape. A tap only sets
                    // dialogState to DeleteData. Nothing is deleted in this class.
                    Surface(
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .border(1.5.dp, palette.danger, RoundedCornerShape(12.dp))
                            .clickable { dialogState.value = PrivacyDialog.DeleteData },
                        shape = RoundedCornerShape(12.dp),
                        color = palette.dangerContainer
                    ) {
                        // The padding sits inside the Surface, so the whole padded area, 14 dp
                        // horizontal and 8 dp vertical, is the tap target.
                        Text(
                            "Eliminar",
                            Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                            color = palette.danger,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
