package app.recipe.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import java.text.NumberFormat
import java.util.Locale

/** Small helpers the recipe blocks share. */
object ComposeHelpers {
    /** The measure policy of a column whose children are [space] apart, aligned by [alignment]. */
    @JvmStatic
    fun spacedColumnPolicy(space: Float, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s.t_2.a(s.g_2(space), alignment, composer, changed)

    /** A number format of the [language] and [country] showing at most [maxFractionDigits] decimals. */
    @JvmStatic
    fun localeNumberFormat(language: String, maxFractionDigits: Int, country: String): NumberFormat =
        NumberFormat.getNumberInstance(Locale(language, country)).apply { maximumFractionDigits = maxFractionDigits }

    /** [text] (named [expression] where it came from) with every [oldValue] replaced by [newValue]. */
    @JvmStatic
    fun replaceChecked(text: String, expression: String, value: String, oldValue: String, newValue: String): String =
        value.replace(oldValue, newValue)
}
