/*
 * Maps each emitted JsonConverter to a DecodedOutput and forwards it to the delegate collector.
 * The output is built only when the charset is UTF-8 and the requested type is Flow. Otherwise the
 * delegate receives null, so it must accept null.
 */
package serialization

import java.nio.charset.Charset

internal class CharsetDecodingCollector(
    private val delegate: Collector<Any?>,
    private val decoderConfig: DecoderConfig,
    private val charset: Charset,
    private val contentType: TypeInfo,
    private val call: Any?,
) : Collector<JsonConverter> {

    override suspend fun emit(value: JsonConverter) {
        // Only UTF-8 flow values are handled here; everything else yields null
        val decoded = if (charset == Charsets.UTF_8 &&
            contentType.type == Flow::class
        ) {
            val resolved = resolveClassType(contentType)
            // The serializer comes from the converter's own format module, not from a shared one.
            val lazyType = TypeResolver.serializerFor(value.format.module, resolved)
            DecodedOutput(
                DecodeBlock(value, call, lazyType, charset, null, 1),
                DecoderBase.withCharset(decoderConfig, charset)
            )
        } else {
            null
        }
        delegate.emit(decoded)
    }
}
