@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package l4

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

/** R8-merged holder of kotlin and kotlinx.serialization functions. */
object c_2 {
    @JvmStatic
    fun V(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** kotlinx.serialization `serializerOrNull` of a class. */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun T(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()
}

/** A new kotlin.KotlinNothingValueException, thrown where a call typed Nothing returned. */
fun f_2(): RuntimeException = KotlinNothingValueException()
