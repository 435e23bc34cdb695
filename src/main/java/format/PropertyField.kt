/*
 * Names the field after its accessor's property; options are always null, default value optional.
 */
package format

import fields.FieldValue
import options.FieldOptions

class PropertyField(
    override val accessor: Accessor,
    override val defaultValue: FieldValue? = null
): FormatField() {
    override val name: String = accessor.property.name

    override val options: FieldOptions?
        get() = null
}
