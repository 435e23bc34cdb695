/*
 * Packs many unrelated two-argument functions into one class: each instance stores a branch number
 * and one captured object. `invoke` picks the branch by that number, casts both arguments and the
 * captured object to the types that branch needs, and returns its result. The branches cover
 * several kinds of work: copying or filtering header name-value pairs, testing rectangles,
 * forwarding a composer to captured content, merging sets of changed objects under a lock or by
 * compare-and-set, and computing offsets. The variant and the captured type must be chosen
 * together at construction, or the branch's first cast throws ClassCastException.
 */
package app.headers

import android.graphics.RectF
import androidx.lifecycle.u0_2
import c0.q0_2
import d1.o0_2
import h0.b3_2
import h0.s2_2
import ha.w0_2
import format.t_2
import k0.o1_2
import k0.r1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.x_2
import m.f0
import m.v_2
import n.h0_2
import o6.a0_2
import q.a1_2
import q.z0_2
import u1.g0_2
import u1.g1_2
import u1.y0_2
import v1.e1_2
import w5.b0_2
import x9.y_2
import y.l1_2
import y.x0_2

class HeaderLambda : Lambda<Any?>, c7.n_2 {
    /** Selects which of the merged function bodies [invoke] runs. */
    @JvmField
    val variant: Int

    /**
     * Receiver of the selected branch. Its runtime type must match that branch's cast, for example
     * a4.a_2 for variant 0 or r1 for variant 4.
     */
    @JvmField
    val captured: Any?

    constructor(marker: Int, variant: Int, captured: Any?) : super(2) {
        // The marker argument is not stored, so this constructor yields the same object as the
        // two-argument one.
        this.variant = variant
        this.captured = captured
    }

