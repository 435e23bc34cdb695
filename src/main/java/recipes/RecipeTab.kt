package recipes

/** The creator panel's tabs, as the tab labels name them. */
enum class RecipeTab(val label: String) {
    SUBIR("Subir receta"),
    RECETAS("Recetas cargadas"),
    BENEFICIOS("Beneficios"),
    MENSAJES("Mensajes"),
}
