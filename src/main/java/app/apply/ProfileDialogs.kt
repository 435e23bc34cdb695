/*
 * Holds the account screen's confirmation texts and small dialogs, the help center with its FAQ,
 * and thin entry points for exporting data and changing the password. Privacy confirmations share
 * the screen's single string dialog key. PrivacyDialogState maps that key to an enum entry and
 * back, so only one dialog can be open at a time. The help center's visibility is a process-wide
 * observable flag that openHelpCenter sets and the account screen reads. Export and password
 * change pass their arguments to action objects and run them immediately.
 */
package app.apply

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import k0.x0_2

/** The confirmations the privacy card asks for, with the dialog key ProfileScreen shows for each. */
enum class PrivacyDialog(val key: String) {
    /**
     * These keys are compared as plain strings with the screen's dialog key. A value no entry
     * holds maps to no privacy dialog.
     */
    DeleteData("delete_account"),
    Support("support"),
}

/**
 * The privacy card's dialog choice kept in ProfileScreen's dialog key, so the card and the
 * screen's sign-out button open the same set of confirmations.
 */
internal class PrivacyDialogState(private val activeDialog: MutableState<String>) : MutableState<PrivacyDialog?> {
    /**
     * The getter looks the key up by searching the entries. Any key that no entry holds, such as
     * another dialog of the screen, reads as null.
     */
    override var value: PrivacyDialog?
        get() = PrivacyDialog.entries.firstOrNull { it.key == activeDialog.value }
        set(dialog) {
            // Setting null clears the shared key, which closes whichever dialog was open, not only
            // a privacy one.
            activeDialog.value = dialog?.key.orEmpty()
        }

    /**
     * component1 and component2 let the state be destructured like a remembered state, as in val
     * (dialog, setDialog) = state.
     */
    override fun component1(): PrivacyDialog? = value

    override fun component2(): (PrivacyDialog?) -> Unit = { value = it }
}

@Composable
internal fun LogoutDialogMessage(colors: IxleliaColorScheme) {
    Text(
        "Vas a cerrar la sesión en este dispositivo. Podés volver a ingresar cuando quieras.",
        color = colors.textSecondary,
        fontSize = 13.5.sp,
    )
}

@Composable
internal fun DeleteAccountDialogMessage(colors: IxleliaColorScheme) {
    Text(
        "Se borrarán de forma permanente tus recetas, productos, comentarios y tu perfil de colaborador. Esta acción no se puede deshacer.",
        color = colors.textSecondary,
        fontSize = 13.5.sp,
    )
}

@Composable
internal fun SupportDialogMessage(colors: IxleliaColorScheme) {
    Text(
        "Encontrá respuestas rápidas en el centro de ayuda de Ixlelia.",
        color = colors.textSecondary,
        fontSize = 13.5.sp,
    )
}

/** Whether the in-app help center is showing; the account screen draws it. */
internal object HelpCenter {
    /**
     * Backed by snapshot state, so any composable that reads isOpen recomposes when it changes.
     * Because it lives in an object, there is one flag for the whole process, not one per screen.
     */
    var isOpen by mutableStateOf(false)
}

/**
 * Opens the in-app help center, the frequently asked questions. No help address exists, so
 * nothing outside the app is opened.
 */
@Suppress("UNUSED_PARAMETER")
internal fun openHelpCenter(uriHandler: UriHandler) {
    // Only sets the flag. The dialog appears once a composable that reads HelpCenter.isOpen
    // recomposes.
    HelpCenter.isOpen = true
}

/** The help center: the app's frequently asked questions, one answer open at a time. */
@Composable
internal fun HelpCenterDialog(colors: IxleliaColorScheme, onDismiss: () -> Unit) {
    // -1 means no answer is open. remember keeps the choice only while the dialog stays in
    // composition, so reopening it starts collapsed.
    var expanded by remember { mutableStateOf(-1) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text("Cerrar", color = colors.primary, fontWeight = FontWeight.Bold) }
        },
        title = { Text("Preguntas frecuentes", color = colors.textPrimary, fontWeight = FontWeight.Bold) },
        text = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Tapping the open question closes it, and tapping another question switches to
                // that one, so at most one answer shows. For example, with 1 open, tapping 1 gives
                // -1 and tapping 2 gives 2.
                HELP_FAQ.forEachIndexed { index, (question, answer) ->
                    FaqEntry(question, answer, expanded == index, colors) { expanded = if (expanded == index) -1 else index }
                }
            }
        },
        containerColor = colors.surface,
    )
}

/** The questions of the app's FAQ with their answers. */
private val HELP_FAQ = listOf(
    "¿Cómo se paga la membresía?" to
        "A través de Mercado Pago o tarjetas de débito y crédito en pesos argentinos. Todo el procesamiento es 100% seguro.",
    "¿Puedo darme de baja cuando quiera?" to
        "Sí, con un solo clic desde tu panel. No hay contratos de permanencia ni letras chicas; conservás tu acceso hasta el final del período abonado.",
    "¿Qué pasa con mis recetas si vuelvo al plan gratis?" to
        "Tus productos guardados se conservan intactos en tu cuenta. Podrás consultarlos siempre sin perder tu trabajo.",
)

/**
 * The whole entry, question and answer together, is one clipped tap target that calls onToggle.
 */
@Composable
private fun FaqEntry(question: String, answer: String, expanded: Boolean, colors: IxleliaColorScheme, onToggle: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable(onClick = onToggle).padding(vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(question, color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        if (expanded) {
            Text(answer, color = colors.textSecondary, fontSize = 13.sp, lineHeight = 18.sp)
        }
    }
}

/** Shown while the account's data is being deleted. */
@Composable
internal fun DeletingAccountDialog(colors: IxleliaColorScheme, onDismiss: () -> Unit) {
    // There is no confirm button, so the dialog leaves only through onDismissRequest or when the
    // caller stops showing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = { Text("Eliminando tus datos", color = colors.textPrimary, fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The spinner is indeterminate, since no progress value is tracked.
                CircularProgressIndicator(color = colors.danger)
                Text("Esto puede tardar unos segundos.", color = colors.textSecondary)
            }
        },
        containerColor = colors.surface,
    )
}

/** Shares a JSON copy of the user's data; see [ExportUserDataAction]. */
@Suppress("UNCHECKED_CAST")
internal fun exportUserData(
    isGuest: Boolean,
    onMessage: (String) -> Unit,
    context: Context,
    products: List<*>,
    submissions: List<*>,
    email: String,
    isPro: Boolean,
    collaboratorStatus: String?,
    nameState: MutableState<*>,
    fallbackName: String,
    provinceState: MutableState<*>,
    genderState: MutableState<*>,
    ageState: MutableState<*>,
    savedRecipeCount: Int,
    costedProductCount: Int,
) = ExportUserDataAction(
    isGuest, onMessage, context, products as List<IxleliaUserProduct>, submissions as List<IxleliaRecipeSubmission>,
    email, isPro, collaboratorStatus, nameState as x0_2<String>, fallbackName, provinceState as x0_2<String>,
    genderState as x0_2<String>, ageState as x0_2<String>, savedRecipeCount, costedProductCount,
).invoke()

/** Asks for a password-reset e-mail, or tells a guest to sign in first. */
internal fun requestPasswordChange(isGuest: Boolean, onMessage: (String) -> Unit, onChangePassword: () -> Unit) {
    // The guest check, the message and the call to onChangePassword all happen inside
    // PasswordChangeAction, which runs at once.
    PasswordChangeAction(isGuest, onMessage, onChangePassword).invoke()
}
