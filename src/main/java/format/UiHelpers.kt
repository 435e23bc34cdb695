package format

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import components.SharedHelpers
import java.text.NumberFormat

/** The number helpers of the product cards. */
object UiHelpers {
    @JvmStatic
    fun numberFormat(language: String, maxDigits: Int, country: String): NumberFormat =
        SharedHelpers.numberFormat(language, maxDigits, country)

    /** [value] with every [old] replaced by [new]; [message] names the value for the null check. */
    @JvmStatic
    fun fixSpaces(value: String?, message: String, receiver: String, old: String, new: String): String =
        SharedHelpers.checkedReplace(value, message, receiver, old, new)

    /** The measure policy of a row with [spacing] dp between children. */
    @JvmStatic
    fun spacedRowPolicy(spacing: Float, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        SharedHelpers.spacedRowPolicy(spacing, vertical, composer, changed)
}
