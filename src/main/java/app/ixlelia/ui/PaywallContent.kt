/*
 * Draws one of four Compose blocks for a subscription paywall and nearby screens: a small badge
 * with an icon and a title, a collapsible plan header, the full Pro plan card with its price and
 * subscribe button, or a two-segment tab switch. Each instance fixes its block through mode. The
 * three constructors store differently typed arguments in the same three untyped slots: content,
 * subtitle and state. Composing the instance (invoke) picks the branch and casts those slots back
 * to the types that branch expects, so the constructor used must match the mode. Live values
 * arrive as State or MutableState, so the block recomposes when they change, and the tab switch
 * writes back into them.
 */
package app.ixlelia.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.PlanFeature
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.SegmentShape
import app.icons.expandIcon

/** Composable content shared by several screens; [mode] selects which block is drawn. */
class PaywallContent {
    /**
     * Selects the branch in invoke. The first constructor sets 2, and the second sets 3, which has
     * no branch of its own and is drawn by else. The third takes the value from the caller, which
     * is how blocks 0 and 1 are reached.
     */
    private val mode: Int
    /**
     * Fixed for the life of the instance. Block 0 uses it to pick accent colors and block 1 to
     * show the price. Block 2 passes it to onSubscribe, and the tab block disables its clicks
     * while it is true.
     */
    private val yearly: Boolean
    private val palette: IxleliaColorScheme
    /**
     * content, subtitle and state hold whatever the chosen constructor passed, in a different
     * order per constructor. Moving an argument to another slot fails only when the block is
     * composed, as a ClassCastException. For generic types such as MutableState<Boolean>, the
     * erased type argument can delay the failure further.
     */
    private val content: Any?
    private val subtitle: Any?
    private val state: Any?

    constructor(
        palette: IxleliaColorScheme,
        onSubscribe: (Boolean) -> Unit,
        yearly: Boolean,
        billingYearly: MutableState<Boolean>,
        buttonBrush: Brush,
    ) {
        // Stores onSubscribe in content, billingYearly in subtitle and buttonBrush in state, which
        // is exactly where block 2 reads them back.
        mode = 2
        this.palette = palette
        content = onSubscribe
        this.yearly = yearly
        subtitle = billingYearly
        state = buttonBrush
    }

    /**
     * Builds the tab switch. useBreakEven goes to content, infoMessage to subtitle and
     * errorMessage to state, matching the casts in the else branch.
     */
    constructor(
        palette: IxleliaColorScheme,
        yearly: Boolean,
        useBreakEven: MutableState<Boolean>,
        infoMessage: MutableState<String?>,
        errorMessage: MutableState<String?>,
    ) {
        mode = 3
        this.palette = palette
        this.yearly = yearly
        content = useBreakEven
        subtitle = infoMessage
        state = errorMessage
    }

    /**
     * Form used for blocks 0 and 1. There, content and subtitle are strings, and state is an
     * ImageVector for block 0 or a State<Float> rotation for block 1.
     */
    constructor(
        yearly: Boolean,
        palette: IxleliaColorScheme,
        content: String,
        state: Any,
        subtitle: String,
        mode: Int,
    ) {
        this.mode = mode
        this.yearly = yearly
        this.palette = palette
        this.content = content
        this.state = state
        this.subtitle = subtitle
    }

