package format

// Library branches split out of DispatchFunction.kt because they are written against R8/internal names and
// can't compile here; kept out of the build. The lines below are the first commit's, verbatim and
// in their original order, inside one block comment so the file cannot break the build.
/*
import dispatch.Dispatcher
import engine.HttpEngine
import fields.FieldValue
import http.HttpClient
import http.Timeouts
import network.TimeoutConfig

// DispatchFunction.invoke, binding 0 (kotlinx-datetime format field accessor)
            0 -> {
                val receiver = receiver as Accessor
                receiver.getValue(p1) as FieldValue?
            }

// DispatchFunction.invoke, binding 1 (kotlinx-datetime format string lookup)
            1 -> {
                val capture = receiver as LookupHolder
                // The index is the value minus the field's minimum, so minValue 1 and value 3 read
                // entry 2.
                val value = (capture.field.accessor.getValue(p1) as Number).toInt()

                (capture.values.getOrNull(value - capture.field.minValue) as String? ?:
                    "The value $value of ${capture.field.name} " +
                            "does not have a corresponding string representation")
            }

// DispatchFunction.invoke, binding 2 (kotlinx-datetime format property accessor)
            2 -> {
                val receiver = receiver as Accessor
                receiver.property.get(p1)
            }

// DispatchFunction.invoke, binding 3 (kotlinx-datetime format value predicate)
            3 -> {
                val receiver = receiver as ValuePredicate
                receiver.test(p1)
            }

// DispatchFunction.invoke, binding 4 (kotlinx-datetime format true predicate)
            4 -> {
                // The argument is ignored; the cast only checks the receiver's type.
                receiver as TruePredicate
                true
            }

// DispatchFunction.invoke, binding 5
            5 -> throw NullPointerException()

// DispatchFunction.invoke, binding 6 (kotlinx-datetime format field accessor)
            6 -> {
                val receiver = receiver as Accessor
                receiver.getValue(p1) as Int?
            }

// DispatchFunction.invoke, binding 7 (kotlinx-datetime format field accessor)
            7 -> {
                val receiver = receiver as Accessor
                receiver.getValue(p1) as Int?
            }

// DispatchFunction.invoke, binding 8 (HTTP engine client builder with timeouts)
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

import app.ixlelia.viewmodel.LaunchTask

// DispatchFunction.invoke, binding 23 (an app task: LaunchTask kind 0, whose body the first commit lacks)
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
*/
