package f6

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias a_2 = TypeInfo

/** TypeInfo built with the Kotlin type before the Java type, the order its callers pass them in. */
fun a_2(type: KClass<*>, kotlinType: KType?, reifiedType: Type): TypeInfo = TypeInfo(type, reifiedType, kotlinType)

val TypeInfo.c: KType?
    get() = kotlinType
