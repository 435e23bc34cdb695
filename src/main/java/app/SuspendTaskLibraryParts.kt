package app

// Library branches split out of SuspendTask.kt because they are written against R8/internal names and
// can't compile here; kept out of the build. The lines below are the first commit's, verbatim and
// in their original order, inside one block comment so the file cannot break the build.
/*
import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// SuspendTask.invoke, kind 0 (coroutineScope over ScopeTask, a class not in the project)
            0 -> coroutineScope(ScopeTask(0, arg, first, second, third))

// SuspendTask.invoke, kind 1 (Compose UI scroll capture)
            1 -> {
                // Capture the requested area and hand the result back as an Android rect.
                val callback = receiver as ComposeScrollCaptureCallback
                val session = first as ScrollCaptureSession
                val rect = second as Rect
                val result = callback.onScrollCaptureImageRequest(
                    session,
                    IntRect(rect.left, rect.top, rect.right, rect.bottom),
                )
                (third as Consumer<Rect>).accept(result.toAndroidRect())
            }

// SuspendTask.invoke, kind 4 (mutex around BlockTask, a class not in the project)
            // The mutex lets one block run at a time and is released when it completes or fails.
            4 -> (second as Mutex).withLock {
                coroutineScope(BlockTask(5, third))
            }

// SuspendTask.invoke, kind 5 (androidx.lifecycle R8 class e0)
            5 -> withContext(
                Dispatchers.Main.immediate,
                androidx.lifecycle.e0(first, second, arg, third, null, 0),
            )

// SuspendTask.invoke, kind 7 (Ktor io writer coroutine)
            7 -> {
                // Runs the block on the channel; failures close the channel unless they must propagate.
                val scope = arg as CoroutineScope
                val channel = first as io.ktor.utils.io.m_2
                val dispatcher = third as CoroutineDispatcher?
                channel.d(scope.coroutineContext[Job]!!)
                val channelScope = io.ktor.utils.io.u_2(scope, channel)
                try {
                    (second as suspend (Any?) -> Any?)(channelScope)
                } catch (cause: Throwable) {
                    // A null or Unconfined dispatcher sends the failure into the channel; any
                    // other dispatcher rethrows it.
                    if (dispatcher != Dispatchers.Unconfined && dispatcher != null) throw cause
                    channel.i(cause)
                }
            }

// SuspendTask.invoke, kind 10 (Compose infinite animation frame loop)
            10 -> {
                // Runs frames forever; while animations are disabled it waits until they are enabled again.
                val scope = arg as CoroutineScope
                val durationScale = Ref.FloatRef()
                // Starting at 1 means the first pass never waits.
                durationScale.element = 1f
                while (true) {
                    withInfiniteAnimationFrameNanos(n.a_2(second, third, durationScale, scope, 1))
                    // The frame callback updates durationScale; at zero this suspends instead of
                    // requesting frames.
                    if (durationScale.element == 0f) {
                        snapshotFlow(ProducerLambda(22, scope)).first { it > 0f }
                    }
                }
            }

// SuspendTask.invoke, kind 11 (Compose foundation node q.i_2 mutation)
            11 -> {
                val node = first as q.i_2
                val requests = node.v
                var cancellation: CancellationException? = null
                val animationJob = (arg as CoroutineScope).coroutineContext.job
                try {
                    node.A = true
                    node.t.e(MutatePriority.Default, ScopeTask(7, second, node, third, animationJob))
                    requests.e()
                } catch (e: CancellationException) {
                    // Only a cancellation is recorded, so requests.b gets null after a normal
                    // finish or any other failure.
                    cancellation = e
                    throw e
                } finally {
                    // node.A is true only while the mutation runs and is reset on every exit.
                    node.A = false
                    requests.b(cancellation)
                    node.y = false
                }
            }

// SuspendTask.invoke, kind 13 (session restart on w0.s_2)
            13 -> {
                // Starts a new session, cancelling and awaiting the previous one.
                val scope = arg as CoroutineScope
                val reference = second as AtomicReference<w0.s_2?>
                val session = w0.s_2(scope.coroutineContext.job, (first as (CoroutineScope) -> Any?)(scope))
                // The new session is published before the old one is cancelled, and the old job is
                // awaited before the new block runs.
                reference.getAndSet(session)?.a?.cancelAndJoin()
                try {
                    return (third as suspend (Any?) -> Any?)(session.b)
                } finally {
                    // This clears the reference only if it still holds this session, so a newer
                    // session that replaced it stays registered.
                    reference.compareAndSet(session, null)
                }
            }
*/
