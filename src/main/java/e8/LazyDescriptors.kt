/*
 * Short alias for kotlin-reflect's internal LazyJavaStaticClassScope.
 */
package e8

typealias g0_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
