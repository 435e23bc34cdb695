/*
 * Gives kotlin-reflect's internal ProtoContainer and its Class and Package kinds short aliases. It
 * also adds read-only extension properties that return a container's source element and a class
 * container's kind, class id and outer class.
 */
package d9

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

typealias w_2 = ProtoContainer

typealias u_2 = ProtoContainer.Class

typealias v_2 = ProtoContainer.Package

val ProtoContainer.c: SourceElement?
    get() = source

val ProtoContainer.Class.g: ProtoBuf.Class.Kind
    get() = kind

val ProtoContainer.Class.f: ClassId
    get() = classId

val ProtoContainer.Class.e: ProtoContainer.Class?
    get() = outerClass
