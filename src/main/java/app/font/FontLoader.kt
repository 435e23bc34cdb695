/*
 * Resolves a FontSpec to a Typeface and can hand it to an optional callback. Provider specs first
 * try a system family name. If that misses, they check the shared fonts.FontFetcher cache. With no
 * callback they load on the calling thread; with a callback they register in
 * FontFetcher.pendingRequests under its lock, start the load on FontFetcher.executor and return
 * null. Resource specs go through fontProvider, and any non-null result reaching the end is also
 * stored in fontCache.
 */
package app.font

import a8.ResultWaiter
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.z_2
import fonts.DispatchTask
import fonts.FontLoadCallable
import fonts.ResultCallback
import fonts.ResultPoster
import com.teltevex.ixlelia.R
import java.util.ArrayList
import k.BoundedCache
import l4.Coroutines
import n3.SetterLambda
import nb.FontResultCallback
import x2.FontProviderSpec
import x2.FontSpec
import x2.ResourceFontSpec

/**
 * Carga de tipografías personalizadas, síncrona o asíncrona según haya callback.
 */
object FontLoader {

    /**
     * Picked once when the object initializes: one implementation for API 29 and above, one for
     * exactly 28 and a base one below that; being a var, it can be replaced afterwards.
     */
    @JvmField
    var fontProvider: Coroutines =
        if (Build.VERSION.SDK_INT >= 29) {
            FontProviderApi29()
        } else if (Build.VERSION.SDK_INT >= 28) {
            FontProviderApi28()
        } else {
            FontProviderBase()
        }

    // Caché con capacidad limitada
    @JvmField
    val fontCache = BoundedCache<String, Typeface>(16)

    @JvmStatic
    fun loadTypeface(
        context: Context,
        requested: FontSpec,
        resources: Resources,
        forcedFontPackage: String,
        fontStyle: Int,
        callback: FontResultCallback?
    ): Typeface? {
        // The early returns inside this branch leave the function directly, so those results never
        // reach fontCache below.
        val result: Typeface? = if (requested is FontProviderSpec) {
            // 1. Intentar primero por nombre de sistema si está disponible
            val systemFontName = requested.systemFontFamilyName
            var typefaceBySystemName: Typeface? = null
            // An unknown family name yields a typeface equal to the default, so that equality
            // counts as a miss and the code falls through to the provider request.
            if (!systemFontName.isNullOrEmpty()) {
                val temp = Typeface.create(systemFontName, Typeface.NORMAL)
                val deviceDefault = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                if (temp != null && temp != deviceDefault) {
                    typefaceBySystemName = temp
                }
            }

            if (typefaceBySystemName != null) {
                if (callback != null) {
                    Handler(Looper.getMainLooper()).post(z_2(callback, typefaceBySystemName))
                }
                return typefaceBySystemName
            }

            // 2. Fallback: solicitud de la fuente, con caché
            val useSync = callback == null
            val mainHandler = Handler(Looper.getMainLooper())
            val resultSetter = SetterLambda(18)
            val fontReq = requested.request
            val waiter = ResultWaiter(resultSetter, 1, mainHandler)

            if (useSync) {
                // Both paths build the same key from the request's k string plus "-0" (k "abc"
                // gives "abc-0"), and on a hit they post the cached typeface to resultSetter on
                // the main thread.
                val cacheKey = "${fontReq.k as String}-0"
                val cachedTypeface = fonts.FontFetcher.typefaceCache.get(cacheKey) as Typeface?
                if (cachedTypeface != null) {
                    mainHandler.post(DispatchTask(resultSetter, 0, cachedTypeface))
                    cachedTypeface
                } else {
                    val future = fonts.FontFetcher.loadTypeface(cacheKey, context, fontReq)
                    waiter.deliver(future)
                    future.typeface
                }
            } else {
                val cacheKey = "${fontReq.k as String}-0"
                val cachedTypeface = fonts.FontFetcher.typefaceCache.get(cacheKey) as Typeface?
                if (cachedTypeface != null) {
                    mainHandler.post(DispatchTask(resultSetter, 0, cachedTypeface))
                    cachedTypeface
                } else {
                    val handlerCallback = ResultCallback(0, waiter)
                    // Checking and registering under the lock means only the first caller for a
                    // key starts a load; later callers append their callback to the pending list
                    // and return null.
                    synchronized(fonts.FontFetcher.lock) {
                        val waitingRequests = fonts.FontFetcher.pendingRequests.get(cacheKey) as ArrayList<Any>?
                        if (waitingRequests != null) {
                            // Ya hay una carga en curso para esta clave
                            waitingRequests.add(handlerCallback)
                            return null
                        }
                        val newRequests = ArrayList<Any>()
                        newRequests.add(handlerCallback)
                        fonts.FontFetcher.pendingRequests.put(cacheKey, newRequests)
                    }
                    val loadTask = FontLoadCallable(cacheKey, context, fontReq)
                    val executorCallback = ResultCallback(1, cacheKey)
                    // Results are posted through a handler on the caller's looper, or on the main
                    // looper when the calling thread has none.
                    val currentHandler = if (Looper.myLooper() == null) {
                        Handler(Looper.getMainLooper())
                    } else {
                        Handler()
                    }
                    val responseRunnable = ResultPoster()
                    responseRunnable.callable = loadTask
                    responseRunnable.callback = executorCallback
                    responseRunnable.handler = currentHandler
                    fonts.FontFetcher.executor.execute(responseRunnable)
                    null
                }
            }
        } else {
            // Any spec that is not a FontProviderSpec is cast to ResourceFontSpec; a success is
            // posted to the callback on the main thread, while a null result calls onError(-3)
            // directly on the calling thread.
            val localTypeface = fontProvider.loadResourceTypeface(
                context,
                requested as ResourceFontSpec,
                resources
            )
            if (callback != null) {
                if (localTypeface != null) {
                    Handler(Looper.getMainLooper()).post(z_2(callback, localTypeface))
                } else {
                    callback.onError(-3)
                }
            }
            localTypeface
        }

        if (result != null) {
            // The key uses the fixed R.font.plus_jakarta_sans id, the forced package and the
            // style, not the requested spec.
            val cacheKey = createCacheKey(resources, R.font.plus_jakarta_sans, forcedFontPackage, fontStyle)
            fontCache.put(cacheKey, result)
        }

        return result
    }

    /**
     * Joins with dashes the resource package name of fontId, the forced package, the style, the id
     * and a trailing 0; package "pkg", forced "x", style 1 and id 123 give "pkg-x-1-123-0".
     */
    @JvmStatic
    fun createCacheKey(
        resources: Resources,
        fontId: Int,
        forcedFontPackage: String,
        fontStyle: Int
    ): String {
        val packageName = resources.getResourcePackageName(fontId)
        return "$packageName-$forcedFontPackage-$fontStyle-$fontId-${0}"
    }
}
