/*
 * Exposes kotlinx.serialization's internal check of whether a KClass is an interface.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ra

import kotlin.reflect.KClass
import kotlinx.serialization.internal.isInterface

/** kotlinx.serialization.internal.PlatformKt. */
object a1_2 {
    @JvmStatic
    fun g(kClass: KClass<*>): Boolean = kClass.isInterface()
}
