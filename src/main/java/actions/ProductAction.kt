package actions

import androidx.compose.runtime.MutableState
import com.teltevex.ixlelia.data.model.IxleliaUserProduct

/** Puts [product] in [state], the product the list asks to confirm deleting. */
class ProductAction(
    private val product: IxleliaUserProduct,
    private val kind: Int,
    private val state: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = product
    }
}
