package app.ixlelia.components

/** Holder the graphics-layer blocks read before applying a value; it holds no presets. */
object Presets {
    val items: List<Any> = emptyList()
}
