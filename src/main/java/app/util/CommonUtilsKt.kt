/*
 * Collects unrelated top-level helpers: one-decimal number formatting, byte and text transfer for
 * packets and channels, a stateless Compose recipe explore screen, text-selection offset
 * arithmetic, rectangle hit tests, lazily cached Material icon vectors, and type, scope and
 * metadata resolution helpers. The four icon functions share the nullable cache fields below. Each
 * builds its vector on the first call, stores it, and returns the stored instance afterwards.
 * buildOffsetPair calls computeOffsetAt once for each side. Both adjustOffsetForDirection and
 * computeOffsetAt read 64-bit ranges whose upper and lower 32-bit halves are separate offsets.
 */
package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import java.io.EOFException
import java.nio.charset.Charset
import kotlin.math.max
import kotlin.math.pow
import theme.LocalAppColors
import theme.SearchIcon
import ui.SearchTextField

/**
 * Each field stays null until its icon function first runs, and is then reused for the life of the
 * process; nothing here clears them.
 */
var editIconCache: ImageVector? = null
var inventoryIconCache: ImageVector? = null
var restaurantIconCache: ImageVector? = null
var speedIconCache: ImageVector? = null

/**
 * NaN and the infinities get fixed strings before any arithmetic, because the scaling and Int
 * truncation below cannot represent them.
 */
fun roundToOneDecimalString(value: Float): String {

    if (value.isNaN()) {
        return "NaN";
    }
    if (value.isInfinite()) {
        if (value < 0.0f) {
            return "-Infinity";
        }
        return "Infinity";
    }

    // max(1, 0) is 1, so factor is 10 and the result keeps one decimal place. For example, 2.36f
    // scales to 23.6, truncates to 23, leaves remainder 0.6 and rounds up to 24, giving "2.4".
    // toInt truncates toward zero, so -2.36f gives x = -23 and remainder -0.6, which never reaches
    // 0.5, and the result is "-2.3".
    val max: Int = max(1, 0);
    val factor: Float = 10.0.pow(max).toFloat();
    val scaled: Float = value * factor;
    val x: Int = (scaled).toInt(); // whole number
    val remainder =
        scaled - x; // remainder is what's after the decimal point
    val rounded =
        if (remainder >= 0.5f) x + 1 else x; // if there is remainder >= 0.5 then round up
    val result: Float = rounded / factor;
    if (max > 0) {
        return result.toString();
    }
    return result.toInt().toString(); // returns rounded integer as string

}

/**
 * Casts the channel and passes the whole array with its full length to M; a channel of another
 * runtime type throws ClassCastException.
 */
suspend fun writeAll(channel: io.ktor.utils.io.s_2, bytes: ByteArray) {
    (channel as io.ktor.utils.io.m_2).M(bytes, bytes.size)
}

/**
 * UTF-8 text is written chunk by chunk straight into the builder's buffers, and any other charset
 * goes through a fresh encoder. The UTF-8 branch leaves the loop only through return or an
 * exception, so it never reaches the encoder path.
 */
fun writeText(builder: i6.c_2, text: CharSequence, fromIndex: Int, toIndex: Int, charset: Charset) {
    if (charset === Charsets.UTF_8) {
        var index = fromIndex
        var buffer = j6.b_2.f(builder, 1, null)
        try {
            while (true) {
                val result = j6.b_2.b(buffer.a, text, index, toIndex, buffer.c, buffer.e)
                // upper 16 bits: characters consumed, lower 16 bits: bytes written
                val consumed = (result ushr 16) and 0xffff
                index += consumed
                buffer.a(result and 0xffff)
                // No characters consumed while text remains requests 8 before retrying; progress
                // with text left requests 1; reaching toIndex gives 0 and ends the loop.
                val required = if (consumed == 0 && index < toIndex) {
                    8
                } else if (index < toIndex) {
                    1
                } else {
                    0
                }
                if (required <= 0) {
                    return
                }
                buffer = j6.b_2.f(builder, required, buffer)
            }
        } finally {
            // Runs on both the normal return and a thrown exception, so the builder's a() always
            // follows the last write.
            builder.a()
        }
    }
    val encoder = charset.newEncoder()
    e7.a_2.h(encoder, builder, text, fromIndex, toIndex)
}

