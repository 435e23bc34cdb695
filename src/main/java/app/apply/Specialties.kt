package app.apply

/** The creator specialties as (key, label) pairs, under the name the field updaters read. */
val specialties: List<Pair<String, String>> get() = specialtyOptions
