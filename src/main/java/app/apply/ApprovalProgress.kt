/*
 * Draws the contributor reward progress as a header with a verified badge and the offer text, a
 * line that counts approved recipes out of five, and a tracker of four numbered circles followed
 * by a gift badge in the fifth slot. approvedCount decides which circles are done and which one is
 * highlighted as next, while reviewCount only adds a note to the count text. Colors come from the
 * palette, except the highlight, which uses accentColor. The component keeps no state and
 * recomposes from its two counts.
 */
package app.apply

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaIcons
import app.ixlelia.ui2.IxleliaShapes

@Composable
fun ApprovalProgress(palette: IxleliaColorScheme, accentColor: Color, approvedCount: Int, reviewCount: Int) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(CircleShape)
                    .background(palette.accentSurface),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    IxleliaIcons.verified,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = palette.iconTint,
                )
            }

            // weight(1f) gives the text column the row width left after the 38 dp badge and the
            // spacing, so the long offer text wraps instead of widening the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "¡Sos colaborador verificado!",
                    color = palette.textPrimary,
                    fontSize = 13.5.sp,
                    fontWeight = FontWeight.SemiBold,
                )

                Text(
                    text = "Sumá 5 recetas aprobadas y ganá 1 mes gratis de Plan Ixlelia.",
                    color = palette.textMuted,
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Progreso de aprobación",
                color = palette.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
            // The target of 5 is fixed in the text and matches four circles plus the gift slot.
            // With approvedCount 2 and reviewCount 1 it reads "2 / 5 recetas aprobadas (1 en
            // revisión)"; with reviewCount 0 the parenthesis is left out.
            Text(
                text = buildString {
                    append("$approvedCount / 5 recetas aprobadas")
                    if (reviewCount > 0) append(" ($reviewCount en revisión)")
                },
                color = accentColor,
                fontSize = 11.5.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }

        // The Box stacks its children in order, so the track declared first is painted under the
        // row of circles, and its 16 dp horizontal padding keeps the track's ends tucked under the
        // first and last items instead of reaching the edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 2.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Track line drawn behind the step circles
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(3.dp)
                    .background(palette.borderSubtle),
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                (1..4).forEach { i ->
                    val done = i <= approvedCount
                    // Exactly one circle is current when approvedCount is 0 to 3. With
                    // approvedCount 2, circles 1 and 2 are done, circle 3 is current and circle 4
                    // is neither. At 4 or more every circle is done and none is current, and a
                    // negative count leaves no circle done or current.
                    val current = !done && i == approvedCount + 1
                    // Done circles use the success color for both fill and border. The current
                    // circle keeps the inset fill with an accent border, and the rest get the
                    // subtle border.
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .background(if (done) palette.success else palette.surfaceInset)
                            .border(
                                1.5.dp,
                                when {
                                    done -> palette.success
                                    current -> accentColor
                                    else -> palette.borderSubtle
                                },
                                CircleShape,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Done circles show a check in textOnAccent over the success fill, and the
                        // others show their ordinal, such as "3ª", in the same color as their
                        // border.
                        Text(
                            if (done) "✓" else "${i}ª",
                            color = when {
                                done -> palette.textOnAccent
                                current -> accentColor
                                else -> palette.textMuted
                            },
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }

                // The gift badge is the fifth item after the circles, so SpaceBetween spreads five
                // items across the width. The badge shares the circles' 28 dp height and draws its
                // border in the same card shape it is clipped to.
                Surface(
                    modifier = Modifier
                        .height(28.dp)
                        .border(1.5.dp, palette.iconTint, IxleliaShapes.card),
                    shape = IxleliaShapes.card,
                    color = palette.accentSurface,
                ) {
                    Box(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            IxleliaIcons.gift,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = palette.iconTint,
                        )
                    }
                }
            }
        }
    }
}
