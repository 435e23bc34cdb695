/*
 * Shows the end-of-flow completion block: a centred heading, a summary sentence built from the
 * step count and product name, and then one or two full-width buttons. The column is marked as a
 * polite live region, so screen readers announce the new content once it appears, without cutting
 * off current speech. The filled action button is drawn only when the caller passes a non-null
 * onAction. The translucent confirm button is always drawn, so there is always a way to leave the
 * screen.
 */
package app.ixlelia.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ixlelia.ui.theme.IxleliaShapes

@Composable
fun AnimatedVisibilityScope.CompletionContent(
    stepCount: Int,
    productName: String,
    onAction: (() -> Unit)?,
    onConfirm: () -> Unit,
) {
    Column(
        modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "Tanda finalizada con éxito",
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Medium),
        )
        // Values are inserted as given. For example, stepCount 5 and productName "Torta" give
        // "Completaste los 5 pasos de elaboración de Torta."
        Text(
            text = "Completaste los $stepCount pasos de elaboración de $productName.",
            color = Color.White.copy(alpha = 0.9f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        // spacedBy(10.dp) also puts gaps around this spacer, so the space above the first button
        // is 10 + 12 + 10 = 32dp.
        Spacer(Modifier.height(12.dp))
        // With a null onAction this block adds nothing, and the confirm button follows the 32dp
        // gap directly.
        onAction?.let {
            Surface(
                onClick = it,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = IxleliaShapes.button,
                color = Color.White,
                shadowElevation = 4.dp,
            ) { CompletionActionLabel() }
        }
        // The confirm button is slightly shorter (48dp against 50dp) and uses a 16% white fill
        // with a 30% white border, which marks it as the secondary choice.
        Surface(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = IxleliaShapes.button,
            color = Color.White.copy(alpha = 0.16f),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.3f)),
        ) { CompletionConfirmLabel() }
    }
}
