/*
 * Draws the app-update entry in two shapes: a clickable gradient banner and a small version footer
 * with a text link. The mode is fixed at construction and chosen only by which constructor is
 * called, so swapping the argument order switches the layout. Both shapes show the in-progress
 * state from isChecking and route taps to the same onCheckUpdates callback.
 */
package app.ixlelia.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.apply.ActionWrapper
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.ColorTokens

// Mode 0 renders the update banner, any other mode the version footer.
internal class UpdateSectionContent : ContentRenderer {
    /**
     * Set only by the constructors: 1 for the footer, 0 for the banner.
     */
    private val mode: Int
    private val palette: IxleliaColorScheme
    /**
     * Fields are read-only, so a change in isChecking takes a new instance from the caller.
     */
    private val isChecking: Boolean
    private val onCheckUpdates: () -> Unit

    /**
     * Palette-first order selects the footer.
     */
    constructor(palette: IxleliaColorScheme, isChecking: Boolean, onCheckUpdates: () -> Unit) {
        mode = 1
        this.palette = palette
        this.isChecking = isChecking
        this.onCheckUpdates = onCheckUpdates
    }

    /**
     * Flag-first order selects the banner.
     */
    constructor(isChecking: Boolean, onCheckUpdates: () -> Unit, palette: IxleliaColorScheme) {
        mode = 0
        this.isChecking = isChecking
        this.onCheckUpdates = onCheckUpdates
        this.palette = palette
    }

    @Composable
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (mode) {
            0 -> {
                // A darker pair of greens is used while a check is running.
                val gradient = if (isChecking) {
                    listOf(Color(0xFF1A382E), Color(0xFF10231D))
                } else {
                    listOf(Color(0xFF0B6049), Color(0xFF17392F))
                }
                val bg = Brush.linearGradient(gradient)
                // Clip precedes clickable so the ripple follows the banner shape; the click is not
                // gated on isChecking, so taps during a check still reach onCheckUpdates.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(ColorTokens.bannerShape)
                        .clickable(role = Role.Button, onClick = onCheckUpdates),
                    shape = ColorTokens.bannerShape,
                    color = Color.Transparent,
                    shadowElevation = 3.dp,
                ) {
                    // The callback is also passed into the banner content.
                    UpdateBannerContent(bg, isChecking, palette, onCheckUpdates)
                }
            }
            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Fixed version string; it is not read from build configuration here.
                    Text(
                        text = "Mercurio Ixlelia · v1.0.0 (Build 1)",
                        color = palette.textMuted,
                        fontSize = 11.5.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    )
                    val msg = if (isChecking) "Buscando actualizaciones..." else "Buscar actualizaciones"
                    // The link is disabled while checking, so it cannot start a second check from
                    // the footer; padding placed after clickable makes the padded area part of the
                    // touch target.
                    Text(
                        text = msg,
                        color = palette.accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .clickable(
                                enabled = !isChecking,
                                onClick = remember(onCheckUpdates) { ActionWrapper(1, onCheckUpdates) },
                            )
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    )
                }
            }
        }
        // Returning Unit meets the Any result that ContentRenderer requires.
        return Unit
    }
}
