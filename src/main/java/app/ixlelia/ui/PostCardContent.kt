/*
 * One class renders three different pieces of UI, chosen by kind. Each of the three constructors
 * sets kind to 0, 1 or 2 and packs its arguments into the same five untyped fields. invoke
 * dispatches on kind to Card, Banner or SearchItem, and each of those casts the fields back to the
 * types its own constructor stored. Card shows a post summary row with a favorite toggle. Banner
 * wraps a card body in a bordered surface with a badge overlapping its top edge. SearchItem binds
 * a search field to a String state.
 */
package app.ixlelia.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import app.ixlelia.ui.badge.BannerBadge
import app.ixlelia.ui.components.SearchBarField
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaIcons
import app.ixlelia.ui2.IxleliaShapes
import app.ui.compose.RemoteImage
import java.util.Locale
import kotlin.math.roundToInt

class PostCardContent {
    /**
     * Set once per constructor to 0 (card), 1 (banner) or 2 (search); the casts in each private
     * renderer are valid only for the matching value.
     */
    private val kind: Int
    constructor(
        item: IxleliaPostSummary,
        onClick: () -> Unit,
        visible: Boolean,
        onAction: () -> Unit,
        theme: IxleliaColorScheme
    ) {
        // Kind 0 stores each argument in the field of the same name, so Card reads every field as
        // its own type.
        this.kind = 0
        this.item = item
        this.onClick = onClick
        this.visible = visible
        this.onAction = onAction
        this.theme = theme
    }

    // The fields hold different values depending on kind, see the constructors.
    private val item: Any?
    private val onClick: Any?
    private val visible: Boolean
    private val onAction: Any?
    private val theme: Any?
    constructor(
        theme: IxleliaColorScheme,
        onSelect: (Boolean) -> Unit,
        visible: Boolean,
        state: MutableState<*>,
        image: d1.f0
    ) {
        // For kind 1, item holds onSelect, onClick holds the state, and onAction holds the image;
        // Banner reads them back in that same mapping.
        this.kind = 1
        this.theme = theme
        this.item = onSelect
        this.visible = visible
        this.onClick = state
        this.onAction = image
    }

    constructor(
        count: Int?,
        visible: Boolean,
        focusManager: FocusManager,
        keyboard: SoftwareKeyboardController?,
        query: MutableState<String>
    ) {
        // For kind 2, item holds the count, onClick holds the focus manager, onAction holds the
        // keyboard controller, and theme holds the query state.
        this.kind = 2
        this.item = count
        this.visible = visible
        this.onClick = focusManager
        this.onAction = keyboard
        this.theme = query
    }

