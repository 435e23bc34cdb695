package app.recipe.data

import app.apply.specialtyOptions

/** A choice shown by its [label] and stored as its [value]. */
data class OptionEntry(val value: String, val label: String)

/** The recipe categories offered as choices: the creator specialties. */
object OptionCatalog {
    val options: List<OptionEntry> get() = specialtyOptions.map { (value, label) -> OptionEntry(value, label) }
}
