/*
 * Names kotlin-reflect's protobuf class-kind enum for shorter references.
 */
package l8

typealias i_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind
