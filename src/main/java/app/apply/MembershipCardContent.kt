/*
 * Renders the label of a membership button in one of two forms, picked by the constructor used: a
 * full-size gradient area with a white label and the membership icon, or a small padded text
 * label. style holds a Brush for the first form and ColorValues for the second. invoke casts style
 * by kind, so each constructor's kind and style type must stay paired.
 */
package app.apply

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.community.ui.ColorValues
import app.ixlelia.ui.IxleliaIcons

/**
 * Membership card content. [kind] selects the variant.
 */
class MembershipCardContent private constructor(
    private val kind: Int,
    private val isMember: Boolean,
    private val style: Any,
) {
    constructor(background: Brush, isMember: Boolean) : this(0, isMember, background)

    constructor(isMember: Boolean, colors: ColorValues) : this(1, isMember, colors)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val label = if (isMember) "Administrar mi membres\u00eda" else "Comenzar con Ixlelia Pro"
                // fillMaxSize makes the brush cover the whole area the caller gives it, so the
                // caller's size sets the gradient bounds. The text and icon are centered together
                // as one row.
                Box(
                    modifier = Modifier.fillMaxSize().background(style as Brush),
                    contentAlignment = Alignment.Center,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = label,
                            color = Color.White,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Icon(
                            imageVector = IxleliaIcons.Membership,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = Color.White,
                        )
                    }
                }
            }
            else -> {
                // The compact form changes only its wording with membership. Its text color comes
                // from ColorValues.text, and the fixed horizontal and vertical padding sets its
                // inset.
                val label = if (isMember) "Abrir" else "Ver ejemplo"
                Text(
                    text = label,
                    modifier = Modifier.padding(horizontal = 9.dp, vertical = 3.5.dp),
                    color = (style as ColorValues).text,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
