package app.ixlelia.ui.post

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixlelia.ui.components.IxleliaOutlinedButton
import app.ixlelia.ui2.Icons

/** The end of a post's detail: the action that costs this idea as the user's own product. */
@Composable
fun PostDetailFooter(postId: String, onClick: () -> Unit) {
    androidx.compose.foundation.layout.Box(Modifier.padding(vertical = 12.dp)) {
        IxleliaOutlinedButton(text = "Calcular mi producto", onClick = onClick, icon = Icons.Calculate)
    }
}