/**
 * Writes the whole sequence as UTF-8, which takes the buffered fast path above.
 */
fun writeText(builder: i6.c_2, text: CharSequence) {
    writeText(builder, text, 0, text.length, Charsets.UTF_8)
}

fun invokeWithDefaults(target: ha.u_2) {
    target.d()
}

@Composable
fun RecipeExploreScreen(
    categories: List<String>,
    selectedCategory: String?,
    onCategorySelect: (String) -> Unit,
    searchQuery: String,
    onSearchChange: (String) -> Unit,
    posts: List<ExplorePost>,
    savedPostIds: Set<Int>,
    onToggleSave: (Int) -> Unit,
    onPostClick: (ExplorePost) -> Unit,
    onDismiss: () -> Unit = {},
    isLoading: Boolean,
    hasError: Boolean,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    isLoadingMore: Boolean,
    canLoadMore: Boolean,
    onLoadMore: () -> Unit,
) {
    val colors = LocalAppColors.current
    // The screen holds no state of its own: the query, category selection, posts, saved ids and
    // loading flags all arrive as parameters, and user actions leave only through the callbacks.
    Column(
        modifier = s.c_2.k(Modifier.fillMaxSize())
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = "Explorá ideas",
                color = colors.titleColor,
                style = MaterialTheme.typography.headlineMedium
            )
            // The trailing slot gets a ClearSearchButton built from the same query and change
            // callback, so clearing goes through onSearchChange like typing does.
            SearchTextField(
                searchQuery,
                onSearchChange,
                placeholder = "Buscar recetas o ideas",
                leadingIcon = SearchIcon,
                trailingIcon = { ClearSearchButton(searchQuery, onSearchChange) }
            )
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Chip selection state comes from selectedCategory; a null value passes straight
            // through to categoryChips.
            categoryChips(categories, selectedCategory, onCategorySelect)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Arguments are positional, so their order must match explorePostItems' parameter
            // order exactly; swapping the Boolean flags or the callbacks would still compile.
            explorePostItems(
                isLoading,
                hasError,
                posts,
                isLoadingMore,
                onRetry,
                onRefresh,
                colors,
                savedPostIds,
                onToggleSave,
                onPostClick,
                onLoadMore,
                canLoadMore
            )
        }
    }
}

fun buildOffsetPair(layout: b1.u_2, adjustment: c0.k_2): c0.o_2 {
    // A mode of 1 marks the selection as crossed. Both ends are computed with the same adjustment,
    // and the crossed flag is stored with them.
    val mode = layout.e()
    val info = layout.i as androidx.datastore.preferences.protobuf.k_2
    val crossed = mode == 1
    return c0.o_2(
        computeOffsetAt(info, crossed, true, adjustment),
        computeOffsetAt(info, crossed, false, adjustment),
        crossed
    )
}

fun adjustOffsetForDirection(
    layout: b1.u_2,
    info: androidx.datastore.preferences.protobuf.k_2,
    previous: c0.n_2
): c0.n_2 {
    // The handle being moved is picked by layout.g, and the other side becomes otherOffset.
    val endOffset = info.c
    val startOffset = info.b
    val isStartHandle = layout.g
    val offset = if (isStartHandle) startOffset else endOffset
    val textLayout = info.e as d2.e0
    val previousOffset = info.d
    // Both values are lazy, so a boundary or adjusted result is only computed on the paths that
    // read it. NONE skips locking because each is read on a single call.
    val boundary = lazy(LazyThreadSafetyMode.NONE, c0.s_2(info, offset))
    val otherOffset = if (isStartHandle) endOffset else startOffset
    val adjusted = lazy(LazyThreadSafetyMode.NONE, c0.r_2(info, offset, otherOffset, layout, boundary))
    // When previous.c is anything but 1, the adjusted result is used without the direction checks
    // below.
    if (1L != previous.c) {
        return adjusted.value as c0.n_2
    }
    // An unmoved handle keeps its previous result unchanged.
    if (offset == previousOffset) {
        return previous
    }
    val previousBoundary = textLayout.e(previousOffset)
    // A change of boundary between the old and new offsets takes the adjusted result.
    if ((boundary.value as Number).toInt() != previousBoundary) {
        return adjusted.value as c0.n_2
    }
    val previousAnchorOffset = previous.b
    // k's result is split below into its upper and lower 32-bit halves, and the previous anchor is
    // checked against both.
    val range = textLayout.k(previousAnchorOffset)
    // The inner test reduces to startOffset > endOffset. XOR with isStartHandle chooses whether
    // decreasing or increasing offsets count as movement in the checked direction. A
    // previousOffset of -1 always enters this branch.
    if (previousOffset == -1 || offset != previousOffset &&
        (if ((startOffset >= endOffset && startOffset > endOffset) xor isStartHandle) offset < previousOffset else offset > previousOffset)
    ) {
        // An anchor at neither half of the range snaps to the raw offset through info.a; an anchor
        // at either half keeps the adjusted result.
        if (previousAnchorOffset != (range shr 32).toInt() && previousAnchorOffset != (0xffffffffL and range).toInt()) {
            return info.a(offset)
        }
        return adjusted.value as c0.n_2
    }
    return info.a(offset)
}

