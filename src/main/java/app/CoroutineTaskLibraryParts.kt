package app

// Library branches split out of CoroutineTask.kt because they are written against R8/internal names and
// can't compile here; kept out of the build. The lines below are the first commit's, verbatim and
// in their original order, inside one block comment so the file cannot break the build.
/*
import aa.m0_2
import android.graphics.drawable.Drawable
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import k0.t0_2
import v1.x1_2
import x9.w0_2

// CoroutineTask secondary constructor, index 22 (R8 lambda c7.n_2 over i3.c_2)
    /**
     * This constructor fixes `index` at 22. `create` builds index-22 copies through it.
     */
    constructor(block: c7.n_2<Any?, Any?, Any?>, source: i3.c_2, completion: s6.d_2<Any?>?) :
        this(block, source, completion, 22)

// CoroutineTask.writeChannelBody, body of index 28 (Ktor writer channel content)
    /**
     * This is the body for index 28. Index 26 does the same write but takes the content from
     * `second.a` first.
     */
    private fun writeChannelBody(body: Any?): Any? {
        val suspended = t6.a_2.COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                l4.c_2.V(body)
                // `first` is the receiver that `create` stored, not a value captured at
                // construction.
                val channel = first as io.ktor.utils.io.u_2
                val content = second as x5.a_2
                val writer = channel.f
                state = 1
                val outcome = content.a.invoke(writer, this)
                if (outcome === suspended) return suspended
            }
            1 -> l4.c_2.V(body)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

// CoroutineTask.create, indices 0-4 (Compose foundation text/cursor, Material sheet, flow internals)
            0 -> CoroutineTask(first as a0.h_2, second as a0.y_2, continuation as s6.d_2<Any?>, 0)
            1 -> CoroutineTask(first as w0_2?, second as a0.q_2, continuation as s6.d_2<Any?>, 1)
            2 -> CoroutineTask(first as a0.z_2, second as a0.g_2, continuation as s6.d_2<Any?>, 2)
            3 -> CoroutineTask(first as a2.e_2, second as Runnable, continuation as s6.d_2<Any?>, 3)
            4 -> CoroutineTask(second as ba.x_2, continuation as s6.d_2<Any?>, 4).also { it.first = s }

// CoroutineTask.create, index 6 (Coil image loader)
            6 -> CoroutineTask(first as b4.j_2, second as m4.i_2, continuation as s6.d_2<Any?>, 6)

// CoroutineTask.create, indices 9-10 (kotlinx.coroutines channel-flow internals)
            9 -> CoroutineTask(second as ba.e_2, continuation as s6.d_2<Any?>, 9).also { it.first = s }
            10 -> CoroutineTask(second as ba.f_2, continuation as s6.d_2<Any?>, 10).also { it.first = s }

// CoroutineTask.create, indices 12-13 (Compose pointer input, Coil painter)
            12 -> CoroutineTask(second as y.x0_2, continuation as s6.d_2<Any?>, 12).also { it.first = s }
            13 -> CoroutineTask(second as c4.p_2, continuation as s6.d_2<Any?>, 13).also { it.first = s }

// CoroutineTask.create, indices 18-28 (Compose, Ktor websocket/engine and other library bodies)
            18 -> CoroutineTask(second as g0.q_2, continuation as s6.d_2<Any?>, 18).also { it.first = s }
            19 -> CoroutineTask(first as g0.v_2, second as n.k_2, continuation as s6.d_2<Any?>, 19)
            20 -> CoroutineTask(first as r.k_2, second as u0.o_2, continuation as s6.d_2<Any?>, 20)
            21 -> CoroutineTask(second as List<*>, continuation as s6.d_2<Any?>, 21).also { it.first = s }
            22 -> CoroutineTask(first as c7.n_2<Any?, Any?, Any?>, second as i3.c_2, continuation as s6.d_2<Any?>)
            23 -> CoroutineTask(second as d9.t_2, continuation as s6.d_2<Any?>, 23)
            24 -> CoroutineTask(second as io.ktor.websocket.h_2, continuation as s6.d_2<Any?>, 24).also { it.first = s }
            25 -> CoroutineTask(second as io.ktor.websocket.h_2, continuation as s6.d_2<Any?>, 25)
            26 -> CoroutineTask(second as k5.a_2, continuation as s6.d_2<Any?>, 26).also { it.first = s }
            27 -> CoroutineTask(first as l5.d_2, second as s5.e_2, continuation as s6.d_2<Any?>, 27)
            28 -> CoroutineTask(second as x5.f_2, continuation as s6.d_2<Any?>, 28).also { it.first = s }

