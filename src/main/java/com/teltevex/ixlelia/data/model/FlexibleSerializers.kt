package com.teltevex.ixlelia.data.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads a number sent either as a JSON number or as a numeric string ("12.5"); null, or a value
 * that is not a number, reads as null. Writes a plain number.
 */
@OptIn(ExperimentalSerializationApi::class)
object FlexibleDoubleSerializer : KSerializer<Double?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FlexibleDouble", PrimitiveKind.DOUBLE).nullable

    override fun deserialize(decoder: Decoder): Double? {
        if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement()
            return (element as? JsonPrimitive)?.content?.trim()?.toDoubleOrNull()
        }
        return if (decoder.decodeNotNullMark()) decoder.decodeDouble() else decoder.decodeNull()
    }

    override fun serialize(encoder: Encoder, value: Double?) {
        if (value == null) encoder.encodeNull() else encoder.encodeDouble(value)
    }
}

/**
 * Reads a whole number sent as a JSON number, a numeric string ("3") or a decimal ("3.0", cut to
 * 3); null, or a value that is not a number, reads as null. Writes a plain number.
 */
@OptIn(ExperimentalSerializationApi::class)
object FlexibleIntSerializer : KSerializer<Int?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("FlexibleInt", PrimitiveKind.INT).nullable

    override fun deserialize(decoder: Decoder): Int? {
        if (decoder is JsonDecoder) {
            val text = (decoder.decodeJsonElement() as? JsonPrimitive)?.content?.trim() ?: return null
            return text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt()
        }
        return if (decoder.decodeNotNullMark()) decoder.decodeInt() else decoder.decodeNull()
    }

    override fun serialize(encoder: Encoder, value: Int?) {
        if (value == null) encoder.encodeNull() else encoder.encodeInt(value)
    }
}