fun computeOffsetAt(
    info: androidx.datastore.preferences.protobuf.k_2,
    crossed: Boolean,
    isStart: Boolean,
    adjustment: c0.k_2
): c0.n_2 {
    // The range packs two offsets into one Long. For example, 0x0000000300000009 holds 3 in its
    // upper half and 9 in its lower half. When not crossed, the start takes the upper half and the
    // end takes the lower half; crossing swaps the halves.
    val range: Long = adjustment.a(info, if (isStart) info.b else info.c)
    val selected: Long = if (crossed xor isStart) {
        range shr 32
    } else {
        0xffffffffL and range
    }
    return info.a(selected.toInt())
}

fun copyAllEntries(target: b6.q_2, builder: b6.q_2) {
    // Entries are copied in builder.f()'s iteration order; a key already in target is passed to f0
    // again.
    for (entry in builder.f()) {
        target.f0(
            entry.key,
            entry.value
        )
    }
}

fun resolveClassType(typeInfo: f6.a_2): f6.a_2 {
    // Throws NullPointerException when c or the first argument's b is null, and
    // IndexOutOfBoundsException when there are no type arguments. Only the first argument is used.
    val kotlinType = typeInfo.c!!
    val argumentType = kotlinType.d()[0].b!!
    val classifier = argumentType.f() as i7.d_2
    val javaType = i7.h0_2.z(argumentType)
    return f6.a_2(classifier, argumentType, javaType)
}

fun mapPrimitiveType(possiblyPrimitiveType: Any, convert: Boolean): Any {
    var type = possiblyPrimitiveType
    // With convert false the input is returned untouched. With convert true it must be a j8.l_2 or
    // the cast throws. Only a j8.k_2 with a non-null i is replaced; anything else comes back as
    // given.
    if (convert) {
        type = type as j8.l_2
        if (type is j8.k_2) {
            val primitive = type.i
            if (primitive != null) {
                val internalName = y8.b_2.b(primitive.i).d()
                return j8.g_2.d(internalName)
            }
        }
    }
    return type
}

fun copyWithOffset(anchor: c0.n_2, info: androidx.datastore.preferences.protobuf.k_2, offset: Int): c0.n_2 {
    // Keeps anchor.c and recomputes the first field from the text layout at the new offset.
    return c0.n_2(
        (info.e as d2.e0).a(offset),
        offset,
        anchor.c
    )
}

/**
 * Always throws; both counts appear in the message.
 */
fun throwCannotDiscardOnWrite(count: Int, available: Int) {
    throw EOFException("Unable to discard $count bytes: only $available available for writing")
}

/**
 * Both ratios use Double division, so a zero source size gives Infinity, or NaN when the
 * destination size is also zero, instead of throwing.
 */
