/*
 * Short names for JVM class-name helpers in the reflection library: a class name from a fully
 * qualified name, its internal name, and a primitive's wrapper name.
 */
package y8

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

/** JvmClassName statics. */
object b_2 {
    @JvmStatic
    fun b(fqName: FqName): JvmClassName = JvmClassName.byFqNameWithoutInnerClasses(fqName)
}

fun JvmClassName.d(): String = internalName

val JvmPrimitiveType.i: FqName
    get() = wrapperFqName
