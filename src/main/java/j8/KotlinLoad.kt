/*
 * Short names for kotlin-reflect's JVM loading types, a factory that makes object JvmTypes from
 * internal class names, and accessors for primitive kinds, package-part facades and binary
 * classes.
 */
package j8

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

typealias l_2 = JvmType

typealias k_2 = JvmType.Primitive

typealias h_2 = JvmPackagePartSource

typealias p_2 = KotlinJvmBinarySourceElement

/** JvmTypeFactoryImpl. */
object g_2 {
    /** createObjectType. */
    @JvmStatic
    fun d(internalName: String): JvmType = JvmType.Object(internalName)
}

val JvmType.Primitive.i: JvmPrimitiveType?
    get() = jvmPrimitiveType

/**
 * Null when the package part has no separate facade class.
 */
val JvmPackagePartSource.g: JvmClassName?
    get() = facadeClassName

/**
 * Null when the source carries no already loaded binary class.
 */
val JvmPackagePartSource.h: KotlinJvmBinaryClass?
    get() = knownJvmBinaryClass

fun JvmPackagePartSource.a(): ClassId = classId

/**
 * Non-null, unlike the binary class of a package part source.
 */
val KotlinJvmBinarySourceElement.f: KotlinJvmBinaryClass
    get() = binaryClass
