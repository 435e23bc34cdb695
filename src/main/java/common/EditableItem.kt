package common

/** An entry of an editable list, shown by its name. */
class EditableItem(val name: String)
