/*
 * Renders one of three blocks for the Apply screen: a sign-in prompt, a top bar with a badge, or a
 * receipt header. The mode is fixed when the object is built, either from a mode index or by the
 * two-argument constructor. The object is itself the composable: invoke hands the composer and
 * change flags to the stored content lambda, which reads mode, palette and onLoginClick each time
 * it composes. Both constructors set palette and onLoginClick, so the non-null assertions in the
 * content hold for any constructed instance. In every mode, the interactive element is wired to
 * onLoginClick.
 */
package app.apply

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calculator.ui.HeaderTitleColor
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaIcons
import app.ixlelia.ui2.IxleliaShapes

/**
 * Composable content used by the Apply screen, rendered according to [mode]:
 *  - [RenderMode.ACCESS_GATE]: message asking the user to sign in, with a
 *    button that runs [onLoginClick].
 *  - [RenderMode.RECEIPT_CARD]: "RECETA Y COSTOS" header row with a clickable
 *    icon, above a divider.
 *  - [RenderMode.EMPTY_PLACEHOLDER]: top bar with a round clickable button and a badge.
 */
internal class ApplyScreenContent : (Composer, Int) -> Unit {

    /**
     * Fixed for the object's life, and the content branches on it at every composition, so a
     * different layout needs a new instance.
     */
    private val mode: RenderMode
    /**
     * Nullable only because it is assigned in the constructor bodies; both constructors set it
     * before invoke can ever run.
     */
    private var palette: IxleliaColorScheme? = null
    /**
     * One click handler serves every mode: a clickable modifier in two modes and an argument to
     * l0.d0.H in the third.
     */
    private var onLoginClick: (() -> Unit)? = null

    /**
     * The declaration order differs from the modeIndex mapping, but the constructor maps indexes
     * explicitly, so reordering these entries changes no layout.
     */
    private enum class RenderMode {
        RECEIPT_CARD,
        ACCESS_GATE,
        EMPTY_PLACEHOLDER
    }

    /**
     * Picks the mode from [modeIndex]: 0 for [RenderMode.ACCESS_GATE], 1 for
     * [RenderMode.EMPTY_PLACEHOLDER], any other value for [RenderMode.RECEIPT_CARD].
     */
    constructor(theme: IxleliaColorScheme, navigateOnLogin: () -> Unit, modeIndex: Int) {
        // For example, modeIndex 2 and modeIndex -1 both fall to the else branch and give
        // RECEIPT_CARD.
        mode = when (modeIndex) {
            0 -> RenderMode.ACCESS_GATE
            1 -> RenderMode.EMPTY_PLACEHOLDER
            else -> RenderMode.RECEIPT_CARD
        }
        palette = theme
        onLoginClick = navigateOnLogin
    }

    /** [EMPTY_PLACEHOLDER] mode constructor: top bar whose round button runs [navigateOnLogin]. */
    constructor(navigateOnLogin: () -> Unit, theme: IxleliaColorScheme) {
        mode = RenderMode.EMPTY_PLACEHOLDER
        palette = theme
        onLoginClick = navigateOnLogin
    }

    /**
     * Passes the composer and change flags through unchanged, so content handles its own skipping
     * and recomposition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is compiled to a function of the composer and the change flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * As a property initializer, this runs in each constructor before the body does, which is
     * harmless because the lambda only reads the fields later, when composed.
     */
    private val content: @Composable () -> Unit = {
        when (mode) {
            RenderMode.ACCESS_GATE -> {
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = "Iniciá sesión para postularte",
                        color = palette!!.textPrimary,
                        fontSize = 13.5.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = "El programa requiere una cuenta registrada para vincular tus recetas y los meses bonificados.",
                        color = palette!!.textMuted,
                        fontSize = 12.sp
                    )
                    // Gets the label and the same onLoginClick; the assertion cannot fail, because
                    // both constructors assign the field.
                    l0.d0.H("Ingresar o crear cuenta", onLoginClick!!)
                }
            }
            RenderMode.EMPTY_PLACEHOLDER -> {
                // statusBarsPadding comes before the 20/12dp padding, so the row first clears the
                // status bar and then adds its own spacing. SpaceBetween puts the round button at
                // the start and the badge at the end.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .statusBarsPadding()
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // clip comes before clickable, so the press indication is drawn only inside
                    // the 38dp circle rather than a square.
                    Surface(
                        modifier = Modifier
                            .size(38.dp)
                            .clip(CircleShape)
                            .clickable(onClick = onLoginClick!!),
                        shape = CircleShape,
                        color = palette!!.surface,
                        border = BorderStroke(1.dp, palette!!.borderSubtle)
                    ) {
                        ApplyBackIcon(palette!!)
                    }
                    // The border is the accent colour at 25% alpha over accentSurface, and the
                    // chip takes only the size its badge content needs.
                    Surface(
                        shape = IxleliaShapes.chip,
                        color = palette!!.accentSurface,
                        border = BorderStroke(1.dp, palette!!.accent.copy(alpha = 0.25f))
                    ) {
                        ApplyHeaderBadge(palette!!)
                    }
                }
            }
            RenderMode.RECEIPT_CARD -> {
                // background is applied before statusBarsPadding, so the palette background also
                // fills the area behind the status bar while the row starts below it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(palette!!.background)
                        .statusBarsPadding()
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Role.Button lets accessibility services announce this 34dp box as a
                        // button.
                        Box(
                            modifier = Modifier
                                .size(34.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .clickable(onClick = onLoginClick!!)
                                .semantics { role = Role.Button },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = IxleliaIcons.receipt,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = palette!!.textPrimary
                            )
                        }
                        // The colour comes from HeaderTitleColor rather than palette, so this
                        // title does not follow the scheme passed to the constructor.
                        Text(
                            text = "RECETA Y COSTOS",
                            color = HeaderTitleColor,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.8.sp
                        )
                        // Same width as the icon box so the title stays centred
                        Spacer(modifier = Modifier.size(34.dp))
                    }
                    HorizontalDivider(thickness = 1.dp, color = palette!!.border)
                }
            }
        }
    }
}
