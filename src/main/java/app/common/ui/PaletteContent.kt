/*
 * Compose pieces drawn with the app's colour scheme: a button label whose font weight depends on a
 * numeric kind, and a two-segment toggle bound to a caller-owned MutableState<Boolean>. The toggle
 * reads that state to decide which segment is highlighted and writes it on click, so each tap
 * recomposes both segments.
 */
package app.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme

/** A button's label in the palette's weight: [text] in bold. */
class PaletteTextContent(private val palette: IxleliaColorScheme, private val text: String, private val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Only kind 1 gives Bold; every other kind, 0 included, falls back to SemiBold, so the
        // label is never lighter than semi-bold.
        Text(text, fontWeight = if (kind == 1) FontWeight.Bold else FontWeight.SemiBold)
    }
}

/**
 * The two-way choice of how an ingredient's cost is entered: the cost of the quantity used, or the
 * price of the package it comes in. [state] is true for the package.
 */
class StatePaletteContent(private val state: MutableState<Boolean>, private val palette: IxleliaColorScheme, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // The row fills the width and each segment has weight 1, so the two options always split
        // it into equal halves.
        Row(Modifier.fillMaxWidth().padding(4.dp)) {
            // Both selected flags come from the same state, one negated, so exactly one segment is
            // highlighted at any time; tapping the one already selected writes the same value
            // again.
            Segment("Costo directo", !state.value) { state.value = false }
            Segment("Por paquete", state.value) { state.value = true }
        }
    }

    @Composable
    private fun RowScope.Segment(text: String, selected: Boolean, onClick: () -> Unit) {
        // Modifier order matters: clip comes before background so the selected fill has rounded
        // corners, and clickable comes before padding so the padded area is part of the touch
        // target.
        Text(
            text,
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .background(if (selected) palette.primary else Color.Transparent)
                .clickable(onClick = onClick)
                .padding(vertical = 8.dp),
            color = if (selected) palette.onPrimary else palette.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
    }
}