fun computeSizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: n4.f_2): Double {
    val widthPercent = dstWidth.toDouble() / srcWidth
    val heightPercent = dstHeight.toDouble() / srcHeight
    // Ordinal 0 takes the larger ratio and ordinal 1 the smaller. For example, a 200x100 source
    // into 100x100 gives ratios 0.5 and 1.0, so ordinal 0 returns 1.0 and ordinal 1 returns 0.5.
    return when (scale.ordinal) {
        0 -> maxOf(widthPercent, heightPercent)
        1 -> minOf(widthPercent, heightPercent)
        else -> throw NoWhenBranchMatchedException()
    }
}

fun containsPoint(rect: c1.d_2, x: Float, y: Float): Boolean {
    val left = rect.a
    // All four edges count as inside. For example, (10, 5) lies in the rectangle (0, 0, 10, 10). A
    // rectangle with a greater than c, or b greater than d, contains no point.
    if (x <= rect.c && left <= x) {
        val top = rect.b
        if (y <= rect.d && top <= y) {
            return true
        }
    }
    return false
}

fun containsOffset(rect: c1.d_2, x: Float, y: Float): Boolean {
    val left = rect.a
    // Same inclusive test as containsPoint.
    if (x <= rect.c && left <= x) {
        val top = rect.b
        if (y <= rect.d && top <= y) {
            return true
        }
    }
    return false
}

fun copyValueParameters(
    newTypes: ArrayList<h9.w_2>,
    oldValueParameters: List<u7.q0_2>,
    newOwner: r7.t_2
): ArrayList<u7.q0_2> {
    // zip stops at the shorter list, so extra types or extra old parameters are dropped without
    // error.
    val zipped = newTypes.zip(oldValueParameters)
    val result = ArrayList<u7.q0_2>(zipped.size)
    for ((type, old) in zipped) {
        val index = old.k
        val annotations = old.annotations
        val name = old.name
        val declaresDefault = old.N0()
        val isCrossinline = old.m
        val isNoinline = old.n
        // A vararg element type is recomputed against newOwner only when the old parameter had
        // one. The o field tested here is not the o() call used for source.
        val varargElementType = if (old.o != null) x8.d_2.j(newOwner).l().f(type) else null
        val source = old.o()
        result.add(
            u7.q0_2(
                newOwner, null, index, annotations, name, type,
                declaresDefault, isCrossinline, isNoinline, varargElementType, source
            )
        )
    }
    return result
}

fun createCompositeScope(debugName: String, list: List<a9.o_2>): a9.o_2 {
    val flattened = q9.f_2<a9.o_2>()
    for (scope in list) {
        // Entries identical to a9.n_2.b are skipped. An a9.a_2 is flattened one level by adding
        // its c array's elements.
        if (scope !== a9.n_2.b) {
            if (scope is a9.a_2) {
                flattened.addAll(scope.c.asList())
                continue
            }
            flattened.add(scope)
        }
    }

    val size = flattened.f
    // No scopes yields a9.n_2.b, and one yields that scope itself with debugName unused. More than
    // one builds a new a9.a_2. For example, [a9.n_2.b, X, a9.a_2(Y, Z)] flattens to X, Y, Z and
    // returns a composite of three.
    val scope = if (size == 0) {
        a9.n_2.b
    } else if (size != 1) {
        a9.a_2(debugName, flattened.toTypedArray())
    } else {
        flattened[0]
    }

    return scope
}

fun throwCannotDiscardOnRead(count: Int, available: Int) {
    throw EOFException("Unable to discard $count bytes: only $available available for reading")
}

fun getOrCreateCache(
    cached: b0.b_2?,
    layoutDirection: p2.k_2,
    style: d2.h0_2,
    density: p2.b_2,
    fontResolver: i2.i_2
): b0.b_2 {
    // Reuse needs the same direction and font resolver by identity, an equal style, and an equal
    // density c(). The caller's instance is tried first, then the shared b0.b_2.h.
    return if (cached != null
        && layoutDirection === cached.a_3
        && style == cached.b
        && density.c() == cached.c.c()
        && fontResolver === cached.d
    ) {
        cached
    } else {
        val last: b0.b_2? = b0.b_2.h
        if (last != null
            && layoutDirection === last.a_3
            && style == last.b
            && density.c() == last.c.c()
            && fontResolver === last.d
        ) {
            last
        } else {
            val created = b0.b_2(
                layoutDirection,
                e7.a_2.A(style, layoutDirection),
                density,
                fontResolver
            )
            // Each miss replaces the shared instance, so only the most recently created
            // configuration is kept there.
            b0.b_2.h = created
            created
        }
    }
}

