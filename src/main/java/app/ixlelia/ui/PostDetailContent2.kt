/*
 * Renders the summary and step sections of a post detail screen with Compose.
 * PostDetailSummaryItem pads a full-width IxleliaCard and fills it through PostDetailSummary. That
 * function turns the post's preparation time, difficulty and estimated investment into display
 * strings and lays them out as three IconTitleRow entries separated by thin dividers.
 * PostDetailSteps is a separate ColumnScope entry point that titles the list and draws one
 * bordered card per step, handing each card's body to StepsContent.
 */
package app.ixlelia.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaIcons
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToLong

@Composable
fun PostDetailSummaryItem(detail: IxleliaPostDetail, colors: IxleliaColorScheme) {
   Box(Modifier.padding(horizontal = 18.dp)) {
      IxleliaCard(
         modifier = Modifier.fillMaxWidth(),
         contentPadding = PaddingValues(14.dp, 12.dp, 14.dp, 12.dp),
      ) {
         PostDetailSummary(detail, colors)
      }
   }
}

@Composable
private fun ColumnScope.PostDetailSummary(detail: IxleliaPostDetail, colors: IxleliaColorScheme) {
   Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
   ) {
      // Null and non-positive times both fall back to "Variable", while 45 becomes "45 min".
      val prepText = detail.prepTimeMinutes?.takeIf { it > 0 }?.let { "$it min" } ?: "Variable"
      IconTitleRow(IxleliaIcons.explore, "TIEMPO TOTAL", prepText)
      Box(Modifier.width(1.dp).height(26.dp).background(colors.divider))
      // Matching uses the lowercased value, but the fallback capitalises the original string, so
      // "experto" shows as "Experto" while "EXPERTO" stays unchanged.
      val difficultyText = when (detail.difficulty.lowercase()) {
         "media", "medio" -> "Media"
         "avanzado", "alta" -> "Avanzada"
         "facil" -> "Fácil"
         else -> detail.difficulty.replaceFirstChar { it.uppercase() }
      }
      IconTitleRow(
         imageVector = IxleliaIcons.restaurant,
         title = "DIFICULTAD",
         value = difficultyText,
      )
      Box(Modifier.width(1.dp).height(26.dp).background(colors.divider))
      // Amount is rounded to cents; decimals are shown only when there are cents
      val investmentText = detail.estimatedInvestment
         ?.takeIf { it > 0.0 }
         ?.let { amount ->
            val cents = (amount * 100).roundToLong()
            val fmt = NumberFormat.getNumberInstance(Locale("es", "AR"))
            fmt.maximumFractionDigits = 2
            // Take 1234.5 as an example: it gives 123450 cents, the remainder 50 is non-zero, and
            // two decimals print as "1.234,50". 1500.0 gives 150000 cents and prints "1.500".
            // Formatting cents / 100.0 formats the rounded amount rather than the raw double. Null
            // or non-positive amounts fall back to "Baja".
            fmt.minimumFractionDigits = if (cents % 100 != 0L) 2 else 0
            // Any non-breaking space the locale formatter emits is swapped for a plain space.
            fmt.format(cents / 100.0).replace("\u00A0", " ")
         } ?: "Baja"

      IconTitleRow(
         IxleliaIcons.paid,
         "INVERSION",
         value = investmentText,
      )
   }
}

@Composable
fun ColumnScope.PostDetailSteps(detail: IxleliaPostDetail, colors: IxleliaColorScheme) {
   Text(
      "Elaboración Paso a Paso",
      color = colors.textPrimary,
      style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
   )
   Spacer(Modifier.height(12.dp))
   Column(
      verticalArrangement = Arrangement.spacedBy(10.dp)
   ) {
      // A null step list renders no cards, and the zero-based index is passed on with each step.
      detail.stepByStep.orEmpty().forEachIndexed { index, step ->
         Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp),
            color = colors.surface,
            border = BorderStroke(1.dp, colors.border),
         ) {
            // StepsContent returns a value that is invoked at once, so its output is emitted
            // inside this Surface.
            StepsContent(colors = colors, index = index, step = step)()
         }
      }
   }
}
