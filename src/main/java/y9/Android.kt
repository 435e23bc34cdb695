@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package y9

import android.os.Handler
import kotlinx.coroutines.android.HandlerContext

typealias d_2 = HandlerContext

/** The Handler the dispatcher posts to (the private `handler` field). */
val HandlerContext.h: Handler
    get() = HandlerContext::class.java.getDeclaredField("handler").also { it.isAccessible = true }.get(this) as Handler
