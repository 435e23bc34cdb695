package app.stream

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import m4.HttpRequest

internal class PermitGate(val connection: ResponseBody, val request: HttpRequest, val semaphore: Semaphore, val retryPolicy: RetryPolicy) {
    suspend fun acquire(): Any? {
        // The permit is held for the whole blocking call and released on success or failure.
        semaphore.acquire()
        return try {
            // runInterruptible lets coroutine cancellation interrupt the blocking open call
            // instead of waiting for it.
            runInterruptible {
                // The gate passes itself so the connection sees the request and retry policy.
                connection.open(this@PermitGate)
            }
        } finally {
            semaphore.release()
        }
    }
}
