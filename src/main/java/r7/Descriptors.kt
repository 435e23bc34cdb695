/*
 * Short aliases for reflection descriptor types, plus three accessors: a class's default type, its
 * static member scope, and a module's built-ins.
 */
package r7

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.SimpleType

typealias b_2 = CallableDescriptor

typealias e_2 = ClassDescriptor

typealias f_2 = ClassKind

typealias k_2 = DeclarationDescriptor

/**
 * Both t_2 and b_2 name CallableDescriptor, so the two aliases are interchangeable.
 */
typealias t_2 = CallableDescriptor

fun ClassDescriptor.j(): SimpleType = defaultType

fun ClassDescriptor.m0(): MemberScope = staticScope

fun ModuleDescriptor.l(): KotlinBuiltIns = builtIns
