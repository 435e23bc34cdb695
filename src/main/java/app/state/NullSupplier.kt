/*
 * Function object whose every call returns null.
 */
package app.state

internal object NullSupplier : () -> Any? {
    override fun invoke(): Nothing? = null
}
