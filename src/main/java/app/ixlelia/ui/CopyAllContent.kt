/*
 * Adds four kinds of items to a lazy list: a header, one row per section, an editable draft field,
 * and a final item with copy and back buttons. The copy button puts on the clipboard the text
 * assembled in that last item.
 */
package app.ixlelia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.EmprendeTextField
import components.actionButton

/**
 * A post as plain text to copy: the title, its tags, every section and the editable text, with a
 * button that copies it all to the clipboard.
 */
fun LazyListScope.CopyAllContent(
    sections: List<*>,
    onBack: () -> Unit,
    draftText: MutableState<String>,
    photos: List<*>,
    tags: List<*>,
    title: String,
    palette: IxleliaColorScheme,
) {
    item {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, color = palette.textPrimary, style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold))
            // The tag line and the photo count appear only when they have entries. Photos are only
            // counted, for example three photos show as "3 fotos".
            if (tags.isNotEmpty()) {
                Text(tags.joinToString(" · "), color = palette.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
            if (photos.isNotEmpty()) {
                Text("${photos.size} fotos", color = palette.textMuted, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
    // Each section is shown through its toString, so the rows and the copied text use the same
    // wording.
    items(sections.size) { index ->
        Text(sections[index].toString(), color = palette.textPrimary, style = MaterialTheme.typography.bodyMedium)
    }
    item {
        // The draft state belongs to the caller. Edits write back into it, so the copy item always
        // reads the latest text.
        EmprendeTextField(draftText.value, { draftText.value = it }, "Texto para copiar")
    }
    item {
        val clipboard = LocalClipboardManager.current
        // The text is rebuilt on each recomposition, and blank parts are dropped to avoid empty
        // paragraphs. For example, title "Alfajores", no tags, sections "A" and "B" and an empty
        // draft give "Alfajores\n\nA\n\nB". Photos are not part of it.
        val all = (listOf(title, tags.joinToString(" · ")) + sections.map { it.toString() } + draftText.value)
            .filter { it.isNotBlank() }
            .joinToString("\n\n")
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            actionButton("Copiar todo", { clipboard.setText(AnnotatedString(all)) }, Modifier.fillMaxWidth())
            TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text("Volver", color = palette.accent) }
        }
    }
}
