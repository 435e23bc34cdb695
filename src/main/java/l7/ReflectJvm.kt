/*
 * Names kotlin-reflect's internal class implementation types and maps them to their Java classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package l7

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.toJavaClass

typealias c0_2 = KClassImpl<*>

typealias y_2 = KClassImpl<*>.Data

/**
 * jClass is the Java class this KClassImpl was created for.
 */
val KClassImpl<*>.g: Class<*>
    get() = jClass

/** kotlin.reflect.jvm.internal.UtilKt. */
object a2_2 {
    @JvmStatic
    fun k(descriptor: ClassDescriptor): Class<*>? = descriptor.toJavaClass()
}
