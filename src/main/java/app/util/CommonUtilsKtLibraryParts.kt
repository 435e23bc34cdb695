package app.util

// Library branches split out of CommonUtilsKt.kt because they are written against R8/internal names and
// can't compile here; kept out of the build. The lines below are the first commit's, verbatim and
// in their original order, inside one block comment so the file cannot break the build.
/*
import java.io.EOFException
import java.nio.charset.Charset

// CommonUtilsKt top level, after writeAll: writeText(builder, text, fromIndex, toIndex, charset) (Ktor io packet builder)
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

// CommonUtilsKt top level: writeText(builder, text) (Ktor io packet builder)
/**
 * Writes the whole sequence as UTF-8, which takes the buffered fast path above.
 */
fun writeText(builder: i6.c_2, text: CharSequence) {
    writeText(builder, text, 0, text.length, Charsets.UTF_8)
}

// CommonUtilsKt top level: invokeWithDefaults (R8 class ha.u_2)
fun invokeWithDefaults(target: ha.u_2) {
    target.d()
}

// CommonUtilsKt top level, after RecipeExploreScreen: buildOffsetPair (Compose foundation text selection)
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

// CommonUtilsKt top level: adjustOffsetForDirection (Compose foundation text selection)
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

// CommonUtilsKt top level: computeOffsetAt (Compose foundation text selection)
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

// CommonUtilsKt top level, after mapPrimitiveType: copyWithOffset (Compose foundation text selection)
fun copyWithOffset(anchor: c0.n_2, info: androidx.datastore.preferences.protobuf.k_2, offset: Int): c0.n_2 {
    // Keeps anchor.c and recomputes the first field from the text layout at the new offset.
    return c0.n_2(
        (info.e as d2.e0).a(offset),
        offset,
        anchor.c
    )
}

// CommonUtilsKt top level, after throwCannotDiscardOnWrite: computeSizeMultiplier (Coil decode scale)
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

// CommonUtilsKt top level, after copyValueParameters: createCompositeScope (kotlin-reflect member scopes)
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

// CommonUtilsKt top level, after throwCannotDiscardOnRead: getOrCreateCache (Compose foundation text layout cache)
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

// CommonUtilsKt top level, after speedIcon: readAllBytes (Ktor io packet)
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

// CommonUtilsKt top level: readText (Ktor io packet)
fun readText(packet: i6.d_2, charset: Charset): String {
    // A new decoder is made on every call.
    val decoder = charset.newDecoder()
    return e7.a_2.f(decoder, packet)
}

// CommonUtilsKt top level: createConfiguredCache (kotlin-reflect Java type attributes)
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
*/