fun computeDirectionMask(fontWeight: i2.s_2, fontStyle: Int): Int {

    // Bit 1 means the weight compares at or above i2.s_2.i, and bit 2 means fontStyle is 1. For
    // example, bold italic gives 3 and a plain regular weight gives 0.
    val isBold: Boolean = fontWeight.a(i2.s_2.i) >= 0
    val isItalic = fontStyle == 1
    return if (isItalic && isBold) {
        3
    } else if (isBold) {
        1
    } else if (isItalic) {
        2
    } else 0
}

fun editIcon(): ImageVector {
    // Built once and stored in editIconCache, so later calls return the same ImageVector.
    val cached = editIconCache
    if (cached != null) {
        return cached
    }
    val icon = materialIcon(name = "Outlined.Edit") {
        materialPath {
            moveTo(14.06f, 9.02f)
            lineToRelative(0.92f, 0.92f)
            lineTo(5.92f, 19.0f)
            lineTo(5.0f, 19.0f)
            verticalLineToRelative(-0.92f)
            lineToRelative(9.06f, -9.06f)
            moveTo(17.66f, 3.0f)
            curveToRelative(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f)
            lineToRelative(-1.83f, 1.83f)
            lineToRelative(3.75f, 3.75f)
            lineToRelative(1.83f, -1.83f)
            curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            lineToRelative(-2.34f, -2.34f)
            curveToRelative(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f)
            close()
            moveTo(14.06f, 6.19f)
            lineTo(3.0f, 17.25f)
            lineTo(3.0f, 21.0f)
            horizontalLineToRelative(3.75f)
            lineTo(17.81f, 9.94f)
            lineToRelative(-3.75f, -3.75f)
            close()
        }
    }
    editIconCache = icon
    return icon
}

