package app.ixlelia.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui.SlotContent
import app.ixlelia.ui2.IxleliaColorScheme

/**
 * What an info sheet shows: its title and message in the header, a detail note below them, and two
 * options (title and description) side by side.
 */
data class InfoSheetData(
    val title: String,
    val message: String,
    val detail: String,
    val options: List<Pair<String, String>>,
)

/** The content pieces every info sheet shares. */
object InfoSheetSingletons {
    /** The header's pill label. */
    @JvmField
    val badge: SlotContent = object : SlotContent() {
        @Composable
        override fun Content() {
            Text(
                "NOVEDAD",
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                color = InfoSheetColors.badge,
                fontSize = 10.5.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.6.sp,
            )
        }
    }
}

/** The detail note in the sheet's header. */
@Suppress("UNUSED_PARAMETER")
class InfoSheetDetailLambda(private val data: InfoSheetData, kind: Int) : SlotContent() {
    @Composable
    override fun Content() {
        Text(
            data.detail,
            modifier = Modifier.padding(12.dp),
            color = Color.Black.copy(alpha = 0.7f),
            fontSize = 12.5.sp,
            lineHeight = 17.sp,
        )
    }
}

/** One of the sheet's two options ([index] 0 or 1): its title over its description. */
class InfoSheetOptionLambda(
    private val data: InfoSheetData,
    private val colors: IxleliaColorScheme,
    private val index: Int,
) : SlotContent() {
    @Composable
    override fun Content() {
        val (title, description) = data.options.getOrNull(index) ?: ("" to "")
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = colors.textPrimary, fontSize = 13.5.sp, fontWeight = FontWeight.Bold)
            Text(description, color = colors.textSecondary, fontSize = 12.sp, lineHeight = 16.sp)
        }
    }
}
