@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package b7

/** A new kotlin.reflect.jvm.internal.KotlinReflectionInternalError. */
fun a_2(message: String): Error = kotlin.reflect.jvm.internal.KotlinReflectionInternalError(message)
