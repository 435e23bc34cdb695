/*
 * Forwards two built-in type queries: whether a type is Any or Any?, and an array type's element
 * type.
 */
package o7

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** KotlinBuiltIns statics. */
object i_2 {
    @JvmStatic
    fun w(type: KotlinType): Boolean = KotlinBuiltIns.isAnyOrNullableAny(type)
}

fun KotlinBuiltIns.f(arrayType: KotlinType): KotlinType = getArrayElementType(arrayType)
