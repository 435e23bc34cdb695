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
import b6.f
import b6.f0
import c1.a
import c1.b
import c1.c
import c1.d
import d9.c
import d9.e
import d9.f
import d9.g
import f6.c
import h9.Y
import h9.n
import h9.o
import i7.b
import i7.d
import i7.f
import i2.a
import io.ktor.utils.io.M
import j8.a
import j8.f
import j8.g
import j8.h
import j8.i
import o7.f
import q8.d
import q8.e
import q8.f
import r7.j
import r7.l
import r7.m0
import u7.N0
import u7.k
import u7.m
import u7.n
import u7.o
import y8.d
import y8.i
import java.io.EOFException
import java.nio.charset.Charset
import kotlin.math.floor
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
    // scales to 23.6, floors to 23, leaves remainder 0.6 and rounds up to 24, giving "2.4".
    // floor rounds down, so -2.36f gives x = -24 and remainder 0.4, and the result is "-2.4".
    val max: Int = max(1, 0);
    val factor: Float = 10.0.pow(max).toFloat();
    val scaled: Float = value * factor;
    val x: Int = floor(scaled).toInt(); // whole number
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

/**
 * Always throws; both counts appear in the message.
 */
fun throwCannotDiscardOnWrite(count: Int, available: Int) {
    throw EOFException("Unable to discard $count bytes: only $available available for writing")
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

fun throwCannotDiscardOnRead(count: Int, available: Int) {
    throw EOFException("Unable to discard $count bytes: only $available available for reading")
}

fun computeDirectionMask(fontWeight: androidx.compose.ui.text.font.FontWeight, fontStyle: Int): Int {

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
