package app.calculator.ui

/** The shared empty list, under the name the compiled callers read it by. */
object EmptyList {
    @JvmField
    val items: List<Nothing> = emptyList()
}
