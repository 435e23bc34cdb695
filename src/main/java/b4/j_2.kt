/*
 * Assembles a loading engine from a context, defaults, a p_2 value, two dispatchers and options,
 * and runs single requests through it. The constructor registers type-keyed entries on a u0_2
 * builder, freezes its five lists into a b_2, and appends an h4.h_2 stage to the first list to
 * form g. The companion's a rebuilds a request with the engine's defaults, registers it with the
 * request lifecycle and runs it on request.q. It hands success or error results to the target
 * through b, which applies the result transition when the target is a q_2.
 */
package b4

import a8.e0
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.u0_2
import app.state.q_2
import ca.n_2
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import app.ui.compose.d0
import m4.l_2
import o6.p_2
import q4.k_2
import va.o_2
import x9.y_2

class j_2(
    context: Context,
    defaults: m4.c_2,
    lazyCache: p_2<*>,
    fetchDispatcher: p_2<*>,
    decodeDispatcher: p_2<*>,
    componentsBuilder: b_2,
    options: q4.h_2
) {

    @JvmField val a: Context = context
    @JvmField val b: m4.c_2 = defaults
    @JvmField val c: p_2<*> = lazyCache
    @JvmField val d: q4.h_2 = options
    @JvmField val e: e0
    @JvmField val f: b_2
    @JvmField val g: ArrayList<*>

    init {
        y_2.c(l0.g0_2.K(y_2.e(), n_2.a.k).D(i_2(this)))

        val systemCallbacks = k_2(this)
        e = e0(this, systemCallbacks)

        val builder = u0_2(componentsBuilder)
        builder.f(j4.a_2(2), o_2::class.java)
        builder.f(j4.a_2(5), String::class.java)
        builder.f(j4.a_2(1), Uri::class.java)
        builder.f(j4.a_2(4), Uri::class.java)
        builder.f(j4.a_2(3), Int::class.javaObjectType)
        builder.f(j4.a_2(0), ByteArray::class.java)

        // Two entries keyed by Uri and File are appended straight to builder.i; the File entry is
        // built from options.a.
        val keyers = builder.i as ArrayList<Any?>
        keyers.add(o6.k_2(i4.c_2(), Uri::class.java))
        keyers.add(o6.k_2(i4.a_2(options.a), File::class.java))

        // Only the first Uri entry receives both dispatchers and options.c; the g4.a_2 entries
        // differ only by their integer code and key type.
        builder.e(g4.i_2(decodeDispatcher, fetchDispatcher, options.c), Uri::class.java)
        builder.e(g4.a_2(5), File::class.java)
        builder.e(g4.a_2(0), Uri::class.java)
        builder.e(g4.a_2(3), Uri::class.java)
        builder.e(g4.a_2(6), Uri::class.java)
        builder.e(g4.a_2(4), Drawable::class.java)
        builder.e(g4.a_2(1), Bitmap::class.java)
        builder.e(g4.a_2(2), ByteBuffer::class.java)

        val decoder = d4.c_2(options.d, options.e)
        val decoders = builder.k as ArrayList<Any?>
        decoders.add(decoder)

        // Each builder list goes through l4.h_2.N before b_2 receives it; the first result is also
        // reused to build g.
        val interceptorList = l4.h_2.N(builder.g as ArrayList<*>)
        f = b_2(
            interceptorList,
            l4.h_2.N(builder.h as ArrayList<*>),
            l4.h_2.N(keyers),
            l4.h_2.N(builder.j as ArrayList<*>),
            l4.h_2.N(decoders)
        )
        g = p6.o_2.U0(interceptorList, h4.h_2(this, systemCallbacks, e))
        AtomicBoolean(false)
    }

    companion object {

        /**
         * Executes [initialRequest] and notifies its target of the result.
         */
        @JvmStatic
        suspend fun a(loader: j_2, initialRequest: m4.i_2, type: Int): m4.j_2 {
            val lifecycle = initialRequest.u
            val requestDelegate = m4.a_2(lifecycle, y_2.p(coroutineContext))
            // Rebuilds the request with loader.b in b and null in q before any check runs.
            val requestBuilder = m4.i_2.a(initialRequest)
            requestBuilder.b = loader.b
            requestBuilder.q = null
            val request = requestBuilder.a()
            val eventListener = c_2.a
            try {
                // This exception is caught by the catch below and returned as an error result
                // rather than thrown to the caller.
                if (request.b === m4.k_2.a) {
                    throw l_2("The request's data is null.")
                }
                lifecycle.a(requestDelegate)
                // Only type 0 waits; any other type goes straight on to loading.
                if (type == 0) {
                    // Wait until the lifecycle is started before loading.
                    d0.N(request.u)
                }

                loader.c.value as k4.c_2?
                request.c?.a(null)

                val size = request.v.m()
                // y_2.F runs the a0.f_2 work with request.q and the size read just above; its
                // result is cast to m4.j_2.
                val result = y_2.F(request.q, a0.f_2(request, loader, size, eventListener, null, null, 2)) as m4.j_2

                // Success and error results both get the transition step; other m4.j_2 kinds are
                // returned without touching the target.
                when (result) {
                    is m4.o_2 -> {
                        val target = request.c
                        val successRequest = result.b
                        if (target is q_2) {
                            val transition = successRequest.g.a(target, result)
                            if (transition !is p4.d_2) {
                                transition.a()
                            }
                        }
                    }
                    is m4.e_2 -> b(result, request.c, eventListener)
                }
                return result
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so the coroutine stops instead of reporting an error
                // result.
                if (throwable is CancellationException) {
                    throw throwable
                }
                val errorResult = e0.F(request, throwable)
                b(errorResult, request.c, eventListener)
                return errorResult
            } finally {
                // Runs on every exit, including the null-data throw that happens before
                // registration with the lifecycle.
                requestDelegate.f.c(requestDelegate)
            }
        }

        @JvmStatic
        fun b(result: m4.e_2, target: o4.a_2?, eventListener: c_2) {
            val request = result.b
            if (target is q_2) {
                val transition = request.g.a(target, result)
                if (transition !is p4.d_2) {
                    transition.a()
                }
            }
        }
    }
}
