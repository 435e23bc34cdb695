/*
 * Wraps one target object, tagged with a kind number, and offers many unrelated operations that
 * each cast target to the type they need and delegate to it. These include preference access,
 * soft-keyboard control, a map of values or value sets, memory-cache lookup and key building,
 * drawing transforms, state updates and descriptor visitors. The constructors and initialTarget
 * decide what target holds, so a caller may only invoke the methods that match that kind; any
 * other call fails its cast at run time. Many interface overrides return this or null, and the
 * descriptor visits that do work go through w.
 */
package app

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.util.SparseArray
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import c0.q0_2

import app.view.s0_2
import app.view.u0_2

import i3.k0_2

import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantLock

import k0.e1_2
import k0.h2_2
import k0.r0_2

import kotlin.math.abs

import l7.b1_2
import l7.h1_2
import l7.l0_2
import l7.n0_2
import l7.p0_2

import m.o0_2

import m4.i_2

import r7.m0_2

/**
 * kind is read only by toString; every other method trusts that target already has the type it
 * casts to, whatever kind says.
 */
class Wrapper(@JvmField val kind: Int, @JvmField var target: Any?) : d9.e_2, g5.a_2, g9.n_2, m0_2, r7.s_2, la.a_2, k4.g_2, r7.m_2 {
    /**
     * Leaves target null, so only hideSoftInput and showSoftInput, which cast to a nullable View
     * and then do nothing, can be called on such an instance without a failing cast.
     */
    constructor(
        kind0: Int,
        flag: Boolean
    ) : this(
        kind = kind0,
        target = null,
    )

    constructor(source: p2.b_2) : this(
        kind = 27,
        target = m.i0_2(o0_2.a, source),
    )

    /**
     * Only the loader is kept; getCachedValue and createCacheKey later cast target back to this
     * loader type to reach its caches and keyers.
     */
    constructor(loader: b4.j_2, extra: a8.e0) : this(
        kind = 24,
        target = loader,
    )

    constructor(view: View) : this(
        kind = 6,
        target = viewTarget(view),
    )

    constructor(kind0: Int) : this(
        kind = kind0,
        target = initialTarget(kind0),
    )

    /**
     * Only the window decides the target; the view argument is not stored.
     */
    constructor(window: Window, view: View) : this(
        kind = 7,
        target = windowTarget(window),
    )

    companion object {
        // Builds the success result for a memory-cache hit: the cached bitmap is wrapped in a
        // drawable with the request context's resources, and the disk-cache key and sampled flag
        // are read back from the cached extras. A missing or mistyped sampled entry counts as
        // false, and the placeholder flag is true only when req is non-null and its g is set.
        @JvmStatic
        fun createSuccessResult(
            req: h4.j_2?,
            request: i_2,
            key: k4.a_2,
            drawable: k4.b_2,
        ): m4.o_2 {
            val bitmapDrawable = BitmapDrawable(request.a.resources, drawable.a)
            val extras = drawable.b
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val isPlaceholderMemoryCacheKeyPresent = req != null && req.g
            return m4.o_2(
                bitmapDrawable,
                request,
                d4.f_2.MEMORY_CACHE,
                key,
                diskCacheKey,
                isSampled,
                isPlaceholderMemoryCacheKeyPresent,
            )
        }

        // From API 30 the target is a d3.j_2 whose h field points at the view; below that a nested
        // Wrapper of kind 5 holds the view as its own target, which is the type hideSoftInput and
        // showSoftInput cast to.
        private fun viewTarget(view: View): Any =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30
                d3.j_2(5, view).apply { h = view }
            } else {
                Wrapper(5, view)
            }