    @Composable
    operator fun invoke(scope: Any) {
        // The constructors only ever set 0, 1 or 2, so the else branch is reached only for kind 2.
        when (kind) {
            0 -> {
                Card()
            }

            1 -> {
                Banner()
            }

            else -> {
                SearchItem()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Card() {
        // These casts run only when kind is 0, which is the only case where the fields hold these
        // types.
        val item = item as IxleliaPostSummary
        val onClick = onClick as () -> Unit
        val onAction = onAction as () -> Unit
        val theme = theme as IxleliaColorScheme
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image and the text column share the same onClick, so a tap on either one
            // triggers it, while the favorite toggle has a separate handler. Only the start
            // corners are rounded.
            RemoteImage(
                url = item.coverImageUrl,
                contentDescription = item.title,
                modifier = Modifier
                    .size(width = 100.dp, height = 120.dp)
                    .clip(RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp))
                    .clickable(role = Role.Button, onClick = onClick)
            )
            // weight(1f) gives the column whatever width is left after the 100dp image and the
            // toggle. The 120dp minimum height matches the image height.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(role = Role.Button, onClick = onClick)
                    .heightIn(min = 120.dp)
                    .padding(start = 14.dp, top = 12.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Center
            ) {
                // Premium wins over everything else. Otherwise a non-blank category is uppercased
                // with Locale.ROOT, so the result does not depend on the device locale; for
                // example, "postres" becomes "POSTRES". A null or blank category falls back to the
                // fixed label.
                Text(
                    text = if (item.isPremium) "CONTENIDO PRO"
                    else item.categoryName?.takeIf { it.isNotBlank() }
                        ?.uppercase(Locale.ROOT)
                        ?: "IDEA PARA VENDER",
                    color = theme.infoSoft,
                    fontSize = 10.sp,
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 0.6.sp
                    )
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    text = item.title,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                )
                Spacer(Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both flags are computed before anything is emitted, so the separators can be
                    // decided in advance. A null, zero or negative value counts as absent.
                    val hasYield = item.yieldUnits?.takeIf { it > 0 } != null
                    val hasPrep = item.prepTimeMinutes?.takeIf { it > 0 } != null
                    item.yieldUnits
                        ?.takeIf { it > 0 }
                        ?.let { yield ->
                            Icon(
                                imageVector = IxleliaIcons.Servings,
                                contentDescription = null,
                                modifier = Modifier.size(13.dp),
                                tint = theme.textMuted
                            )
                            Text(
                                text = "$yield un",
                                color = theme.textMuted,
                                style = MaterialTheme.typography.bodySmall
                            )
                            // The dot between yield and prep time appears only when both are
                            // shown.
                            if (hasPrep) {
                                Text(
                                    text = "·",
                                    color = theme.textMuted.copy(alpha = 0.5f)
                                )
                            }
                        }
                    item.prepTimeMinutes
                        ?.takeIf { it > 0 }
                        ?.let { minutes ->
                            Icon(
                                imageVector = IxleliaIcons.Clock,
                                contentDescription = null,
                                modifier = Modifier.size(13.dp),
                                tint = theme.textMuted
                            )
                            Text(
                                text = "$minutes min",
                                color = theme.textMuted,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    // Margin as a rounded percentage of the suggested price.
                    val margin = item.suggestedPrice
                        ?.let { selling ->
                            val cost = item.costPerUnit
                            // Example: selling 10.0 and cost 6.0 give (4.0 / 10.0 * 100) = 40,
                            // shown as "40% margen". A non-positive price or a null cost yields
                            // null, which also avoids dividing by zero. A null suggestedPrice
                            // skips this block entirely.
                            if (selling > 0.0 && cost != null) {
                                ((selling - cost) / selling * 100).roundToInt()
                            } else {
                                null
                            }
                        }
                    // A negative margin, such as a cost above the price, is hidden along with
                    // zero.
                    if (margin != null && margin > 0) {
                        // A leading separator appears only if a yield or prep stat was drawn
                        // before the margin.
                        if (hasYield || hasPrep) {
                            Text(
                                text = "·",
                                color = theme.textMuted.copy(alpha = 0.5f)
                            )
                        }
                        Icon(
                            imageVector = IxleliaIcons.TrendingUp,
                            contentDescription = null,
                            modifier = Modifier.size(13.dp),
                            tint = theme.infoSoft
                        )
                        Text(
                            text = "$margin% margen",
                            color = theme.infoSoft,
                            style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
            }
            // checked comes from visible, and onCheckedChange ignores the new value and just calls
            // onAction. The icon changes only when the owner passes in a new visible.
            IconToggleButton(
                checked = visible,
                onCheckedChange = { onAction() },
                modifier = Modifier
                    .align(Alignment.Top)
                    .padding(top = 4.dp, end = 4.dp)
            ) {
                Icon(
                    imageVector = if (visible) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = null,
                    tint = if (visible) theme.infoSoft else theme.textMuted
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Banner() {
        val theme = theme as IxleliaColorScheme
        // These casts mirror the field mapping of the kind 1 constructor.
        val onSelect = item as (Boolean) -> Unit
        val state = onClick as MutableState<*>
        val image = onAction as d1.f0
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 10dp top padding pushes the card down, so the badge aligned at TopStart overlaps
            // its top border. Box draws later children on top, so the badge shows above the card.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                shape = RoundedCornerShape(26.dp),
                color = theme.surfaceRaised,
                shadowElevation = 8.dp,
                border = BorderStroke(2.dp, theme.infoSoft)
            ) {
                // The body receives the kind 1 arguments unchanged.
                BannerCardBody(theme, onSelect, visible, state, image)
            }
            Surface(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .align(Alignment.TopStart),
                shape = IxleliaShapes.Badge,
                color = theme.infoSoft,
                shadowElevation = 4.dp
            ) {
                BannerBadge(image)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SearchItem() {
        // count stays nullable and is passed through to SearchBarField as is.
        val count = item as Int?
        val focusManager = onClick as FocusManager
        val keyboard = onAction as SoftwareKeyboardController?
        val query = theme as MutableState<String>
        // The third argument receives the inverse of visible. The first lambda clears focus and
        // then hides the keyboard if a controller exists. The second writes each edit back into
        // query, so the field recomposes with the new text.
        SearchBarField(
            query.value,
            count,
            !visible,
            {
                focusManager.clearFocus()
                keyboard?.hide()
            },
            { query.value = it }
        )
    }
}
