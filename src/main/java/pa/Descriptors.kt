/*
 * Shortens SerialDescriptor and three of its queries: element descriptor, element optionality and
 * nullability.
 */
package pa

import kotlinx.serialization.descriptors.SerialDescriptor

typealias g_2 = SerialDescriptor

fun SerialDescriptor.k(index: Int): SerialDescriptor = getElementDescriptor(index)

fun SerialDescriptor.l(index: Int): Boolean = isElementOptional(index)

fun SerialDescriptor.i(): Boolean = isNullable
