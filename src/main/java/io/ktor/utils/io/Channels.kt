package io.ktor.utils.io

typealias m_2 = ByteChannel

typealias s_2 = ByteWriteChannel

typealias u_2 = WriterScope

/** The channel a writer block writes to. */
val WriterScope.f: ByteWriteChannel
    get() = channel

/** Writes the first [length] bytes of [src]. */
suspend fun ByteWriteChannel.M(src: ByteArray, length: Int) = writeFully(src, 0, length)

/** Closes the channel, with [cause] as the failure when not null. */
fun ByteWriteChannel.i(cause: Throwable?): Boolean = close(cause)
