/*
 * Computes the concatenated format and layout once, at construction, then returns those values.
 */
package format

class CachedFormatStructure(formats: List<FormatStructure>): ConcatenatedFormatStructure(formats) {
    private val cachedFormat = super.format
    private val cachedLayout = super.layout

    override val format get() = cachedFormat
    override val layout get() = cachedLayout
}
