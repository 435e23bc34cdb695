/*
 * Turns raw content into typed values, and typed values into text, through a converter pipeline
 * first. When the pipeline yields nothing usable, both directions fall back to the JsonParser
 * given at construction, resolving a serializer for the requested type.
 */
package serialization

import java.nio.charset.Charset

public class ContentDecoder(private val client: JsonParser) {
    private val converters = ArrayList<JsonConverter>()

    /**
     * Adds one JsonConverter wrapping the same client per provider found, so with no providers the
     * list stays empty and decode always takes the fallback.
     */
    init {
        for (candidate in ServiceProviders.providers) {
            converters.add(JsonConverter(client))
        }
    }

    public suspend fun decode(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? {
        val pipeline = ConverterFlow(converters)
        val pipelineResult = SuspendUtils.firstOrNull(
            DecodeStep(pipeline, charset, typeInfo, content, 1),
            DecodeFallback(content, null, 1),
        )
        // The pipeline's answer is accepted only if converters exist and it produced a result or
        // content.n() holds; otherwise the whole body is read and parsed.
        if (converters.isNotEmpty() && (pipelineResult != null || content.n())) {
            return pipelineResult
        }

        val resolved = TypeResolver.serializerFor(client.module, typeInfo)
        val body: ByteBody = content.v()
        // Any failure while reading or parsing is rethrown as BodyDecodeException, keeping the
        // cause.
        return try {
            val text = readText(body, charset)
            client.decodeFromString(text, resolved)
        } catch (cause: Throwable) {
            throw BodyDecodeException("Illegal input: ${cause.message}", cause)
        }
    }

    public suspend fun decodeText(
        decoderConfig: DecoderConfig,
        charset: Charset,
        typeInfo: TypeInfo,
        value: Any?,
    ): Any? {
        val pipeline = ConverterFlow(converters)
        val pipelineResult = SuspendUtils.firstOrNull(
            DecodeTextStep(pipeline, decoderConfig, charset, typeInfo, value),
            RecipeLoadingBlock(2, null, 5),
        )
        if (pipelineResult != null) return pipelineResult

        // If the declared type cannot be resolved, a serializer is guessed from the value itself.
        val resolved = try {
            TypeResolver.serializerFor(client.module, typeInfo)
        } catch (ignored: UnresolvedType) {
            TypeResolver.guessSerializer(value, client.module)
        }
        val parsed = client.encodeToString(resolved, value)
        return TextResult(parsed, DecoderBase.withCharset(decoderConfig, charset))
    }
}
