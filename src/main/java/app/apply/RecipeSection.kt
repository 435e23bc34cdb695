package app.apply

/** The review states a creator's recipes are grouped by; new submissions start as PENDIENTES. */
enum class RecipeSection {
    APROBADAS,
    PENDIENTES,
    RECHAZADAS,
}

/** The same review states under the name the status switch reads. */
enum class ItemStatus {
    APROBADAS,
    PENDIENTES,
    RECHAZADAS,
}
