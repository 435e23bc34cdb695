/*
 * Both storageContext and DispatcherContext.of simply return storeFor(context).
 */
package storage

import android.content.Context
import app.data.local.storeFor

fun storageContext(context: Context) = storeFor(context)

object DispatcherContext {
    fun of(context: Context) = storeFor(context)
}
