/*
 * A response body with a fixed source and an optional sink; close marks it closed and quietly
 * closes the sink.
 */
package app.stream

import app.util.ClassUtils
import jb.BufferSink
import q4.closeQuietly

internal class StreamBody(private val sink: BufferSink?, private val source: ClassUtils) : ResponseBody() {
    var closed = false

    @Synchronized
    override fun close() {
        closed = true
        sink?.let { closeQuietly(it) }
    }

    override fun getSource(): ClassUtils = source

    @Synchronized
    override fun getSink(): BufferSink {
        // This shares a lock with close, so once close has run, getSink throws
        // IllegalStateException.
        check(!closed) { "closed" }
        return sink ?: throw NullPointerException()
    }
}
