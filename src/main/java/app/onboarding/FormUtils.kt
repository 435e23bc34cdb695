/*
 * Small helpers for replacing text, building a currency formatter and wrapping a gap value in
 * SpacedBy for layout measure policies.
 */
package app.onboarding

import java.text.NumberFormat
import java.util.Locale
import k0.Composer
import s.MeasurePolicies
import s.RowColumnDefaults
import s.RowColumnMeasure
import s.RowLayout
import s.SpacedBy
import w0.ColumnLayout
import w0.HorizontalAlignment

object FormUtils {
    /**
     * Only s3, s4 and s5 are used: every s4 in s3 is replaced by s5, then the result is trimmed,
     * so (" a-b ", "-", "_") gives "a_b".
     */
    fun normalizeText(s1: String, s2: String, s3: String, s4: String, s5: String): String {
        return s3.replace(s4, s5).trim()
    }

    /**
     * countryCode becomes the Locale language and currencyCode its country, and minFractionDigits
     * sets the maximum number of fraction digits.
     */
    fun createCurrencyFormat(countryCode: String, minFractionDigits: Int, currencyCode: String): NumberFormat {
        val format = NumberFormat.getCurrencyInstance(Locale(countryCode, currencyCode))
        format.maximumFractionDigits = minFractionDigits
        return format
    }

    fun spacedRow(km: Float, horizontal: HorizontalAlignment, vertical: Composer, verticalAlignment: Int): RowLayout {
        return MeasurePolicies.spacedRow(SpacedBy(km), horizontal, vertical, verticalAlignment)
    }

    fun spacedColumn(km: Float, horizontal: ColumnLayout, vertical: Composer, verticalAlignment: Int): RowColumnMeasure {
        return RowColumnDefaults.spacedColumn(SpacedBy(km), horizontal, vertical, verticalAlignment)
    }
}
