/*
 * Gives the reflection metadata version type a short alias.
 */
package p8

typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
