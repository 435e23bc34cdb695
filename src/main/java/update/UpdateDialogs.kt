@file:JvmName("UpdateDialogs")

package update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ixlelia.ui2.AppColorsLocal
import app.update.ui.AppUpdateContent
import com.teltevex.ixlelia.data.model.AppUpdateInfo

/**
 * The update dialog: the release's card ([AppUpdateContent]) with the update action and, unless
 * the update is mandatory, the dismiss action. A mandatory update cannot be dismissed.
 */
@Composable
fun UpdateDialog(info: AppUpdateInfo, onUpdate: () -> Unit, onDismiss: () -> Unit) {
    val colors = AppColorsLocal.current
    val forced = info.isForced
    val brush = Brush.linearGradient(listOf(colors.emeraldPrimary, colors.emeraldDark)) as LinearGradient
    Dialog(
        onDismissRequest = { if (!forced) onDismiss() },
        properties = DialogProperties(dismissOnBackPress = !forced, dismissOnClickOutside = !forced, usePlatformDefaultWidth = false),
    ) {
        AppUpdateContent(colors, forced, info, onUpdate, onDismiss, brush).invoke(currentComposer, 0)
    }
}
