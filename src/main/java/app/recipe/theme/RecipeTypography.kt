package app.recipe.theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.recipe.ui.ComposableBlock

/** The text style the recipe screens give their body text. */
data class IxleliaTypography(val bodyStyle: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 18.sp))

/** A text button's content: its [label], semi-bold. */
class LabelContent(private val label: String, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        ComposableBlock { Text(label, fontSize = 13.sp, fontWeight = FontWeight.SemiBold) }(composer, changed)
}
