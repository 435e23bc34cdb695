/*
 * Exposes kotlinx.serialization JSON types and settings under short names. The aliases cover
 * JsonBuilder and JsonElement, and the extension properties a to d read and write the builder's
 * encodeDefaults, explicitNulls, ignoreUnknownKeys and isLenient flags. Each small object holds,
 * in b, the descriptor of one JsonElement serializer. Those serializers are internal to the
 * library, which is why visibility checks are suppressed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package sa

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

typealias i_2 = JsonBuilder

typealias n_2 = JsonElement

/* JsonBuilder flags under their R8 field names, in declaration order. */

var JsonBuilder.a: Boolean
    get() = encodeDefaults
    set(value) { encodeDefaults = value }

var JsonBuilder.b: Boolean
    get() = explicitNulls
    set(value) { explicitNulls = value }

var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) { ignoreUnknownKeys = value }

var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) { isLenient = value }

/* The descriptors of the JsonElement serializers; field b is each object's descriptor. */

object f0 {
    @JvmField
    val b: SerialDescriptor = JsonPrimitiveSerializer.descriptor
}

object x_2 {
    @JvmField
    val b: SerialDescriptor = JsonNullSerializer.descriptor
}

object u_2 {
    @JvmField
    val b: SerialDescriptor = JsonLiteralSerializer.descriptor
}

object c0_2 {
    @JvmField
    val b: SerialDescriptor = JsonObjectSerializer.descriptor
}

object h_2 {
    @JvmField
    val b: SerialDescriptor = JsonArraySerializer.descriptor
}
