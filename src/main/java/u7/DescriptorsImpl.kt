/*
 * Gives short names to members of the reflection library's value-parameter descriptor: its index,
 * its crossinline and noinline flags, its vararg element type, its default-value check and its
 * source element.
 */
package u7

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias q0_2 = ValueParameterDescriptorImpl

/* ValueParameterDescriptorImpl members under their R8 names. */

val ValueParameterDescriptorImpl.k: Int
    get() = index

val ValueParameterDescriptorImpl.m: Boolean
    get() = isCrossinline

val ValueParameterDescriptorImpl.n: Boolean
    get() = isNoinline

/**
 * Null when the parameter is not a vararg.
 */
val ValueParameterDescriptorImpl.o: KotlinType?
    get() = varargElementType

fun ValueParameterDescriptorImpl.N0(): Boolean = declaresDefaultValue()

/**
 * A function o(), kept apart from the property o above, which Kotlin allows.
 */
fun ValueParameterDescriptorImpl.o(): SourceElement = source
