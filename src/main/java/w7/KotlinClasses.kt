/*
 * Short aliases for the reflection library's class finder and binary class types.
 */
package w7

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder

typealias c_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
