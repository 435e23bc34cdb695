package format

import androidx.lifecycle.viewModelScope
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import common.SuspendBlock
import dispatch.Dispatcher
import engine.HttpEngine
import fields.FieldValue
import http.HttpClient
import http.Timeouts
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.launch
import network.TimeoutConfig
import viewmodel.IxleliaFilter
import viewmodel.IxleliaViewModel
import viewmodel.FlagTask
import app.ixlelia.viewmodel.LaunchTask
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
    /**
     * Every branch casts the receiver, and usually the argument, to the type it expects; a
     * mismatch throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (binding) {
            0 -> {
                val receiver = receiver as Accessor
                receiver.getValue(p1) as FieldValue?
            }
            1 -> {
                val capture = receiver as LookupHolder
                // The index is the value minus the field's minimum, so minValue 1 and value 3 read
                // entry 2.
                val value = (capture.field.accessor.getValue(p1) as Number).toInt()

                (capture.values.getOrNull(value - capture.field.minValue) as String? ?:
                    "The value $value of ${capture.field.name} " +
                            "does not have a corresponding string representation")
            }
            2 -> {
                val receiver = receiver as Accessor
                receiver.property.get(p1)
            }
            3 -> {
                val receiver = receiver as ValuePredicate
                receiver.test(p1)
            }
            4 -> {
                // The argument is ignored; the cast only checks the receiver's type.
                receiver as TruePredicate
                true
            }
            5 -> throw NullPointerException()
            6 -> {
                val receiver = receiver as Accessor
                receiver.getValue(p1) as Int?
            }
            7 -> {
                val receiver = receiver as Accessor
                receiver.getValue(p1) as Int?
            }
            8 -> {
                val timeouts = p1 as TimeoutConfig?
                val receiver = receiver as HttpEngine
                val config = receiver.config
                val builder = (HttpEngine.clientPrototype.value as HttpClient).newBuilder()
                // Each client gets its own Dispatcher instead of sharing the prototype's.
                builder.dispatcher = Dispatcher()
                // The engine config is applied first, so the timeouts below override it.
                config.configure(builder)
                // A null config keeps the timeouts that came from the prototype and the engine
                // config.
                if (timeouts != null) {
                    timeouts.connectTimeoutMillis?.let {
                        val millis = it.toLong()
                        // Long.MAX_VALUE maps to 0
                        builder.connectTimeout = Timeouts.validate(if (millis == Long.MAX_VALUE) 0L else millis)
                    }
                    timeouts.socketTimeoutMillis?.let {
                        val millis = it.toLong()
                        // Long.MAX_VALUE maps to 0
                        val timeout = if (millis == Long.MAX_VALUE) 0L else millis
                        // The socket timeout sets both the read and the write timeout.
                        builder.readTimeout = Timeouts.validate(timeout)
                        builder.writeTimeout = Timeouts.validate(timeout)
                    }
                }
                HttpClient(builder)
            }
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
                // Retry until compareAndSet succeeds, so updates made at the same time are not
                // lost.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, value.copy(filter = IxleliaFilter.IDEAS, category = category)))
                // Refresh runs after the new filter and category are stored, so it sees them.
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
                // A null category is allowed and is stored as is.
                val category = p1 as String?
                val receiver = receiver as IxleliaViewModel
                val uiState = receiver.uiState
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, value.copy(category = category)))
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
            23 -> {
                val query = p1 as String
                val receiver = receiver as IxleliaViewModel
                val uiState = receiver.uiState
                // A request is ignored while another one is loading.
                if (!uiState.value.isLoading) {
                    // The request id is read before isLoading is set and is handed to the launched
                    // task.
                    val requestId = receiver.requestId
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value, value.copy(isLoading = true)))
                    receiver.viewModelScope.launch(block = LaunchTask(requestId, 0, receiver, query, null))
                }
                Unit
            }
            24 -> {
                val price = (p1 as Number).toInt()
                val uiState = (receiver as IxleliaViewModel).uiState
                // Only the price changes; the rest of the state is kept through the retry loop.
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
                val enabled = p1 as Boolean
                val receiver = receiver as IxleliaViewModel
                // The flag is applied in a coroutine; the call itself returns Unit at once.
                receiver.viewModelScope.launch(block = FlagTask(receiver, null, enabled))
                Unit
            }
            27 -> {
                val profile = p1 as IxleliaUserProfile
                val receiver = receiver as IxleliaViewModel
                // A blank name only sets a message and launches nothing.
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
                if (!uiState.value.isLoading) {
                    // A product that is already saved bypasses the limit, so it can be saved again
                    // at four.
                    val alreadySaved = uiState.value.savedProducts.any { it.id == product.id }
                    // without premium, at most four products can be saved
                    if (!alreadySaved && !uiState.value.isPremium && uiState.value.savedProducts.size >= 4) {
                        do {
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value, value.copy(showPlanLimit = true,
                                message = "La calculadora gratuita permite hasta 4 productos. Elimin\u00e1 uno de Guardados o mejor\u00e1 tu plan.")))
                        // This return happens before isLoading is set, so the state stays usable.
                        return Unit
                    }
                    val requestId = receiver.requestId
                    do {
                        val value = uiState.value
                    } while (!uiState.compareAndSet(value, value.copy(isLoading = true)))
                    receiver.viewModelScope.launch(block = ProductActionTask(receiver, product, requestId, null, 0))
                }
                Unit
            }
            else -> {
                // Any binding not listed above deletes the product with the given id.
                val receiver = receiver as IxleliaViewModel
                receiver.deleteProduct(p1 as String)
            }
        }
    }
}
