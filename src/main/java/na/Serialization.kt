/*
 * Short names for kotlinx.serialization serializer types, including the polymorphic one.
 */
package na

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

typealias a_2<T> = KSerializer<T>

typealias d_2<T> = PolymorphicSerializer<T>
