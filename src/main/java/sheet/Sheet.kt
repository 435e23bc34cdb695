package sheet

/** The texts of a bottom sheet with a confirm and a dismiss action. */
class SheetModel(
    val title: String,
    val message: String,
    val confirmLabel: String = "Aceptar",
    val dismissLabel: String = "Cancelar",
)

/** The two actions of a bottom sheet. */
class SheetActions(val onConfirm: () -> Unit, val onDismiss: () -> Unit)