// CoroutineTask.invokeSuspend, index 0 (Compose foundation text, frame flow collection)
            0 -> {
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        val frameAction = a0.b_2.h
                        state = 1
                        // `state` is 1 before the call, so a resumed run skips straight to
                        // collecting.
                        if (k0.d_2.E(context).G(t0_2(frameAction, 0), this) === suspended) return suspended
                    }
                    1 -> l4.c_2.V(result)
                    2 -> {
                        l4.c_2.V(result)
                        // Resuming at label 2 always throws, so the collection started below is
                        // not expected to end normally.
                        throw l4.f_2()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null flow ends the task with Unit and nothing is collected.
                val flow = (first as a0.h_2).i() ?: return Unit
                val collector = a0.c_2(0, second as a0.y_2)
                state = 2
                // The result of `k` is ignored, and the caller is always told the task is
                // suspended.
                m0_2.k(flow as m0_2, collector, this)
                return suspended
            }

// CoroutineTask.invokeSuspend, index 1 (Compose foundation text cursor blink)
            1 -> {
                val cursor = second as a0.q_2
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        // A null job skips the wait, and blinking starts at once. Otherwise
                        // `e(null)` is called before waiting on `f`.
                        val job = first as w0_2?
                        if (job != null) {
                            state = 1
                            job.e(null)
                            if (job.f(this) === suspended) return suspended
                        }
                    }
                    1 -> l4.c_2.V(result)
                    // Labels 2 and 3 mean one of the two 500 ms delays has ended, and the loop
                    // below picks up from there.
                    2, 3 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // blinks forever: visible and hidden for 500 ms each, hidden again when stopped
                try {
                    if (state == 2 || state == 3) l4.c_2.V(result)
                    // A resume at label 2 finishes the visible half, so the loop starts with the
                    // hidden half. Any other entry starts visible.
                    var visible = state != 2
                    while (true) {
                        if (visible) {
                            cursor.b.h(1.0f)
                            state = 2
                            if (x9.y_2.j(500L, this) === suspended) return suspended
                        }
                        visible = true
                        cursor.b.h(0.0f)
                        state = 3
                        if (x9.y_2.j(500L, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // Any throwable, cancellation included, leaves `h` at 0.0f before it
                    // propagates.
                    cursor.b.h(0.0f)
                    throw e
                }
            }

// CoroutineTask.invokeSuspend, index 2 (Compose text input session, v1.x1_2)
            2 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val target = first as a0.z_2
                    val source = second as a0.g_2
                    state = 1
                    // The return value is ignored. A resume at label 1 throws, so this call is not
                    // expected to return normally.
                    x1_2.a(target, source, this)
                    return suspended
                }
                1 -> {
                    l4.c_2.V(result)
                    throw l4.f_2()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 3 (Compose Material sheet animation)
            3 -> {
                val sheet = first as a2.e_2
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        val animation = sheet.e
                        state = 1
                        // The argument is the negative of the current `b`. For example, `b` = 120f
                        // passes -120f.
                        if (animation.b(0.0f - animation.b, this) === suspended) return suspended
                    }
                    1 -> l4.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // These two steps run only after the animation returns. The flag is cleared before
                // the Runnable runs, and an exception from the animation skips both.
                sheet.c.a.value = false
                (second as Runnable).run()
            }

// CoroutineTask.invokeSuspend, index 4 (kotlinx.coroutines flow internals)
            4 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val collector = first as aa.i_2<*>
                    val ref = kotlin.jvm.internal.w_2()
                    val flow = second as ba.x_2
                    val inner = aa.f_2(ref, 2, collector)
                    state = 1
                    // The result of `collect` is ignored, and a resume at label 1 throws.
                    flow.collect(inner, this)
                    return suspended
                }
                1 -> {
                    l4.c_2.V(result)
                    throw l4.f_2()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 6 (Coil image loader execute)
            6 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val loader = first as b4.j_2
                    val request = second as m4.i_2
                    state = 1
                    // Whatever `a` returns goes straight to the caller. Only when it suspends does
                    // the resumed run return the delivered result from label 1.
                    return b4.j_2.a(loader, request, 1, this)
                }
                1 -> {
                    l4.c_2.V(result)
                    return result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 9 (kotlinx.coroutines channel-flow collect)
            9 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val channel = first as z9.t_2
                    val flow = second as ba.e_2
                    state = 1
                    if (flow.b(channel, this) === suspended) return suspended
                }
                1 -> l4.c_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 10 (kotlinx.coroutines flow internals)
            10 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val collector = first as aa.i_2<*>
                    val flow = second as ba.f_2
                    state = 1
                    if (flow.g(collector, this) === suspended) return suspended
                }
                1 -> l4.c_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 12 (Compose pointer input scope)
            12 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val pointerScope = first as o1.a0_2
                    val handler = second as y.x0_2
                    state = 1
                    // The block from `a6.b_2` runs inside `x9.y_2.i`, and the task resumes only
                    // after that call completes.
                    if (x9.y_2.i(a6.b_2(pointerScope, handler, null, 5), this) === suspended) return suspended
                }
                1 -> l4.c_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 13 (Coil async image painter request)
            13 -> {
                var painter = second as c4.p_2
                val response: Any?
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        val request = first as m4.i_2
                        val loader = painter.w.value as b4.j_2
                        val builder = m4.i_2.a(request)
                        // The rebuilt request starts from the original one, so only the fields set
                        // here differ.
                        builder.d = c4.l_2(painter)
                        builder.o = null
                        builder.p = null
                        builder.q = null
                        val defined = request.y
                        // Each override below applies only when the original request leaves the
                        // matching field in `defined` unset.
                        if (defined.a == null) {
                            builder.m = c4.l_2(painter)
                            builder.o = null
                            builder.p = null
                            builder.q = null
                        }
                        if (defined.b == null) {
                            val contentScale = painter.r
                            // The content scales `s1.i_2.b` and `s1.i_2.c` map to FIT, and every
                            // other scale maps to FILL.
                            builder.n = if (contentScale == s1.i_2.b || contentScale == s1.i_2.c) n4.f_2.FIT else n4.f_2.FILL
                        }
                        // Anything other than EXACT is replaced by INEXACT.
                        if (defined.d != n4.d_2.EXACT) {
                            builder.e = n4.d_2.INEXACT
                        }
                        val updated = builder.a()
                        // `first` now holds the painter instead of the request, because a resumed
                        // run at label 1 reads it back from there.
                        first = painter
                        state = 1
                        response = x9.y_2.i(b4.g_2(updated, loader, null, 0), this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        painter = first as c4.p_2
                        l4.c_2.V(result)
                        response = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // An `m4.o_2` result becomes `c4.h_2`, and an `m4.e_2` result becomes `c4.f_2`,
                // whose drawable may be null. Any other result type throws.
                val outcome = response as m4.j_2
                return if (outcome is m4.o_2) {
                    c4.h_2(painter.j(outcome.a), outcome)
                } else if (outcome is m4.e_2) {
                    val drawable: Drawable? = outcome.a
                    c4.f_2(if (drawable != null) painter.j(drawable) else null, outcome)
                } else throw l4.f_2()
            }

// CoroutineTask.invokeSuspend, index 18 (Compose g0.q_2 flow collection)
            18 -> {
                val source = second as g0.q_2
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        val scope = first as x9.w_2
                        val flow = source.s.a()
                        // The collector gets both the source and the receiver scope.
                        val collector = aa.f_2(source, 5, scope)
                        state = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> l4.c_2.V(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

// CoroutineTask.invokeSuspend, index 19 (Compose Animatable n.d_2 animate to 0)
            19 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val animatable = (first as g0.v_2).c as n.d_2
                    val target = 0.0f
                    val spec = second as n.k_2
                    state = 1
                    if (n.d_2.c(animatable, target, spec, null, this, 12) === suspended) return suspended
                }
                1 -> l4.c_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 20 (Compose r.k_2 interaction flow collection)
            20 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val flow = (first as r.k_2).a()
                    val collector = a0.c_2(2, second as u0.o_2)
                    state = 1
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                1 -> l4.c_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 21 (library list call nb.d_2.i)
            21 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val scope = first as i3.i_2
                    val list = second as List<*>
                    state = 1
                    if (nb.d_2.i(list, scope, this) === suspended) return suspended
                }
                1 -> l4.c_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 22 (R8 lambda c7.n_2 over i3.c_2)
            22 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val block = first as c7.n_2<Any?, Any?, Any?>
                    val argument = (second as i3.c_2).b
                    state = 1
                    return block.invoke(argument, this)
                }
                1 -> {
                    l4.c_2.V(result)
                    return result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 23 (actor-style message loop with pending counter)
            23 -> {
                val task = second as d9.t_2
                when (state) {
                    0 -> {
                        l4.c_2.V(result)
                        // The pending counter must be positive when the task starts, or it fails
                        // before receiving anything.
                        if (((task.g as a0.d0).g as AtomicInteger).get() <= 0) {
                            throw IllegalStateException("Check failed.")
                        }
                    }
                    1 -> {
                        val block = first as i3.o_2
                        l4.c_2.V(result)
                        // `first` keeps the handler only across the receive. It is cleared before
                        // the handler runs.
                        first = null
                        state = 2
                        if (block.invoke(result, this) === suspended) return suspended
                        // Each handled item decrements the counter once, and the task ends when
                        // the counter reaches zero.
                        if (((task.g as a0.d0).g as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    2 -> {
                        l4.c_2.V(result)
                        if (((task.g as a0.d0).g as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // handles received items until the pending counter drops to zero
                while (true) {
                    x9.y_2.l((task.h as x9.w_2).a())
                    val block = task.i as i3.o_2
                    val channel = task.j as z9.e_2
                    // The handler is parked in `first` because a resumed run at label 1 has no
                    // other way to reach it.
                    first = block
                    state = 1
                    val item = channel.p(this)
                    if (item === suspended) return suspended
                    first = null
                    state = 2
                    if (block.invoke(item, this) === suspended) return suspended
                    if (((task.g as a0.d0).g as AtomicInteger).decrementAndGet() == 0) return Unit
                }
            }

// CoroutineTask.invokeSuspend, index 24 (Ktor websocket ping timeout)
            24 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val reason = first as io.ktor.websocket.b_2
                    val session = second as io.ktor.websocket.h_2
                    // The session is closed with the reason taken from `first` and a fresh
                    // IOException as the cause.
                    val error = IOException("Ping timeout")
                    state = 1
                    if (session.e(reason, error, this) === suspended) return suspended
                }
                1 -> l4.c_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 25 (Ktor websocket outgoing sender)
            25 -> {
                val session = second as io.ktor.websocket.h_2
                val outgoing = session.f
                val pending = session.i
                // state used for closing the outgoing side after the sender stopped
                var closeState = 0
                var error: Throwable? = null
                when (state) {
                    0, 1 -> {
                        // A resume at label 1 goes back into the same `try`, so anything thrown
                        // while resuming reaches the same handlers.
                        if (state == 0) l4.c_2.V(result)
                        try {
                            if (state == 0) {
                                state = 1
                                if (io.ktor.websocket.h_2.c(session, this) === suspended) return suspended
                            } else {
                                l4.c_2.V(result)
                            }
                            closeState = 2
                        } catch (e: z9.p_2) {
                            closeState = 3
                        } catch (e: z9.o_2) {
                            closeState = 4
                        } catch (e: CancellationException) {
                            try {
                                val reason = io.ktor.websocket.b_2(io.ktor.websocket.a_2.NORMAL, "")
                                state = 5
                                if (session.e(reason, null, this) === suspended) return suspended
                                closeState = 6
                            } catch (e3: Throwable) {
                                error = e3
                            }
                        } catch (e: Throwable) {
                            try {
                                // `pending` is given the failure wrapped with "Failed to send
                                // frame" before the outgoing side is closed with a reason.
                                pending.g(x9.y_2.a("Failed to send frame", e), true)
                                state = 8
                                val reason = if (e is CancellationException) {
                                    io.ktor.websocket.b_2(io.ktor.websocket.a_2.NORMAL, "")
                                } else {
                                    io.ktor.websocket.b_2(io.ktor.websocket.a_2.INTERNAL_ERROR, e.toString())
                                }
                                if (m1.c_2.k(outgoing, reason, this) === suspended) return suspended
                                closeState = 9
                            } catch (e3: Throwable) {
                                error = e3
                            }
                        }
                    }
                    2, 3, 4, 6, 7, 9 -> {
                        l4.c_2.V(result)
                        return Unit
                    }
                    // Resumes at labels 5 and 8 stay inside a `try`, so a failure during the close
                    // is captured in `error` rather than skipping the cleanup below.
                    5 -> try {
                        l4.c_2.V(result)
                        closeState = 6
                    } catch (e3: Throwable) {
                        error = e3
                    }
                    8 -> try {
                        l4.c_2.V(result)
                        closeState = 9
                    } catch (e3: Throwable) {
                        error = e3
                    }
                    10 -> {
                        val failure = first as Throwable
                        l4.c_2.V(result)
                        throw failure
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This runs on every path that reaches this point, and always before the outgoing
                // side is closed.
                pending.e(null)
                val failure = error
                if (failure != null) {
                    // The failure waits in `first` with label 10, so it is rethrown only after `m`
                    // has completed, whether that happens now or on resume.
                    first = failure
                    state = 10
                    if (m1.c_2.m(outgoing, this) !== suspended) throw failure
                    return suspended
                }
                state = closeState
                if (m1.c_2.m(outgoing, this) === suspended) return suspended
            }

// CoroutineTask.invokeSuspend, index 26 (Ktor writer channel content)
            26 -> when (state) {
                0 -> {
                    l4.c_2.V(result)
                    val channel = first as io.ktor.utils.io.u_2
                    val content = (second as k5.a_2).a as x5.a_2
                    val writer = channel.f
                    state = 1
                    if (content.a.invoke(writer, this) === suspended) return suspended
                }
                1 -> l4.c_2.V(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 27 (Ktor HTTP client engine execute)
            27 -> when (state) {
                0 -> {
                    val engine = first as l5.d_2
                    l4.c_2.V(result)
                    // The request runs only when the context holds a job under key `x9.t_2.g` and
                    // its `b()` returns true. A missing job also throws.
                    val job = engine.a().w(x9.t_2.g) as w0_2?
                    if (job?.b() != true) {
                        throw j5.i_2("Client already closed", 1)
                    }
                    val request = second as s5.e_2
                    state = 1
                    // The result goes straight to the caller. Only when the call suspends does
                    // label 1 return the delivered result.
                    return (engine as m5.h_2).e(request, this)
                }
                1 -> {
                    l4.c_2.V(result)
                    return result
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }

// CoroutineTask.invokeSuspend, index 28 (Ktor writer channel content)
            28 -> return writeChannelBody(result)
*/
