@file:Suppress("UNCHECKED_CAST")

package app.recipe.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme
import app.recipe.components.FeatureHighlight
import app.recipe.ui.ComposableBlock

/**
 * Card contents by kind: 2 is a feature's badge text (the value a [FeatureHighlight]), 6 the
 * calculator header's card showing the text of the state it is given.
 */
class CardContent(private val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposableBlock {
        if (kind == 2) {
            val feature = value as FeatureHighlight
            Text(
                feature.badge, Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = feature.accentColor,
                fontSize = 11.sp, fontWeight = FontWeight.SemiBold,
            )
        } else {
            Column(Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
                Text((value as State<Any?>).value?.toString().orEmpty(), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }(composer, changed)
}

/** The clear button's action: empties the text through [onChange]. */
class ClickAction(private val onChange: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onChange("")
}

/** Draws a band of the palette's accent behind the banner, as wide as the fraction the state holds. */
class DrawAction(private val palette: IxleliaColorScheme, private val kind: Int, private val progress: State<Any?>) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as DrawScope
        val fraction = ((progress.value as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)
        draw.drawRect(palette.accent.copy(alpha = 0.12f), Offset.Zero, draw.size.copy(width = draw.size.width * fraction))
    }
}

/** Moves the layer up and down by the offset, in pixels, that the state holds. */
class LayerAction(private val offset: State<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as GraphicsLayerScope).translationY = (offset.value as? Number)?.toFloat() ?: 0f
    }
}

/** Contents shared by the recipe blocks. */
object SharedComposables {
    /** The clear button's icon. */
    @JvmField
    val closeIcon = ComposableBlock { Icon(Icons.Close, "Borrar", Modifier.size(18.dp)) }
}

/** A submission's status badge: "Aprobada" when [approved], else "En revisión". */
class StatusBadgeContent(private val kind: Int, private val palette: IxleliaColorScheme, private val approved: Boolean) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposableBlock {
        Text(
            if (approved) "Aprobada" else "En revisión",
            Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            color = if (approved) palette.success else palette.warning,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }(composer, changed)
}
