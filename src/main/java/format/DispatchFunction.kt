/*
 * Dispatches a single-argument call to an IxleliaViewModel receiver, with the integer binding
 * choosing the action. Most bindings cast the argument and call one view-model method; several
 * bindings share a method, for example 11, 18 and 21 all open a summary. The other bindings change
 * uiState directly by retrying compareAndSet on a copy of the current value, and some then launch
 * a coroutine in the view model's scope. Every branch casts the receiver and the argument, so a
 * mismatched type throws ClassCastException.
 */
package format

import androidx.lifecycle.viewModelScope
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import common.SuspendBlock
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.launch
import viewmodel.IxleliaFilter
import viewmodel.IxleliaViewModel
import viewmodel.FlagTask
import app.ixlelia.viewmodel.ProductActionTask

// Bound function reference; [binding] selects what is done with the bound receiver.
class DispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val binding: Int
): k_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        // Any binding outside 9 to 28 falls through to the else branch, so 0 to 8 and values above
        // 28 all delete a product.
        return when (binding) {
            9 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.requestLogin(p1 as String)
            }
            10 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.setTab(p1 as IxleliaFilter)
            }
            11 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.openSummary(p1 as IxleliaPostSummary)
            }
            12 -> {
                val category = p1 as String
                val receiver = receiver as IxleliaViewModel
                val uiState = receiver.uiState
                // The value is read again on every pass until compareAndSet succeeds against it,
                // so a concurrent change to uiState is not overwritten; the tab and the category
                // are switched together.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, value.copy(currentTab = IxleliaFilter.IDEAS, selectedCategorySlug = category)))
                // Results are refreshed only after the new category is stored, so the refresh sees
                // it.
                IxleliaViewModel.refreshResults(receiver)
            }
            13 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.selectProduct(p1 as IxleliaUserProduct)
            }
            14 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.selectSort(p1 as String)
            }
            15 -> {
                val category = p1 as String?
                val receiver = receiver as IxleliaViewModel
                val uiState = receiver.uiState
                // The category may be null here, which clears the selection before the refresh.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, value.copy(selectedCategorySlug = category)))
                IxleliaViewModel.refreshResults(receiver)
            }
            16 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.search(p1 as String)
            }
            17 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.toggleImportHelp(p1 as String)
            }
            18 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.openSummary(p1 as IxleliaPostSummary)
            }
            19 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.selectSort(p1 as String)
            }
            20 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.selectProduct(p1 as IxleliaUserProduct)
            }
            21 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.openSummary(p1 as IxleliaPostSummary)
            }
            22 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.selectProduct(p1 as IxleliaUserProduct)
            }
            // Binding 23 starts a task kind the first commit does not hold; it is kept in
            // DispatchFunctionLibraryParts.kt, out of the build, and does nothing here.
            23 -> Unit
            24 -> {
                // Any Number is accepted and truncated by toInt, so 12.9 is stored as price 12.
                val price = (p1 as Number).toInt()
                val uiState = (receiver as IxleliaViewModel).uiState
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, value.copy(price = price)))
                Unit
            }
            25 -> {
                val receiver = receiver as IxleliaViewModel
                receiver.toggleImportHelp(p1 as String)
            }
            26 -> {
                // The flag is passed to the launched task, and the call returns before that task
                // runs.
                val enabled = p1 as Boolean
                val receiver = receiver as IxleliaViewModel
                receiver.viewModelScope.launch(block = FlagTask(receiver, null, enabled))
                Unit
            }
            27 -> {
                val profile = p1 as IxleliaUserProfile
                val receiver = receiver as IxleliaViewModel
                // A blank name, such as an empty or all-space string, only sets a message and
                // launches nothing.
                if (profile.fullName.isBlank()) {
                    val uiState = receiver.uiState
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value,
                            value.copy(message = "Por favor complet\u00e1 tu nombre y apellido.")))
                } else {
                    receiver.viewModelScope.launch(block = SuspendBlock(receiver, profile, null, 17))
                }
                Unit
            }
            28 -> {
                val product = p1 as IxleliaUserProduct
                val receiver = receiver as IxleliaViewModel
                val uiState = receiver.uiState
                // While a load is in progress the call does nothing and returns Unit.
                if (!uiState.value.isLoading) {
                    // Matching is by id, so an already saved product skips the limit check.
                    val alreadySaved = uiState.value.savedProducts.any { it.id == product.id }
                    // without premium, at most four products can be saved
                    if (!alreadySaved && !uiState.value.isPremium && uiState.value.savedProducts.size >= 4) {
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value, value.copy(isShowingPlans = true,
                                message = "La calculadora gratuita permite hasta 4 productos. Elimin\u00e1 uno de Guardados o mejor\u00e1 tu plan.")))
                        // This returns from invoke itself, so isLoading stays unchanged.
                        return Unit
                    }
                    // The request id is read before the loading flag is set, and both are passed
                    // to the task.
                    val requestId = receiver.requestId
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value, value.copy(isLoading = true)))
                    receiver.viewModelScope.launch(block = ProductActionTask(receiver, product, requestId, null, 0))
                }
                Unit
            }
            else -> {
                // The argument must be a String, which is handed to deleteProduct.
                val receiver = receiver as IxleliaViewModel
                receiver.deleteProduct(p1 as String)
            }
        }
    }
}
