package format

import formatter.Formatter
import parser.Group
import parser.Layout
import parser.NumberField

/* Structure for a single field; its layout is one group holding a number field. */
abstract class AbstractFormatStructure(override val field: FormatField, values: List<*>): FormatStructureWithField {
    /**
     * A new formatter is returned on each access.
     */
    override val format: Formatter
        get() {
            field.accessor
            return Formatter()
        }

    /**
     * The layout is rebuilt on each access: one group that holds a single number field for this
     * field.
     */
    override val layout: Layout
        get() = Layout(listOf(Group(listOf(
            NumberField(1, 9, field.accessor, field.name)
        ))), emptyList())
}
