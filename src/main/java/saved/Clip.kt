package saved

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** `Modifier.clip`, under the name the settings card calls. */
fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
