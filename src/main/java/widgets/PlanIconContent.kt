package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixlelia.ui.SlotContent
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme

/** The small icon of a plan row: 3 is the lock of a locked feature, any other kind the check of an included one. */
class PlanIconContent(private val kind: Int, private val palette: IxleliaColorScheme) : SlotContent() {
    @Composable
    override fun Content() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(
                if (kind == 3) Icons.Lock else Icons.Included,
                contentDescription = null,
                modifier = Modifier.size(11.dp),
                tint = if (kind == 3) palette.textMuted else palette.accent,
            )
        }
    }
}
