/*
 * Card that invites the user to share an idea. It holds its own draft text and hands the trimmed
 * text to onSubmit when "Enviar" is tapped. The card neither clears the draft nor checks it before
 * sending.
 */
package app.ixlelia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui.components.IxleliaOutlinedButton

/** The invitation to share an idea with the community: a short text and the send action. */
@Composable
fun CommunityCardContent(colors: IxleliaColors, onSubmit: (String) -> Unit) {
    // rememberSaveable keeps the draft through configuration changes such as rotation, so the user
    // does not lose what they typed.
    val text = rememberSaveable { mutableStateOf("") }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text("¿Tenés una idea para compartir?", color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text("Contanos tu receta y la revisamos para sumarla a la comunidad.", color = colors.textSecondary, fontSize = 13.sp)
        // Every change is cut to 500 characters, pasted text included. The field therefore never
        // holds more than 500 characters.
        OutlinedTextField(
            value = text.value,
            onValueChange = { text.value = it.take(500) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Tu idea") },
        )
        // The text is trimmed before sending, so "  hola " goes out as "hola". A blank draft still
        // calls onSubmit, with "".
        IxleliaOutlinedButton(text = "Enviar", onClick = { onSubmit(text.value.trim()) })
    }
}
