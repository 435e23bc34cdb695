/*
 * Exposes the reflection library's lookup of the module that declares a descriptor as a static
 * function.
 */
package x8

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** DescriptorUtilsKt. */
object d_2 {
    @JvmStatic
    fun j(descriptor: DeclarationDescriptor): ModuleDescriptor = DescriptorUtilsKt.getModule(descriptor)
}