    /**
     * Dispatches on mode each time it is composed. Callers call the instance itself, as in
     * paywall(), from inside a composable scope.
     */
    @Composable
    operator fun invoke() = when (mode) {
        0 -> {
            // content is the large main line, subtitle the small caption above it, and state the
            // caption's icon.
            val badge = content as String
            val badgeIcon = state as ImageVector
            val badgeTitle = subtitle as String
            Column(
                Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is decorative, so it has no content description. It and the main
                    // line switch to the accent color when yearly is set, while the caption text
                    // stays secondary.
                    Icon(
                        badgeIcon,
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = if (yearly) palette.accent else palette.textSecondary,
                    )
                    Text(
                        badgeTitle,
                        color = palette.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 0.4.sp,
                        ),
                    )
                }
                Text(
                    badge,
                    color = if (yearly) palette.accent else palette.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                )
            }
        }

        1 -> {
            val name = content as String
            // Reading rotation.value inside the modifier ties the icon to that state, so each new
            // angle, for example from an animation, recomposes the block and turns the expand
            // icon.
            val rotation = state as State<Float>
            val price = subtitle as String
            Column(
                Modifier.padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the name all row width left after the 18 dp icon, which
                    // keeps the icon pinned to the right edge.
                    Text(
                        name,
                        Modifier.weight(1f),
                        color = palette.textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Icon(
                        expandIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp).rotate(rotation.value),
                        tint = palette.textSecondary,
                    )
                }
                // Shows the price line only when yearly is true, expanding and fading in, and
                // collapses and fades it out otherwise.
                AnimatedVisibility(
                    visible = yearly,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut(),
                ) {
                    Text(price, color = palette.textSecondary)
                }
            }
        }

        2 -> {
            // These casts are unchecked. They rely on the first constructor having put the
            // callback in content, the billing toggle in subtitle and the brush in state.
            val onSubscribe = content as (Boolean) -> Unit
            val billingYearly = subtitle as MutableState<Boolean>
            val buttonBrush = state as Brush
            Column(
                Modifier.padding(22.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(
                            "PARA ESCALAR Y GANAR",
                            color = palette.textMuted,
                            fontSize = 10.5.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.6.sp,
                        )
                        Text(
                            "Ixlelia Pro",
                            color = palette.textPrimary,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(3.dp),
                            verticalAlignment = Alignment.Bottom,
                        ) {
                            Text(
                                "$",
                                color = palette.textPrimary,
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                            // Dots are thousands separators. With yearly billing, 53.100 / 12 =
                            // 4.425 per month. Monthly billing at 5.900 for twelve months is
                            // 70.800, and 70.800 − 53.100 gives the 17.700 saving in the caption
                            // below, so these strings must change together.
                            Text(
                                if (billingYearly.value) "4.425" else "5.900",
                                color = palette.textPrimary,
                                fontSize = 28.sp,
                                fontWeight = FontWeight.ExtraBold,
                                letterSpacing = (-0.8).sp,
                            )
                            Text(
                                "/ mes",
                                color = palette.textSecondary,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        // Reads billingYearly on each recomposition, so flipping that state
                        // elsewhere swaps both the price and this caption without a new instance.
                        Text(
                            if (billingYearly.value) {
                                "Facturado anualmente ($ 53.100 / año · Ahorrás $ 17.700)"
                            } else {
                                "Facturación mensual en pesos argentinos"
                            },
                            color = palette.accent,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.End,
                        )
                    }
                }
                Text(
                    "Cálculos ilimitados, recetas secretas probadas y herramientas para fijar precios con ganancia limpia.",
                    color = palette.textSecondary,
                    fontSize = 13.5.sp,
                    lineHeight = 18.5.sp,
                )
                HorizontalDivider(thickness = 1.dp, color = palette.outline)
                // Each PlanFeature call gets a lead phrase, a continuation that starts with a
                // space, and the palette. The column spaces the calls 11 dp apart.
                Column(verticalArrangement = Arrangement.spacedBy(11.dp)) {
                    PlanFeature("Ingredientes ilimitados", " en cada tanda y producto", palette)
                    PlanFeature("Productos ilimitados", " guardados en la nube", palette)
                    PlanFeature("Catálogo Pro completo", " con costos reales de mercado", palette)
                    PlanFeature(
                        "Calculadoras de negocio:",
                        " Punto de equilibrio, valor de hora y desgaste de máquinas",
                        palette,
                    )
                    PlanFeature("Sincronización en tiempo real", " entre tu teléfono y tu compu", palette)
                }
                // clip comes before clickable so the press ripple stays inside the 16 dp rounded
                // corners. The click passes the yearly flag fixed at construction rather than
                // billingYearly.value.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .clickable { onSubscribe(yearly) },
                    shape = RoundedCornerShape(16.dp),
                    color = palette.accent,
                    shadowElevation = 4.dp,
                ) {
                    // The brush fills the whole button over the Surface's accent color, so the
                    // accent shows only where the brush is transparent.
                    Box(Modifier.fillMaxSize().background(buttonBrush), contentAlignment = Alignment.Center) {
                        // PricingLambda(14, palette) returns a value that is called with this
                        // RowScope, so whatever it emits is laid out in a centered row.
                        Row(verticalAlignment = Alignment.CenterVertically) { PricingLambda(14, palette)(this) }
                    }
                }
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Decorative shield beside the cancellation note. It uses the same muted color
                    // as the note text.
                    Icon(
                        Icons.Outlined.Shield,
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = palette.textMuted,
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        "Cancelás con 1 clic en cualquier momento sin costo extra",
                        color = palette.textMuted,
                        fontSize = 11.5.sp,
                    )
                }
            }
        }

        else -> {
            // Pairs each segment's value with its label. false is the first segment and true the
            // second, and useBreakEven holds whichever is selected.
            val breakEvenByVolume = listOf(false to "Iniciar sesión", true to "Crear cuenta")
            val useBreakEven = content as MutableState<Boolean>
            val infoMessage = subtitle as MutableState<String?>
            val errorMessage = state as MutableState<String?>
            Row(
                Modifier.fillMaxSize().padding(3.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                for ((active, breakEvenLabel) in breakEvenByVolume) {
                    // Exactly one segment is selected, because useBreakEven is a single Boolean
                    // compared once against false and once against true.
                    val selected = useBreakEven.value == active
                    // Clipping first bounds the ripple to SegmentShape. Only the selected segment
                    // gets a background and a 1 dp border. Clicks are disabled while yearly is
                    // true, and Role.Tab tells accessibility services that the segments act as
                    // tabs.
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clip(SegmentShape)
                            .background(
                                if (selected) palette.selectedBackground else Color.Transparent,
                                SegmentShape,
                            )
                            .then(
                                if (selected) Modifier.border(1.dp, palette.outline, SegmentShape) else Modifier,
                            )
                            .clickable(enabled = !yearly, role = Role.Tab) {
                                // Switching segments also clears both messages, so an error or
                                // notice from one option does not stay on screen after moving to
                                // the other.
                                useBreakEven.value = active
                                errorMessage.value = null
                                infoMessage.value = null
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        // Selected labels use primary color and bold weight, and the other label
                        // uses secondary color and medium weight.
                        Text(
                            breakEvenLabel,
                            color = if (selected) palette.textPrimary else palette.textSecondary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.labelLarge.copy(
                                fontSize = 13.sp,
                                fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
                            ),
                        )
                    }
                }
            }
        }
    }
}
