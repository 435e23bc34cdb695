/*
 * Short names for reflection naming types, plus helpers that build an identifier Name, take an
 * FqName's parent or last segment, and nest a ClassId.
 */
package q8

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

typealias c_2 = FqName

typealias b_2 = ClassId

/** Name statics. */
object f_2 {
    @JvmStatic
    fun e(name: String): Name = Name.identifier(name)
}

fun FqName.e(): FqName = parent()

fun FqName.f(): Name = shortName()

fun ClassId.d(name: Name): ClassId = createNestedClassId(name)
