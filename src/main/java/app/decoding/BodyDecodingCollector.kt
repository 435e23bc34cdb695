/*
 * Wraps a downstream flow collector so that each value is decoded into a body before it is passed
 * on. When mode is 0, the value is treated as a BodyConverter and decoded. Any other mode treats
 * it as a BodyReader and reads it. Both paths use the same stored charset, typeInfo and channel.
 */
package app.decoding

import converter.BodyConverter
import f6.a_2
import io.ktor.utils.io.q_2
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import reader.BodyReader

class BodyDecodingCollector(
    private val downstream: FlowCollector<Any?>,
    private val charset: Charset,
    private val typeInfo: a_2,
    private val channel: q_2,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // A value of the wrong kind for the mode fails the cast with ClassCastException before
            // anything is emitted.
            0 -> downstream.emit((value as BodyConverter).decode(charset, typeInfo, channel))
            else -> downstream.emit((value as BodyReader).read(charset, typeInfo, channel))
        }
    }
}