    constructor(variant: Int, captured: Any?) : super(2) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Fixes the variant to 16, the branch that calls this block and checks its list. The block
     * must also be a Lambda, or the cast fails.
     */
    constructor(block: c7.n_2) : super(2) {
        this.variant = 16
        this.captured = block as Lambda<*>
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (variant) {
            0 -> {
                val name = first as String
                val values = second as List<String>
                (captured as a4.a_2).f0(name, values)
                a0_2.a
            }
            1 -> {
                val rect = first as RectF
                val otherRect = second as RectF
                val matcher = captured as c0.p_2
                val bounds = d1.r_2.y(rect)
                val otherBounds = d1.r_2.y(otherRect)
                // When matcher.a is 4 the comparison is delegated to bounds.f; any other value
                // uses the center test below.
                val matches = when (matcher.a) {
                    4 -> bounds.f(otherBounds)
                    else -> {
                        // The center of the first rectangle must lie inside the second one.
                        val center = bounds.a()
                        // Ranges are half-open. With otherBounds.a = 0 and c = 10, a center
                        // coordinate of 0 passes and 10 fails; b and d bound the other coordinate
                        // the same way.
                        c1.c_2.d(center) >= otherBounds.a && c1.c_2.d(center) < otherBounds.c &&
                            c1.c_2.e(center) >= otherBounds.b && c1.c_2.e(center) < otherBounds.d
                    }
                }
                matches
            }
            2 -> {
                val composer = first as k0.p_2
                // Only the low two bits of the second argument are tested. Both 2 and 6 give 2 and
                // take the composer.S() path when composer.E() is true; 3 gives 3 and always
                // builds the content.
                if (((second as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val modifier = androidx.compose.ui.layout.a_2.c(w0.n_2.a, "indicatorRipple")
                    val tokenValue = j0.j_2.a
                    s.o_2.a(
                        androidx.compose.foundation.d_2.a(
                            e7.a_2.c(modifier, b3_2.a(5, composer)),
                            captured as i0.h_2,
                            s2_2.b(false, 0.0F, composer, 0, 7)
                        ),
                        composer,
                        0
                    )
                }
                a0_2.a
            }
            3 -> {
                val toggle = second as Boolean
                for (listener in (captured as t_2).b as Set<w0_2>) {
                    // A key absent from listener.a.f, or mapped to anything but true, counts as
                    // false.
                    val current = listener.a.f.get(first) == true
                    // Passes the exclusive-or of requested and current flag. Toggle true with
                    // current true gives false, and toggle true with current false gives true.
                    // Toggle false passes the current value.
                    listener.a.F(first, toggle != current)
                }
                a0_2.a
            }
            4 -> {
                val changed = first as Set<*>
                second as u0.f_2
                val recomposer = captured as r1
                var continuation: Any? = null
                // The state check, the additions to recomposer.g and the call to recomposer.t()
                // all happen under recomposer.b, so they see one consistent state.
                synchronized(recomposer.b) {
                    // Changes are recorded only when the state compares at or above Idle.
                    // Otherwise the set is dropped and nothing is resumed.
                    if ((recomposer.r.getValue() as o1_2).compareTo(o1_2.Idle) >= 0) {
                        val pending = recomposer.g
                        if (changed is m0.f_2) {
                            val scatter = changed.f
                            val elements = scatter.b
                            val metadata = scatter.a
                            // lastIndex is two below the metadata size. With fewer than two words
                            // it is negative and the scan is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // Scans the control bytes of each group for occupied slots.
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // Groups before the last yield 8 slots. For example, with
                                        // lastIndex 3 and group 1 the difference is -2, inverted
                                        // 1, shifted 0, so count is 8. For the last group the
                                        // difference is 0, inverted -1, shifted 1, so only 7 slots
                                        // are read.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // A low byte below 128 marks a slot that holds an
                                            // element. The word shifts right by 8 after each slot,
                                            // bringing the next slot's byte down.
                                            if ((word and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + slot]
                                                // Elements of type u0.t_2 are kept only when a(1)
                                                // returns true; all other elements are kept. Plain
                                                // sets below follow the same rule.
                                                if (element !is u0.t_2 || element.a(1)) {
                                                    pending.a(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        // A count below 8 means the last group was just read, so
                                        // the loop ends before the group == lastIndex test.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is u0.t_2 && !element.a(1)) {
                                    continue
                                }
                                pending.a(element)
                            }
                        }
                        // The value from recomposer.t() is resumed only after the lock is
                        // released, so the resumed code does not run while recomposer.b is held.
                        continuation = recomposer.t()
                    }
                }
                if (continuation != null) {
                    (continuation as x9.g_2).resumeWith(a0_2.a)
                }
                a0_2.a
            }
            5 -> {
                val changed = first as Set<*>
                second as u0.f_2
                // Unlike variant 4, this branch stops at the first element passing the a(4)
                // filter. It hands the whole set, not that element, to captured.n once; if none
                // passes, nothing is called.
                if (changed is m0.f_2) {
                    val scatter = changed.f
                    val elements = scatter.b
                    val metadata = scatter.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        // Scans the control bytes of each group for occupied slots.
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        if (element !is u0.t_2 || element.a(4)) {
                                            (captured as z9.e_2).n(changed)
                                            return a0_2.a
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    return a0_2.a
                }
                val iterable: Iterable<*> = changed
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return a0_2.a
                }
                val iterator = iterable.iterator()
                // Elements of type u0.t_2 whose a(4) is false are skipped. The first other element
                // breaks out to the call below, while running out of elements returns without it.
                while (true) {
                    if (iterator.hasNext()) {
                        val element = iterator.next()
                        if (element is u0.t_2 && !element.a(4)) {
                            continue
                        }
                        break
                    }
                    return a0_2.a
                }
                (captured as z9.e_2).n(changed)
                a0_2.a
            }
            6 -> {
                val key = first as String
                val values = second as List<*>
                val appender = captured as HeaderLambda
                val headerNames = w5.r_2.a
                // Content-Length and Content-Type are never passed on. Every other pair goes to
                // the captured HeaderLambda, whose own variant decides what happens to it.
                if ("Content-Length" != key && "Content-Type" != key) {
                    // Keys in l5.k_2.a are passed once per value, so three values produce three
                    // calls.
                    if (l5.k_2.a.contains(key)) {
                        for (value in values as Iterable<String>) {
                            appender.invoke(key, value)
                        }
                    } else {
                        // Other keys are joined into one value. Values [a, b] become "a,b", or "a;
                        // b" when the key is Cookie.
                        appender.invoke(key, p6.o_2.M0(values, if ("Cookie" == key) "; " else ",", null, null, null, 62))
                    }
                }
                a0_2.a
            }
            7 -> {
                val fromState = first as v_2
                val toState = second as v_2
                val postExit = v_2.PostExit
                // True only when both states are PostExit and the captured flag a.e is false.
                fromState == postExit && toState == postExit && !(captured as f0).a.e
            }
            8 -> {
                val key = first as String
                val value = second as String
                val headerNames = w5.r_2.a
                // Only Content-Length is skipped here; Content-Type passes through, unlike variant
                // 6. l0.d0.Q and l0.d0.R are called with the key and value before builder.d
                // receives the pair.
                if (key != "Content-Length") {
                    val builder = (captured as u0_2).i as io.ktor.websocket.v_2
                    l0.d0.Q(key)
                    l0.d0.R(value, key)
                    builder.d(key, value)
                }
                a0_2.a
            }
            9 -> {
                // The second argument is converted but not used. The composer and k0.d_2.U(1) are
                // passed on, as in variants 14, 15 and 21 and the default branch.
                val composer = first as k0.p_2
                (second as Number).toInt()
                (captured as h0_2).a(k0.d_2.U(1), composer)
                a0_2.a
            }
            10 -> {
                val change = first as o1.s_2
                val amount = (second as Number).toFloat()
                // change.a() runs first, and then the amount overwrites the captured x_2's f
                // field.
                change.a()
                (captured as x_2).f = amount
                a0_2.a
            }
            11 -> {
                val firstValue = (first as Number).toFloat()
                val secondValue = (second as Number).toFloat()
                val node = captured as a1_2
                // Passes a z0_2 block holding both floats to y_2.w with node.q0(), and returns
                // true whatever that call does.
                y_2.w(node.q0(), null, null, z0_2(node, firstValue, secondValue, null), 3)
                true
            }
            12 -> {
                val packed = (first as p2.j_2).a
                second as p2.k_2
                // Only the low 32 bits of the packed value are used: 0x0000000500000003 gives 3.
                // The direction argument is ignored here.
                val offset = l5.a_2.c(0, (captured as w0.h_2).a(0, (0xffffffffL and packed).toInt()))
                p2.h_2(offset)
            }
            13 -> {
                val packed = (first as p2.j_2).a
                val direction = second as p2.k_2
                // Unlike variant 12, the full packed value and the direction are passed, with 0L
                // first.
                val position = (captured as w0.i_2).a(0L, packed, direction)
                p2.h_2(position)
            }
            14 -> {
                val composer = first as k0.p_2
                (second as Number).toInt()
                (captured as s2.o_2).a(k0.d_2.U(1), composer)
                a0_2.a
            }
            15 -> {
                val composer = first as k0.p_2
                (second as Number).toInt()
                (captured as s2.t_2).a(k0.d_2.U(1), composer)
                a0_2.a
            }
            16 -> {
                val scope = first as t0.b_2
                // Runs the wrapped block with the same scope and second argument. Its result must
                // be a List, or the cast throws.
                val list = ((captured as Lambda<*>) as c7.n_2).invoke(scope, second) as List<*>
                val size = list.size
                for (index in 0 until size) {
                    val item = list[index]
                    if (item != null) {
                        val registry = scope.g
                        // With no registry in scope.g every item is accepted. Otherwise the first
                        // non-null item the registry rejects aborts with IllegalArgumentException.
                        // Null items are never checked.
                        if (registry != null && !registry.a(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // An empty result becomes null; a non-empty one is returned as a new ArrayList
                // copy.
                if (!list.isEmpty()) ArrayList(list) else null
            }
            17 -> {
                val text = first as CharSequence
                val startIndex = (second as Number).toInt()
                val index = t9.k_2.H0(text, captured as CharArray, startIndex, false)
                // A negative index yields null; otherwise the index is paired with length 1.
                if (index >= 0) o6.k_2(index, 1) else null
            }
            18 -> {
                val changed = first as Set<*>
                second as u0.f_2
                val observer = captured as u0.r_2
                val pending = observer.b
                while (true) {
                    val current = pending.get()
                    val merged: Collection<*>
                    // A null pending value is replaced by the new set itself. A pending Set is
                    // combined with it through p6.p_2.m0, and a pending List gets it appended. Any
                    // other pending value makes the branch call k0.d_2.w and throw.
                    if (current == null) {
                        merged = changed
                    } else if (current is Set<*>) {
                        merged = p6.p_2.m0(arrayOf<Set<*>>(current, changed))
                    } else {
                        if (current !is List<*>) {
                            k0.d_2.w("Unexpected notification")
                            throw NullPointerException()
                        }
                        merged = p6.o_2.T0(current, l6.b_2.O(changed))
                    }
                    do {
                        // While observer.b still holds current, the compareAndSet is retried. Once
                        // another thread changes it, the outer loop rebuilds the merge from the
                        // new value.
                        if (pending.compareAndSet(current, merged)) {
                            // The callback on observer.a runs only after a successful write, and
                            // only when u0.r_2.a(observer) returns true.
                            if (u0.r_2.a(observer)) {
                                (observer.a as c7.k_2).invoke(p6.v_2(8, observer))
                            }
                            return a0_2.a
                        }
                    } while (pending.get() === current)
                }
            }
            19 -> {
                val drawTarget = first as d1.t_2
                val layer = second as g1.b_2
                val coordinator = captured as y0_2
                val layoutNode = coordinator.q
                // When layoutNode.F() is true, drawing runs through the snapshot observer with
                // coordinator as scope, and then H is cleared. Otherwise H is set to true and
                // nothing is drawn.
                if (layoutNode.F()) {
                    val snapshotObserver: g1_2 = (g0_2.a(layoutNode) as v1.t_2).getSnapshotObserver()
                    val sharedValue: o0_2 = y0_2.J
                    snapshotObserver.a(coordinator, u1.e_2.j, la.r_2(coordinator, drawTarget, layer, 5))
                    coordinator.H = false
                } else {
                    coordinator.H = true
                }
                a0_2.a
            }
            20 -> {
                val composer = first as k0.p_2
                if (((second as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    (captured as v1.a_2).a(0, composer)
                }
                a0_2.a
            }
            21 -> {
                val composer = first as k0.p_2
                (second as Number).toInt()
                (captured as e1_2).a(k0.d_2.U(1), composer)
                a0_2.a
            }
            22 -> {
                val accumulated = first as w0.q_2
                var element: w0.q_2 = second as w0.o_2
                val composer = captured as k0.p_2
                // Elements of type w0.l_2 are first replaced by their factory's result, made with
                // w0.n_2.a and the captured composer and passed through w0.a_2.b. The element is
                // then joined onto the accumulated value with j.
                if (element is w0.l_2) {
                    val factory = element.c
                    element = w0.a_2.b(composer, (factory as c7.o_2).invoke(w0.n_2.a, composer, 0) as w0.q_2)
                }
                accumulated.j(element)
            }
            23 -> {
                val key = first as String
                val values = second as List<String>
                (captured as b0_2).i.f0(key, values)
                a0_2.a
            }
            24 -> {
                val composer = first as k0.p_2
                (second as Number).toInt()
                y.o0_2.g(captured as q0_2, composer, k0.d_2.U(1))
                a0_2.a
            }
            25 -> {
                first as o1.s_2
                val offset = (second as c1.c_2).a
                (captured as x0_2).e(offset)
                a0_2.a
            }
            else -> {
                val composer = first as k0.p_2
                (second as Number).toInt()
                (captured as l1_2).a(k0.d_2.U(1), composer)
                a0_2.a
            }
        }
    }
}