fun inventory2Icon(): ImageVector {
    // Cached in inventoryIconCache. The icon uses two paths: the box outline and the separate bar
    // drawn inside it.
    val cached = inventoryIconCache
    if (cached != null) {
        return cached
    }
    val icon = materialIcon(name = "Outlined.Inventory2") {
        materialPath {
            moveTo(20.0f, 2.0f)
            horizontalLineTo(4.0f)
            curveTo(3.0f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f)
            verticalLineToRelative(3.01f)
            curveTo(2.0f, 7.73f, 2.43f, 8.35f, 3.0f, 8.7f)
            verticalLineTo(20.0f)
            curveToRelative(0.0f, 1.1f, 1.1f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(14.0f)
            curveToRelative(0.9f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            verticalLineTo(8.7f)
            curveToRelative(0.57f, -0.35f, 1.0f, -0.97f, 1.0f, -1.69f)
            verticalLineTo(4.0f)
            curveTo(22.0f, 2.9f, 21.0f, 2.0f, 20.0f, 2.0f)
            close()
            moveTo(19.0f, 20.0f)
            horizontalLineTo(5.0f)
            verticalLineTo(9.0f)
            horizontalLineToRelative(14.0f)
            verticalLineTo(20.0f)
            close()
            moveTo(20.0f, 7.0f)
            horizontalLineTo(4.0f)
            verticalLineTo(4.0f)
            horizontalLineToRelative(16.0f)
            verticalLineTo(7.0f)
            close()
        }
        materialPath {
            moveTo(9.0f, 12.0f)
            horizontalLineToRelative(6.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(-6.0f)
            close()
        }
    }
    inventoryIconCache = icon
    return icon
}

fun findSuperclassMemberScope(classDescriptor: r7.e_2): e8.g0_2? {
    // Supertypes are scanned in order, those matching o7.i_2.w are skipped, and the first CLASS or
    // ENUM_CLASS descriptor is taken.
    var superclass: r7.e_2? = null
    for (supertype in classDescriptor.j().Y().o()) {
        if (o7.i_2.w(supertype)) {
            continue
        }
        val descriptor = supertype.Y().n()
        if (t8.d_2.n(descriptor, r7.f_2.CLASS) || t8.d_2.n(descriptor, r7.f_2.ENUM_CLASS)) {
            superclass = descriptor as r7.e_2
            break
        }
    }
    if (superclass == null) {
        return null
    }
    // When that superclass's m0 is not an e8.g0_2, the search repeats from the superclass upward.
    // It returns null once no class supertype is found.
    val scope = superclass.m0() as? e8.g0_2
    if (scope == null) {
        return findSuperclassMemberScope(superclass)
    }
    return scope
}

fun restaurantIcon(): ImageVector {
    // Cached in restaurantIconCache on the first call.
    val cached = restaurantIconCache
    if (cached != null) {
        return cached
    }
    val icon = materialIcon(name = "Outlined.Restaurant") {
        materialPath {
            moveTo(16.0f, 6.0f)
            verticalLineToRelative(8.0f)
            horizontalLineToRelative(3.0f)
            verticalLineToRelative(8.0f)
            horizontalLineToRelative(2.0f)
            lineTo(21.0f, 2.0f)
            curveToRelative(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 4.0f)
            close()
            moveTo(11.0f, 9.0f)
            lineTo(9.0f, 9.0f)
            lineTo(9.0f, 2.0f)
            lineTo(7.0f, 2.0f)
            verticalLineToRelative(7.0f)
            lineTo(5.0f, 9.0f)
            lineTo(5.0f, 2.0f)
            lineTo(3.0f, 2.0f)
            verticalLineToRelative(7.0f)
            curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
            verticalLineToRelative(9.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(-9.0f)
            curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
            lineTo(13.0f, 2.0f)
            horizontalLineToRelative(-2.0f)
            verticalLineToRelative(7.0f)
            close()
        }
    }
    restaurantIconCache = icon
    return icon
}

fun resolveOwnerMetadata(
    container: d9.w_2,
    isConstFun: Boolean,
    isConstPropertyWithMappedFileFacadeClass: Boolean,
    isConst: Boolean?,
    isMovedFromInterfaceCompanion: Boolean,
    nameResolver: w7.b_2,
    jvmMetadataVersion: p8.f_2,
): w7.c_2? {
    // The cases are tried in order: const-function handling, then companion-object properties,
    // then file facades.
    val source = container.c
    if (isConstFun) {
        // error() throws IllegalStateException, so this path needs a non-null isConst.
        if (isConst == null) error("isConst should not be null for property (container=" + container + ")")

        // An interface container resolves to its nested "DefaultImpls" class.
        if (container is d9.u_2 && container.g == l8.i_2.INTERFACE) {
            return i7.h0_2.t(
                nameResolver,
                container.f.d(q8.f_2.e("DefaultImpls")),
                jvmMetadataVersion
            )
        }

        if (isConst && container is d9.v_2) {
            val facadeClassName = (source as? j8.h_2)?.g
            if (facadeClassName != null) {
                // The facade's slash-separated name is dotted before it is split. For example,
                // "a/b/C" becomes "a.b.C".
                val fqName = q8.c_2(facadeClassName.d().replace('/', '.'))
                return i7.h0_2.t(
                    nameResolver, q8.b_2(fqName.e(), fqName.f()), jvmMetadataVersion
                )
            }
        }
    }
    // This case returns the outer class source's f, or null, without falling through to the facade
    // check below. Interface and annotation outers qualify only when isMovedFromInterfaceCompanion
    // is set.
    if (isConstPropertyWithMappedFileFacadeClass && container is d9.u_2 && container.g == l8.i_2.COMPANION_OBJECT) {
        val outerClass = container.e
        if (outerClass != null) {
            val kind = outerClass.g
            if (kind == l8.i_2.CLASS || kind == l8.i_2.ENUM_CLASS ||
                (isMovedFromInterfaceCompanion && (kind == l8.i_2.INTERFACE || kind == l8.i_2.ANNOTATION_CLASS))
            ) {
                val sourceElement = (outerClass.c as? j8.p_2)
                if (sourceElement != null) {
                    return sourceElement.f
                }
                return null
            }
        }
    }
    if (container is d9.v_2 && source is j8.h_2) {
        // A stored h is preferred; otherwise the value is computed from source.a().
        return source.h ?: i7.h0_2.t(nameResolver, source.a(), jvmMetadataVersion)
    }
    return null
}

fun speedIcon(): ImageVector {
    // Cached in speedIconCache. The second path draws the needle over the dial.
    val cached = speedIconCache
    if (cached != null) {
        return cached
    }
    val icon = materialIcon(name = "Outlined.Speed") {
        materialPath {
            moveTo(20.38f, 8.57f)
            lineToRelative(-1.23f, 1.85f)
            arcToRelative(8.0f, 8.0f, 0.0f, false, true, -0.22f, 7.58f)
            horizontalLineTo(5.07f)
            arcTo(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f)
            lineToRelative(1.85f, -1.23f)
            arcTo(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.72f, 1.0f)
            horizontalLineToRelative(13.85f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.74f, -1.0f)
            arcToRelative(10.0f, 10.0f, 0.0f, false, false, -0.27f, -10.44f)
            close()
        }
        materialPath {
            moveTo(10.59f, 15.41f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.83f, 0.0f)
            lineToRelative(5.66f, -8.49f)
            lineToRelative(-8.49f, 5.66f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.0f, 2.83f)
            close()
        }
    }
    speedIconCache = icon
    return icon
}

fun readAllBytes(packet: i6.d_2): ByteArray {

    val packetSize = packet.j();
    // Sizes above Int.MAX_VALUE throw IllegalArgumentException, because a single ByteArray cannot
    // hold them.
    if (packetSize > Int.MAX_VALUE) {
        throw IllegalArgumentException(
            "Unable to convert to a ByteArray: packet is too big"
        )
    }
    var remaining = packetSize.toInt();
    if (remaining == 0) {
        // An empty packet returns j6.b_2.a without allocating.
        return j6.b_2.a;
    }
    val out = ByteArray(remaining);
    var chunk = j6.b_2.d(packet, 1);
    if (chunk != null) {
        var outputOffset = 0;
        while (true) {
            val min: Int
            try {
                // Each pass copies min(remaining, c - b) bytes. For example, with 10 remaining, a
                // chunk giving 6 copies 6 and leaves 4; a following chunk giving 8 then copies
                // only 4.
                min = minOf(remaining, chunk!!.c - chunk.b)
                e7.a_2.z(chunk, out, outputOffset, min);
            } catch (e: Throwable) {
                // A failed copy hands the chunk back through j6.b_2.a before rethrowing.
                j6.b_2.a(packet, chunk);
                throw e;
            }
            remaining -= min;
            outputOffset += min;
            if (remaining > 0) {
                // a failure while advancing leaves the current chunk unreleased
                chunk = j6.b_2.e(packet, chunk);
                if (chunk == null) {
                    break;
                }
                continue;
            }
            // The final chunk is handed back once the output is full.
            j6.b_2.a(packet, chunk);
            break;
        }
    }
    // Chunks ran out before the packet's reported size was filled.
    if (remaining > 0) {
        throw EOFException("Premature end of stream: expected $remaining bytes")
    }
    return out;
}

fun readText(packet: i6.d_2, charset: Charset): String {
    // A new decoder is made on every call.
    val decoder = charset.newDecoder()
    return e7.a_2.f(decoder, packet)
}

// defaultMask marks which of the optional arguments take their default value
fun createConfiguredCache(usage: h9.t0_2, isEnabled: Boolean, bound: e8.i0_2?, defaultMask: Int): f8.a_2 {

    // With bit 1 set, enabled is false whatever isEnabled says. Bit 2 set makes secondProvided
    // false. Bit 4 discards bound. For example, mask 5 gives enabled false, secondProvided true
    // and no owner.
    val enabled = if (defaultMask and 1 != 0) false else isEnabled;
    val secondProvided = defaultMask and 2 == 0;
    val owner = if (defaultMask and 4 != 0) null else bound;
    val boundSet = if (owner != null) l0.e0.F0(owner) else null;
    // Arguments are positional, with secondProvided placed before enabled.
    return f8.a_2(usage, secondProvided, enabled, boundSet, 34);
}
