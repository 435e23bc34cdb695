/*
 * Joins a list of format structures: their layouts are merged by DecoderBase.normalizeTree, and
 * equality and hashing follow the list in order.
 */
package format

import app.ui.compose.DecoderBase
import formatter.Formatter
import parser.Layout

open class ConcatenatedFormatStructure(
    val formats: List<FormatStructure>
): FormatStructureList {
    override val format: Formatter
        get() {
            val formats = formats.map { it.format }
            return when {
                // A lone part's formatter is reused; with zero or several parts a new, empty
                // Formatter is returned.
                formats.size == 1 -> formats.single()
                else -> Formatter()
            }
        }

    override val layout: Layout
        get() {
            val layouts = formats.map { it.layout }
            return DecoderBase.normalizeTree(layouts)
        }

    override fun hashCode() = formats.hashCode()
    override fun equals(other: Any?) = other is ConcatenatedFormatStructure && formats == other.formats

    override fun toString() = "ConcatenatedFormatStructure(${formats.joinToString(", ")})"
}
