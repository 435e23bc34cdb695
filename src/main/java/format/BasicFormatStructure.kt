/*
 * Forwards format and layout to the wrapped structure, and bases equality and hashing only on that
 * delegate.
 */
package format

class BasicFormatStructure(
    val delegate: FormatStructureWithField
): FormatStructure {
    override val format get() = delegate.format
    override val layout get() = delegate.layout

    override fun hashCode() = delegate.hashCode()
    override fun equals(other: Any?) = other is BasicFormatStructure && delegate == other.delegate

    override fun toString() = "BasicFormatStructure($delegate)"
}