        private fun windowTarget(androidWindow: Window): Any =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) u0_2(androidWindow) else s0_2(androidWindow) // API 30

        // Kind 29 yields the k.z_2 map that addValue, removeValue and removeValueFromAll cast to,
        // and kind 28 a SparseArray with initial capacity 10; any kind without a case gets an
        // empty CopyOnWriteArrayList.
        private fun initialTarget(kind: Int): Any? = when (kind) {
            14 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) androidx.lifecycle.l0_2(11) else androidx.lifecycle.l0_2(12)
            15 -> AtomicInteger(0)
            16 -> aa.n0_2.b(k0_2.b)
            28 -> SparseArray<Any?>(10)
            29 -> k.z_2()
            else -> {
                val listeners = CopyOnWriteArrayList<Any?>()
                HashMap<Any?, Any?>()
                listeners
            }
        }
    }

    /**
     * Overrides of this shape return the same instance, so a chain of such calls records nothing
     * and ends on this object.
     */
    override fun A(): r7.s_2 = this

    override fun B(value: Int) {}

    /**
     * C, e and h all hand their descriptor to w, which pairs it with the target container.
     */
    override fun C(descriptor: u7.j0_2, data: Any?): Any? = w(descriptor, data)

    override fun D(): r7.s_2 = this

    override fun E(): r7.s_2 = this

    /**
     * Maps one string to another through an integer lookup that is offset by nativeLookup.b. For
     * values [x, y, z] and an offset of 100, input y becomes key 101; if the lookup answers 102,
     * the result is values[2], z. A null answer gives null, and a string not in values is sent as
     * key offset minus 1.
     */
    override fun F(container: Any?, newValue: Any?): Any? {
        val value = newValue as String
        val java = target as ja.n_2
        val nativeLookup = java.a
        val emuLookup = nativeLookup.a
        val values = java.b
        val nativeKey = values.indexOf(value) + nativeLookup.b
        val nativeValue = emuLookup.F(container, nativeKey) as Int?
        return nativeValue?.let { values[it - nativeLookup.b] as String }
    }

    override fun G(additionalAnnotations: s7.h_2): r7.s_2 = this

    override fun H(descriptor: u7.h_2, data: Any?): Any? = null

    override fun I(): r7.s_2 = this

    /** Adds [value] to the values stored under [key], turning a single value into a set when needed. */
    fun addValue(key: Any?, value: Any?) {
        val map = target as k.z_2
        // A negative index means the key is absent, and its bitwise inverse is the slot to fill,
        // so -4 inserts at slot 3.
        val index = map.d(key)
        val absent = index < 0
        val existing = if (absent) null else map.c[index]
        var stored = value
        if (existing != null) {
            if (existing is k.d0) {
                existing.a(value)
                stored = existing
            } else if (existing !== value) {
                val set = k.d0()
                set.a(existing)
                set.a(value)
                stored = set
            } else {
                stored = existing
            }
        }
        if (absent) {
            val insertIndex = index.inv()
            map.b[insertIndex] = key
            map.c[insertIndex] = stored
            return
        }
        map.c[index] = stored
    }

    fun completeAndGetSnapshot(): e4.h_2? {
        val editor = target as e4.a_2
        val cache = editor.d as e4.f_2
        // Finishing the edit and looking up the entry for the editor's key both run while holding
        // the cache's monitor, so no other code synchronized on it runs between the two steps.
        val result: e4.c_2? = synchronized(cache) {
            editor.a(true)
            cache.e((editor.b as e4.b_2).a)
        }
        return if (result != null) e4.h_2(result) else null
    }

    fun getCachedValue(request: i_2, key: k4.a_2, size: n4.g_2, scale: n4.f_2): k4.b_2? {
        // Nothing is read unless the request's n.f flag is set; in that case the strong cache is
        // tried first and the weak-reference cache second.
        if (request.n.f) {
            val caches = (target as b4.j_2).c.value as k4.c_2?
            var found: k4.b_2? = null
            if (caches != null) {
                found = caches.a.c(key)
                if (found == null) {
                    val weakCache = caches.b
                    synchronized(weakCache) {
                        val entries = (weakCache.c as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                        if (entries != null) {
                            for (i in 0 until entries.size) {
                                val entry = entries[i] as k4.f_2
                                // A reference whose bitmap has already been collected gives no
                                // candidate, and the scan moves on to the next entry for the key.
                                val bitmap = entry.b.get() as Bitmap?
                                val candidate = if (bitmap != null) k4.b_2(bitmap, entry.c) else null
                                if (candidate != null) {
                                    found = candidate
                                    break
                                }
                            }
                            // The counter is compared before it is incremented, so a count of 10
                            // triggers weakCache.c() and leaves 11; this happens only on lookups
                            // that found an entry list.
                            if (weakCache.b++ >= 10) {
                                weakCache.c()
                            }
                        }
                    }
                }
            }
            val cached = found
            if (cached != null) {
                val bitmap = cached.a
                val config = bitmap.config
                val isValid: Boolean
                // Don't return a HARDWARE bitmap if the request doesn't allow it.
                if ((config ?: Bitmap.Config.ARGB_8888) == Bitmap.Config.HARDWARE && !request.k) {
                    isValid = false
                } else {
                    val isSampled = cached.b["coil#is_sampled"] as? Boolean ?: false
                    // For this size value a hit is accepted only when the bitmap was not sampled.
                    if (size == n4.g_2.c) {
                        isValid = !isSampled
                    } else {
                        // When the key records the size used for transformations, that text must
                        // equal size.toString() exactly, and no pixel tolerance is applied.
                        val transformationSize = key.g["coil#transformation_size"] as String?
                        if (transformationSize != null) {
                            isValid = transformationSize == size.toString()
                        } else {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.a
                            // A dimension that is not an n4.a_2 is treated as unbounded through
                            // Int.MAX_VALUE, which the exact branch below accepts for any bitmap
                            // size.
                            val dstWidth = if (widthDimension is n4.a_2) widthDimension.b else Int.MAX_VALUE
                            val heightDimension = size.b
                            val dstHeight = if (heightDimension is n4.a_2) heightDimension.b else Int.MAX_VALUE
                            val multiplier = db.d_2.j(width, height, dstWidth, dstHeight, scale)
                            val allowInexact = q4.d_2.a(request)
                            // When inexact sizes are allowed, the multiplier is capped at 1.0 and
                            // one dimension within 1 pixel is enough. A 200x100 bitmap with a
                            // multiplier of 0.5 and a target width of 100 gives 200 * 0.5 = 100
                            // and matches.
                            val sizeMatches = if (allowInexact) {
                                val downscale = if (multiplier > 1.0) 1.0 else multiplier
                                abs(dstWidth - width * downscale) <= 1.0 || abs(dstHeight - downscale * height) <= 1.0
                            } else {
                                (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1) &&
                                    (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
                            }
                            // Without a size match, a hit is still kept when the multiplier is
                            // exactly 1 or inexact sizes are allowed, unless the bitmap is sampled
                            // and would have to be scaled up (multiplier above 1).
                            isValid = sizeMatches ||
                                ((multiplier == 1.0 || allowInexact) && (!(multiplier > 1.0) || !isSampled))
                        }
                    }
                }
                if (isValid) {
                    return cached
                }
            }
        }
        return null
    }

    fun currentState(): i3.i0_2 = (target as aa.a1_2).value as i3.i0_2

    fun getLoadState(): h2_2 {
        val loader = n3.i_2.a()
        // When loader.b() reports 1, a finished state is returned at once and no callback is
        // registered.
        if (loader.b() == 1) {
            return l2.l_2(true)
        }
        val state: e1_2 = k0.d_2.J(false, r0_2.k)
        val callback = l2.h_2(state, this)
        (loader.a as ReadWriteLock).writeLock().lock()
        try {
            // The check of loader.c and either queueing the callback or posting it with the
            // current state happen under one write lock, so the callback is either queued or
            // posted, never both.
            if (loader.c != 1 && loader.c != 2) {
                loader.b.add(callback)
            } else {
                val handler: Handler = loader.d
                val loadState = loader.c
                val callbacks = Arrays.asList(callback)
                handler.post(b3.b_2(callbacks, loadState, null))
            }
        } finally {
            (loader.a as ReadWriteLock).writeLock().unlock()
        }
        // The returned state is the same object given to the callback, so callers see it change
        // later rather than receive a final value here.
        return state
    }

    fun getString(key: String): String? {
        val prefs = target as SharedPreferences
        // The contains check makes a missing key return null rather than the default empty string;
        // a key holding a non-string value makes getString throw ClassCastException.
        if (prefs.contains(key)) {
            return prefs.getString(key, "")
        }
        return null
    }

    fun hideSoftInput() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Shrinks the drawing size by the insets and then shifts the origin by left and top. A 100x80
     * area with insets 10, 5, 20 and 15 becomes 70x60 moved by (10, 5). A negative or NaN result
     * fails the >= 0 test and throws before any state changes.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val scope = target as b4.f_2
        val transform = scope.k()
        val newSize = m1.c_2.d(c1.f_2.d(scope.o()) - (right + left), c1.f_2.b(scope.o()) - (bottom + top))
        if (!(c1.f_2.d(newSize) >= 0.0f) || !(c1.f_2.b(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        scope.y(newSize)
        transform.j(left, top)
    }

    fun createCacheKey(request: i_2, data: Any, options: m4.m_2, eventListener: b4.c_2): k4.a_2? {
        val transformations = request.f
        val keyers = (target as b4.j_2).f.c
        var baseKey: String? = null
        for (i in 0 until keyers.size) {
            val pair = keyers[i] as o6.k_2
            val keyer = pair.f as i4.b_2
            // A keyer applies when its registered class is data's class or a supertype of it; a
            // keyer that returns null is skipped and the search goes on, and if no keyer gives a
            // key there is no cache key at all.
            if ((pair.g as Class<*>).isAssignableFrom(data.javaClass)) {
                baseKey = keyer.a(data, options)
                if (baseKey != null) {
                    break
                }
            }
        }
        if (baseKey == null) {
            return null
        }

        val parameters = request.x.f
        val emptyExtras = p6.y_2.f
        val extras: Map<*, *>
        if (parameters.isEmpty()) {
            extras = emptyExtras
        } else {
            extras = LinkedHashMap<Any?, Any?>()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                // Parameter entries always fail the cast.
                iterator.next().value!!
                throw ClassCastException()
            }
        }
        // With no transformations and no parameters, the key carries the shared empty extras
        // object instead of a fresh map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return k4.a_2(baseKey, emptyExtras)
        }
        val keyExtras = p6.c0_2.z0(extras)
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                // Transformations always fail the cast.
                transformations[0]!!
                throw ClassCastException()
            }
            // The recorded transformation size is the text form of options.d, which getCachedValue
            // later compares against the requested size's text.
            keyExtras.put("coil#transformation_size", options.d.toString())
        }
        return k4.a_2(baseKey, keyExtras)
    }

    fun noOp() {}

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously, so a
     * following getString already sees the change.
     */
    fun putString(key: String, value: String) {
        val editor = (target as SharedPreferences).edit().putString(key, value)
        editor.apply()
    }

    fun remove(key: String) {
        val editor = (target as SharedPreferences).edit().remove(key)
        editor.apply()
    }

    /** Removes [value] from the values stored under [key]; returns whether it was present. */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val map = target as k.z_2
        // A null lookup result is treated as absent, so false is returned and the map is left
        // unchanged.
        val existing = map.e(key) ?: return false
        if (existing is k.d0) {
            val removed = existing.j(value)
            // A set that becomes empty after the removal also drops its key, which keeps the map
            // free of empty sets.
            if (removed && existing.g()) {
                map.g(key)
            }
            return removed
        }
        // A single stored value is matched with equals here, while addValue compares single values
        // by identity.
        if (existing == value) {
            map.g(key)
            return true
        }
        return false
    }

    /** Removes [value] under every key, dropping keys that end up without values. */
    fun removeValueFromAll(value: Any?) {
        val map = target as k.z_2
        val metadata = map.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                // Each metadata long covers 8 slots, one byte per slot, and the lowest byte
                // belongs to the first slot of the group.
                var slots = metadata[group]
                // Skip groups in which every slot is empty or deleted.
                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                    // For groups before lastIndex, (group - lastIndex).inv() is non-negative, so
                    // ushr 31 gives 0 and all 8 slots are scanned; at group == lastIndex it is -1,
                    // ushr 31 gives 1, and only 7 slots are scanned.
                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        // Full slot.
                        if ((0xffL and slots) < 128L) {
                            val index = (group shl 3) + slot
                            val stored = map.c[index]
                            val shouldRemove: Boolean
                            // A set loses the value and is dropped if it became empty; a single
                            // value is dropped only when it is the same object.
                            if (stored is k.d0) {
                                stored.j(value)
                                shouldRemove = stored.g()
                            } else {
                                shouldRemove = stored === value
                            }
                            if (shouldRemove) {
                                map.h(index)
                            }
                        }
                        slots = slots shr 8
                    }
                    // A group with fewer than 8 slots is the last one, so the walk ends there.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (group == lastIndex) {
                    return
                }
                group++
            }
        }
    }

    /**
     * The pivot translation is applied before the scale and undone after it with the same j call
     * that translate uses; without the two translations the scale would act around the origin.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (target as b4.f_2).k()
        transform.j(c1.c_2.d(pivot), c1.c_2.e(pivot))
        transform.d(scaleX, scaleY)
        transform.j(-c1.c_2.d(pivot), -c1.c_2.e(pivot))
    }

    fun setEnabled(enabled: Boolean) {
        (target as a.a_2).Q(enabled)
    }

    override fun a(): r7.s_2 = this

    fun showSoftInput() {
        val view = target as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            if (focused == null) {
                // With nothing focused, the root content view is used instead.
                focused = view.rootView.findViewById(android.R.id.content)
            }
            // Work is posted only for a view whose window has focus, and it runs later on that
            // view's queue rather than inline.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(androidx.lifecycle.z_2(4, focused))
            }
        }
    }

    override fun b(type: h9.w_2): r7.s_2 = this

    fun translate(dx: Float, dy: Float) {
        (target as b4.f_2).k().j(dx, dy)
    }

    override fun build(): r7.t_2 = target as j9.c_2

    /**
     * Always reports a miss, so a caller falls back to other caches.
     */
    override fun c(key: k4.a_2): k4.b_2? = null

    /**
     * A compare-and-set loop: the next state is recomputed from a fresh read until stateFlow.i
     * accepts it, so a concurrent change forces a retry. A d0 state or k0_2.b is always replaced.
     * A c_2 state is replaced only by a higher a, so 3 gives way to 5 but not to 3. A b0_2 state
     * is kept, and any other state throws l4.f_2.
     */
    fun updateState(newState: i3.i0_2) {
        val stateFlow = target as aa.a1_2
        var current: Any?
        var next: i3.i0_2
        do {
            current = stateFlow.value
            next = current as i3.i0_2
            val replace: Boolean
            if (next !is i3.d0 && next != k0_2.b) {
                if (next !is i3.c_2) {
                    if (next !is i3.b0_2) {
                        throw l4.f_2()
                    }
                    replace = false
                } else {
                    replace = !(newState.a <= next.a)
                }
            } else {
                replace = true
            }
            if (replace) {
                next = newState
            }
        } while (!stateFlow.i(current, next))
    }

    override fun d(descriptor: u7.h0_2, data: Any?): Any? {
        val container = target as l7.h0_2
        // Counts which of descriptor.y and descriptor.z are non-null, giving 0 to 2; the k flag
        // then picks between two families of classes. For example, k set with both present yields
        // p0_2.
        val accessorCount = (if (descriptor.y != null) 1 else 0) + (if (descriptor.z != null) 1 else 0)
        if (descriptor.k) {
            when (accessorCount) {
                0 -> return l0_2(container, descriptor)
                1 -> return n0_2(container, descriptor)
                2 -> return p0_2(container, descriptor)
            }
        } else {
            when (accessorCount) {
                0 -> return b1_2(container, descriptor)
                1 -> return l7.e1_2(container, descriptor)
                2 -> return h1_2(container, descriptor)
            }
        }
        throw b7.a_2("Unsupported property: $descriptor")
    }

    fun updateHandle(coordinates: j2.y_2, position: Long, isStartHandle: Boolean, adjustment: c0.p_2) {
        val manager = target as q0_2
        // The manager's n is set to Cursor or Selection according to what d2.g0_2.b returns for
        // the handle position computed by q0_2.a.
        manager.n(
            if (d2.g0_2.b(q0_2.a(manager, coordinates, position, isStartHandle, false, adjustment, false))) {
                y.i0_2.Cursor
            } else {
                y.i0_2.Selection
            }
        )
    }

    override fun e(descriptor: u7.i0_2, data: Any?): Any? = w(descriptor, data)

    /**
     * Looks at the objects found under classId.a and returns the class data from the first e9.c_2
     * that has it; other objects are skipped, and null means none had it.
     */
    override fun f(classId: q8.b_2): d9.d_2? {
        val objs = r7.v_2.i(target as r7.g0_2, classId.a)
        for (d in objs) {
            if (d is e9.c_2) {
                val classData = d.n.f(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    override fun g(data: Any?, descriptor: u7.z_2): Any? = null

    override fun h(descriptor: u7.i_2, data: Any?): Any? = w(descriptor, data)

    override fun i(list: List<*>): r7.s_2 = this

    override fun j(descriptor: u7.u_2, data: Any?): Any? = null

    override fun k(descriptor: u7.y_2, data: Any?): Any? = null

    override fun l(descriptor: u7.f_2, data: Any?): Any? = null

    /**
     * Each lock() must be matched by unlock() on the same thread; ReentrantLock throws
     * IllegalMonitorStateException when a thread that does not hold it calls unlock.
     */
    override fun lock() {
        (target as ReentrantLock).lock()
    }

    /**
     * The bitmap is stored together with the size that l4.c_2.F computes for it.
     */
    override fun m(key: k4.a_2, bitmap: Bitmap, extras: Map<*, *>) {
        (target as b3.i_2).i(key, bitmap, extras, l4.c_2.F(bitmap))
    }

    override fun n(): r7.s_2 = this

    override fun o(name: q8.f_2): r7.s_2 = this

    override fun p(owner: r7.k_2): r7.s_2 = this

    override fun r(descriptor: u7.q0_2, data: Any?): Any? = null

    override fun s(): r7.s_2 = this

    override fun t(memberKind: Int): r7.s_2 = this

    /**
     * Only kind 19 has its own text: the scope followed by the keys of the map taken from it;
     * every other kind uses the default object text.
     */
    override fun toString(): String {
        when (kind) {
            19 -> {
                val scope = target as e8.s_2
                return "$scope: ${(a.a_2.G(scope.n, e8.s_2.r[0]) as Map<*, *>).keys}"
            }
            else -> return super.toString()
        }
    }

    override fun u(modality: r7.x_2): r7.s_2 = this

    override fun unlock() {
        (target as ReentrantLock).unlock()
    }

    override fun v(descriptor: u7.w_2, data: Any?): Any? = null

    /**
     * Builds an l7.j0_2 over the target container for any descriptor passed through C, e, h or a
     * direct call.
     */
    override fun w(descriptor: r7.t_2, data: Any?): Any? = l7.j0_2(target as l7.h0_2, descriptor)

    override fun x(descriptor: u7.u_2): r7.s_2 = this

    override fun y(visibility: a8.p_2): r7.s_2 = this

    override fun z(descriptor: u7.b0_2, data: Any?): Any? = null
}
