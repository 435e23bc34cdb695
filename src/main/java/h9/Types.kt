/*
 * Short aliases expose kotlin-reflect's internal type model: a type's constructor, its supertypes
 * and its declaring classifier.
 */
package h9

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias w_2 = KotlinType

fun KotlinType.Y(): TypeConstructor = constructor

fun TypeConstructor.o(): Collection<KotlinType> = supertypes

fun TypeConstructor.n(): ClassifierDescriptor? = declarationDescriptor
