/*
 * Draws the profile header of the Ixlelia card: a circular avatar with an initial, the name, a
 * footnote, an optional city and years line, a plan pill, a verified badge and, for guests, a
 * login prompt. Every value comes from constructor parameters. City and years are read from shared
 * MutableState, so the header recomposes when the owner writes those states. Kind 0 emits the rows
 * straight into the caller's layout, while any other kind wraps a kind-0 copy in an IxleliaCard.
 * User taps are reported only through onSave and onLoginClick.
 */
package app.apply

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui.IxleliaShapes
import app.ui.compose.IxleliaCard
import app.ui.compose.LoginPrompt
import app.ui.extras.AvatarEditIcon
import app.ui.extras.VerifiedBadgeLabel

/**
 * Profile content for the Ixlelia card. One instance per [kind].
 */
class IxleliaProfileContent(
    private val isGuest: Boolean,
    private val onLoginClick: () -> Unit,
    private val userName: String,
    private val palette: IxleliaColorScheme,
    private val onSave: (Boolean) -> Unit,
    private val footnote: String?,
    private val cityState: MutableState<String>,
    private val yearsState: MutableState<String>,
    private val isSelected: Boolean,
    private val verificationStatus: String,
    private val kind: Int,
) {

    /**
     * Kind 0 emits several sibling rows and spacers, so it needs a caller that stacks its
     * children, such as the card content built in the other branch. Inside a plain Box they would
     * overlap.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // Local aliases for three palette roles: text1 (textPrimary) colors the signed-in
                // border and the selected plan pill, accent1 (textSecondary) the guest border and
                // the edit badge outline, and text3 (textMuted) the guest avatar fill and the
                // unselected pill.
                val text1 = palette.textPrimary
                val accent1 = palette.textSecondary
                val text3 = palette.textMuted
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The outer box is 2dp larger than the 64dp circle, so the 26dp edit badge
                    // aligned to BottomEnd overlaps the lower right of the circle and still fits
                    // inside the outer box.
                    Box(modifier = Modifier.size(66.dp)) {
                        Box(
                            modifier = Modifier
                                .size(64.dp)
                                .clip(CircleShape)
                                .background(if (isGuest) text3 else palette.accent)
                                .border(2.5.dp, if (isGuest) accent1 else text1, CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Guests and blank names show "?". Otherwise the first character is
                            // uppercased, so "ana" gives "A". Because uppercase() returns a
                            // String, a character that expands when uppercased can yield more than
                            // one letter.
                            Text(
                                text = if (isGuest || !userName.isNotBlank()) "?" else userName.first().uppercase(),
                                color = if (isGuest) palette.subtitle else Color.White,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                        // Small edit badge over the avatar, only for signed-in users
                        if (!isGuest) {
                            // Tapping the badge calls onSave(true). Clip comes before clickable,
                            // so the ripple stays inside the circle.
                            Surface(
                                modifier = Modifier
                                    .size(26.dp)
                                    .align(Alignment.BottomEnd)
                                    .clip(CircleShape)
                                    .border(1.5.dp, accent1, CircleShape)
                                    .clickable { onSave(true) },
                                shape = CircleShape,
                                color = palette.card,
                            ) {
                                AvatarEditIcon(palette)
                            }
                        }
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(3.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The guest label takes priority over the user name, and a blank name
                        // falls back to "Mi perfil". A single line with ellipsis keeps this
                        // column's height steady beside the avatar.
                        Text(
                            text = if (isGuest) "Invitado" else userName.ifBlank { "Mi perfil" },
                            color = palette.heading,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // A null footnote falls back to the default sentence about local storage.
                        Text(
                            text = footnote ?: "Tus cálculos se guardan en este celular",
                            color = palette.subtitle,
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The first city option is the placeholder and is not shown
                        val metaLine = buildString {
                            // With city "Quito" and years "3" this gives "Quito · 3 años". A city
                            // equal to cityOptions.first() with years "3" gives "3 años". The
                            // separator is added only when the builder already holds text, and
                            // years are appended whenever they are non-blank.
                            if (cityState.value.isNotBlank() && cityState.value != cityOptions.first()) append(cityState.value)
                            if (yearsState.value.isNotBlank()) {
                                if (isNotEmpty()) append(" · ")
                                append("${yearsState.value} años")
                            }
                        }
                        // The location row and its pin icon are left out entirely when neither
                        // value survives, for example when both are blank.
                        if (metaLine.isNotEmpty()) {
                            Row(
                                modifier = Modifier.padding(top = 2.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(
                                    imageVector = Icons.Outlined.LocationOn,
                                    contentDescription = null,
                                    modifier = Modifier.size(13.dp),
                                    tint = palette.subtitle,
                                )
                                Text(
                                    text = metaLine,
                                    color = palette.subtitle,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(14.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The plan pill is filled with textPrimary when isSelected and with textMuted
                    // otherwise. Its content comes from ProfilePlanBadge, which also receives
                    // isGuest.
                    Surface(
                        shape = IxleliaShapes.Pill,
                        color = if (isSelected) text1 else text3,
                    ) {
                        ProfilePlanBadge(isSelected, palette, isGuest)
                    }
                    // Only the exact string "verified" shows the success-colored badge. Any other
                    // status, including a different casing, shows nothing.
                    if (verificationStatus == "verified") {
                        Surface(
                            shape = IxleliaShapes.Pill,
                            color = palette.success,
                        ) {
                            VerifiedBadgeLabel(palette)
                        }
                    }
                }
                // Guests get the login prompt below the badges. Its label is fixed here, and taps
                // go to onLoginClick.
                if (isGuest) {
                    Spacer(modifier = Modifier.height(14.dp))
                    LoginPrompt("Ingresar o crear cuenta", onLoginClick)
                }
            }
            else -> {
                // Any kind other than 0 wraps the same header in a full-width card with 18dp
                // padding. It does this by building a kind-0 copy with identical arguments and
                // invoking it with the card's content scope. The copy is created anew on each
                // recomposition.
                IxleliaCard(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(18.dp),
                ) {
                    IxleliaProfileContent(
                        isGuest,
                        onLoginClick,
                        userName,
                        palette,
                        onSave,
                        footnote,
                        cityState,
                        yearsState,
                        isSelected,
                        verificationStatus,
                        0,
                    )(this)
                }
            }
        }
    }
}
