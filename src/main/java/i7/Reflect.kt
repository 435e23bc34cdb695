/*
 * Thin wrappers over kotlin.ranges clamping, KType-to-Java-Type conversion and kotlin-reflect's
 * class finder, plus short names for KClass, KFunction and the parts of a KType.
 */
package i7

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KFunction
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.javaType

/** R8-merged holder: kotlin.ranges coerceIn for Float and Double, and KType helpers. */
object h0_2 {
    /**
     * Clamps into the closed range: 5f with bounds 0f and 3f gives 3f. coerceIn throws
     * IllegalArgumentException when the minimum exceeds the maximum.
     */
    @JvmStatic
    fun i(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /**
     * Same rule for Double: -1.0 with bounds 0.0 and 1.0 gives 0.0.
     */
    @JvmStatic
    fun h(value: Double, minimumValue: Double, maximumValue: Double): Double = value.coerceIn(minimumValue, maximumValue)

    /** The Java type of a Kotlin type (TypesJVMKt.getJavaType). */
    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    fun z(type: KType): Type = type.javaType

    /** kotlin-reflect KotlinClassFinderKt.findKotlinClass. */
    @JvmStatic
    fun t(finder: KotlinClassFinder, classId: ClassId, metadataVersion: MetadataVersion): KotlinJvmBinaryClass? =
        KotlinClassFinderKt.findKotlinClass(finder, classId, metadataVersion)
}

typealias d_2 = KClass<*>

typealias g_2 = KFunction<*>

/* KType and KTypeProjection members under their R8 names. */

fun KType.d(): List<KTypeProjection> = arguments

/**
 * Null when the type has no classifier that Kotlin can denote.
 */
fun KType.f(): KClassifier? = classifier

/**
 * Null for a star projection, which has no concrete type.
 */
val KTypeProjection.b: KType?
    get() = type
