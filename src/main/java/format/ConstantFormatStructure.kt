package format

import formatter.Formatter
import parser.Group
import parser.Layout
import parser.Literal
import parser.Text

/* Constant text. A leading and a trailing run of digits each become a group of their own in the layout. */
class ConstantFormatStructure(val text: String): FormatStructure {
    override val format: Formatter
        get() = Formatter()

    override val layout: Layout
        get() {
            var rest = text

            // An empty text gives a layout with no elements.
            if (rest.isEmpty())
                return Layout(emptyList(), emptyList())

            val elements = mutableListOf<Any>()

            @Suppress("LocalVariableName")
            var last_digits = ""

            // digits at the start
            if (rest.first().isDigit()) {
                val digits = rest.takeWhile { it.isDigit() }
                elements += Group(listOf(Literal(digits)))
                rest = rest.dropWhile { it.isDigit() }
            }

            // After the leading digits are dropped, rest starts with a non-digit, so the text
            // before any trailing digits is never empty.
            if (rest.isNotEmpty()) {
                // text before the trailing digits, then the trailing digits
                if (rest.last().isDigit()) {
                    last_digits = rest.dropLastWhile { it.isDigit() }
                    elements += Text(last_digits)

                    // The trailing digits are whatever is left after the text part.
                    val digits = rest.drop(last_digits.length)

                    elements += Group(listOf(Literal(digits)))
                }
                else
                    elements += Text(rest)
            }

            return Layout(elements, emptyList())
        }

    override fun hashCode() = text.hashCode()
    override fun equals(other: Any?) = other is ConstantFormatStructure && text == other.text

    override fun toString() = "ConstantFormatStructure($text)"
}
