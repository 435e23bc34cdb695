package font

/** Font weights under the renamed sources' names. */
object FontWeight {
    @JvmField
    val STRONG: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Bold
}
