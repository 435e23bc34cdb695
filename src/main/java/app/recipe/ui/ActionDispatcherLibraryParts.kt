package app.recipe.ui

// Library branches split out of ActionDispatcher.kt because they are written against R8/internal names and
// can't compile here; kept out of the build. The lines below are the first commit's, verbatim and
// in their original order, inside one block comment so the file cannot break the build.
/*
import java.io.ByteArrayInputStream

// ActionDispatcher secondary constructor, kind 3 (kotlin-reflect u7.g_2)
    /**
     * Fixes kind to 3, so this form always builds a u7.g_2.
     */
    constructor(input: u7.h_2, extra: g9.o_2, receiver: r7.n0_2) : this(
        extra = extra,
        receiver = receiver,
        input = input,
        kind = 3,
    )

// ActionDispatcher.invoke, kind 1 (kotlin-reflect r8 reader)
        1 -> {
            val reader = extra as r8.w_2
            val stream = receiver as ByteArrayInputStream
            val settings: r8.h_2 = (input as f9.p_2).b.a.p
            (reader as r8.c_2).b(stream, settings)
        }

// ActionDispatcher.invoke, kind 3 (kotlin-reflect u7.g_2)
        3 -> u7.g_2(input as u7.h_2, extra as g9.o_2, receiver as r7.n0_2)
*/
